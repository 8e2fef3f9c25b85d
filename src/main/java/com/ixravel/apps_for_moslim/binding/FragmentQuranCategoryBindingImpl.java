/*
 * Builds the Quran category screen binding by completing FragmentQuranCategoryBinding. The public
 * constructor maps the inflated tree into 12 slots, and the private one casts slots 1 to 11 and
 * passes them to the superclass in parameter order. Slot 0, the root coordinator, stays in a
 * private field. The views are a container LinearLayout, four ImageButtons, a RecyclerView, a
 * Toolbar and four tab TextViews. The dirty flag only tracks whether a pass is due.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Binds the Quran category screen. No variables are bound, so a pass only clears the flag.
 */
public class FragmentQuranCategoryBindingImpl extends FragmentQuranCategoryBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // These slots follow neither alphabetical order nor any grouping the code enforces; only
        // the pairing with the casts below matters. For example, the toolbar is slot 7 and is cast
        // to Toolbar, and the four tabs take slots 8 to 11.
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.back_button, 2);
        viewsWithIds.put(R.id.scroll_top_button, 3);
        viewsWithIds.put(R.id.settings_button, 4);
        viewsWithIds.put(R.id.read_mode_button, 5);
        viewsWithIds.put(R.id.category_list, 6);
        viewsWithIds.put(R.id.toolbar, 7);
        viewsWithIds.put(R.id.surah_tab, 8);
        viewsWithIds.put(R.id.hizb_tab, 9);
        viewsWithIds.put(R.id.juz_tab, 10);
        viewsWithIds.put(R.id.page_tab, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public FragmentQuranCategoryBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 slots: the root in slot 0 plus 11 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private FragmentQuranCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the flag and schedules the first pass, which only resets it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass, and again after each
            // invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
