/*
 * Keeps a container, back button, icon, toolbar, title and note view of the fragment_qibla layout
 * as public final fields. A subclass casts views from its mapped bindings and passes them to the
 * constructor. NoteAlertBindingImpl, for example, fills container, ivIcon and tvTitle with the
 * views whose ids are container_alert, iv_alert and tv_alert. The static inflate methods load the
 * layout and cast the binding to this type.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public abstract class FragmentQiblaBinding extends NoVariablesBinding {

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout container;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton ibBack;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvNote;

    protected FragmentQiblaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout container
        , android.widget.ImageButton ibBack
        , android.widget.ImageView ivIcon
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvTitle
        , android.widget.TextView tvNote
    ) {
        // Each field is final and set only here, so swapping a view later means building a new
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ibBack = ibBack;
        this.ivIcon = ivIcon;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvNote = tvNote;
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentQiblaBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates detached from any parent, so the caller adds the root to its own container.
        return (FragmentQiblaBinding)inflateInternal(inflater, R.layout.fragment_qibla, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static FragmentQiblaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
