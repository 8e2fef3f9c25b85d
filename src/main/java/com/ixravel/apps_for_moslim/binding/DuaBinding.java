/*
 * Holds the five views of fragment_dua as final fields, set once through the constructor by a
 * subclass. The layout is inflated through inflateInternal with the default binding component.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Views of fragment_dua: back, top and reset buttons, the title and the list of duas.
 */
public abstract class DuaBinding extends NoVariablesBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageButton ibBack;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton ibReset;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton ibTop;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDuas;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;

    protected DuaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton ibBack
        , android.widget.ImageButton ibReset
        , android.widget.ImageButton ibTop
        , androidx.recyclerview.widget.RecyclerView rvDuas
        , android.widget.TextView tvTitle
    ) {
        // The component, root and local field count go to NoVariablesBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ibBack = ibBack;
        this.ibReset = ibReset;
        this.ibTop = ibTop;
        this.rvDuas = rvDuas;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates with no parent and does not attach the view. The caller adds the returned root
     * itself.
     */
    @androidx.annotation.NonNull
    public static DuaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout parameters are not resolved against a container.
        // The result is cast to DuaBinding.
        return (DuaBinding)inflateInternal(inflater, R.layout.fragment_dua, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
