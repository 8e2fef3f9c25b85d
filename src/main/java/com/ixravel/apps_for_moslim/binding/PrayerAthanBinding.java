/*
 * Holds typed references to the prayer-athan screen's views: a back button, six category tab texts
 * and a RecyclerView. A subclass finds the views and passes them to the protected constructor,
 * which stores them in final fields. inflate creates that subclass from fragment_prayer_athan.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Views of fragment_prayer_athan: back button, one tab per prayer (no tab 4) and the athan list.
 */
public abstract class PrayerAthanBinding extends NoVariablesBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageButton backButton;
    /**
     * Tabs are plain TextViews. Code that maps an index to a field must leave 4 unmapped, because
     * 5 follows 3.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView categoryTab0;
    @androidx.annotation.NonNull
    public final android.widget.TextView categoryTab1;
    @androidx.annotation.NonNull
    public final android.widget.TextView categoryTab2;
    @androidx.annotation.NonNull
    public final android.widget.TextView categoryTab3;
    @androidx.annotation.NonNull
    public final android.widget.TextView categoryTab5;
    @androidx.annotation.NonNull
    public final android.widget.TextView categoryTab6;
    /**
     * Nothing here sets an adapter or layout manager, so both must come from the layout or the
     * screen's code.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Argument order matches field order. The six tab parameters share one type, so swapping two
     * still compiles and wires the wrong tab.
     */
    protected PrayerAthanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.TextView categoryTab0
        , android.widget.TextView categoryTab1
        , android.widget.TextView categoryTab2
        , android.widget.TextView categoryTab3
        , android.widget.TextView categoryTab5
        , android.widget.TextView categoryTab6
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.categoryTab0 = categoryTab0;
        this.categoryTab1 = categoryTab1;
        this.categoryTab2 = categoryTab2;
        this.categoryTab3 = categoryTab3;
        this.categoryTab5 = categoryTab5;
        this.categoryTab6 = categoryTab6;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates with no parent and does not attach the view. The caller adds the returned root
     * itself.
     */
    @androidx.annotation.NonNull
    public static PrayerAthanBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout attributes get no LayoutParams until the caller
        // attaches it.
        return (PrayerAthanBinding)inflateInternal(inflater, R.layout.fragment_prayer_athan, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
