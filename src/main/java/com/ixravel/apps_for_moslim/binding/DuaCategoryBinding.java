/*
 * Holds typed references to the back button and the RecyclerView of fragment_dua_category, which a
 * concrete subclass fills in through the protected constructor. The static inflate method hands
 * the layout id to the data-binding library, which creates the binding for that layout and returns
 * it cast to this type.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Views of fragment_dua_category: the back button and the category grid.
 */
public abstract class DuaCategoryBinding extends NoVariablesBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageButton ibBack;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategories;

    protected DuaCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton ibBack
        , androidx.recyclerview.widget.RecyclerView rvCategories
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibBack = ibBack;
        this.rvCategories = rvCategories;
    }

    /**
     * Inflates with no parent and does not attach the view. The caller adds the returned root
     * itself.
     */
    @androidx.annotation.NonNull
    public static DuaCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The cast throws ClassCastException if the binding the library creates for this layout id
        // is not a DuaCategoryBinding.
        return (DuaCategoryBinding)inflateInternal(inflater, R.layout.fragment_dua_category, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
