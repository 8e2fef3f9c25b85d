package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Base binding for the Quran category screen: a toolbar with back, search and more buttons, a
 * category list, and texts for title, subtitle, count and the empty state.
 */
public abstract class FragmentQuranCategoryBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton ibBack;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton ibSearch;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton ibMore;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategories;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSubtitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCount;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * Views are stored in parameter order. Subclasses must pass them in this order, since every
     * parameter has a view type and a misordered one lands in the wrong field.
     */
    protected FragmentQuranCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.ImageButton ibBack
        , android.widget.ImageButton ibSearch
        , android.widget.ImageButton ibMore
        , androidx.recyclerview.widget.RecyclerView rvCategories
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvTitle
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvCount
        , android.widget.TextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ibBack = ibBack;
        this.ibSearch = ibSearch;
        this.ibMore = ibMore;
        this.rvCategories = rvCategories;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvCount = tvCount;
        this.tvEmpty = tvEmpty;
    }

    /**
     * Inflates unattached with no parent. The caller must add the root to its own container.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentQuranCategoryBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (FragmentQuranCategoryBinding)inflateInternal(inflater, R.layout.fragment_quran_category, null, false, bindingComponent);
    }
    /**
     * Same as above, using the default binding component.
     */
    @androidx.annotation.NonNull
    public static FragmentQuranCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
