/*
 * Gives the Quran settings screen typed references to its back button, its toolbar and the
 * included settings block. inflate builds the layout through the data binding library and casts
 * the result, and the constructor stores what it receives in final fields.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Views of fragment_quran_settings: the back button, the included Quran settings and the toolbar.
 */
public abstract class QuranSettingsBinding extends NoVariablesBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageButton btnBack;
    /**
     * A nested binding, not a view: the views of the included layout are reached through this
     * object's own fields.
     */
    @androidx.annotation.NonNull
    public final com.ixravel.apps_for_moslim.binding.SettingsQuranBinding settings;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected QuranSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btnBack
        , com.ixravel.apps_for_moslim.binding.SettingsQuranBinding settings
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.settings = settings;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with no parent and does not attach the view. The caller adds the returned root
     * itself.
     */
    @androidx.annotation.NonNull
    public static QuranSettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent, the inflater makes no layout parameters from the root's layout
        // attributes, so the container the caller adds the root to sets them.
        return (QuranSettingsBinding)inflateInternal(inflater, R.layout.fragment_quran_settings, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
