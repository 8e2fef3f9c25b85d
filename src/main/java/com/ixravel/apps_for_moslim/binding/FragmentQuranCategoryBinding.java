/*
 * Keeps eleven views of fragment_quran_category as public final fields so fragment code reaches
 * them without lookups. A subclass finds the views and passes them in a fixed order to the
 * protected constructor. The static inflate methods load the layout through the data binding
 * library and cast the result to this type.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Base binding for the Quran category screen: a toolbar with back, scroll-to-top, settings and
 * read-mode buttons, a category list, and the surah, hizb, juz and page tabs.
 */
public abstract class FragmentQuranCategoryBinding extends NoVariablesBinding {

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton backButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton scrollTopButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton settingsButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton readModeButton;
    /**
     * Only the widget is held; no adapter or layout manager is set here. A RecyclerView shows no
     * items until the caller supplies both.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView categoryList;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The four tabs are plain TextViews with no selection state in this class, so the caller must
     * track and style the active one.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView surahTab;
    @androidx.annotation.NonNull
    public final android.widget.TextView hizbTab;
    @androidx.annotation.NonNull
    public final android.widget.TextView juzTab;
    @androidx.annotation.NonNull
    public final android.widget.TextView pageTab;

    /**
     * Arguments bind by position, and the list holds four ImageButtons and four TextViews.
     * Swapping two of the same type still compiles but wires the wrong view.
     */
    protected FragmentQuranCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.ImageButton backButton
        , android.widget.ImageButton scrollTopButton
        , android.widget.ImageButton settingsButton
        , android.widget.ImageButton readModeButton
        , androidx.recyclerview.widget.RecyclerView categoryList
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView surahTab
        , android.widget.TextView hizbTab
        , android.widget.TextView juzTab
        , android.widget.TextView pageTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backButton = backButton;
        this.scrollTopButton = scrollTopButton;
        this.settingsButton = settingsButton;
        this.readModeButton = readModeButton;
        this.categoryList = categoryList;
        this.toolbar = toolbar;
        this.surahTab = surahTab;
        this.hizbTab = hizbTab;
        this.juzTab = juzTab;
        this.pageTab = pageTab;
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentQuranCategoryBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root gets no layout params
        // until the caller adds it somewhere.
        return (FragmentQuranCategoryBinding)inflateInternal(inflater, R.layout.fragment_quran_category, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static FragmentQuranCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which stays null unless the app sets one.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
