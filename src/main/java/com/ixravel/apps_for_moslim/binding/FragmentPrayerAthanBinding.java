/*
 * Completes the PrayerAthanBinding holder for fragment_prayer_athan, whose views are a back
 * button, six category tabs held as TextViews and a RecyclerView. The public constructor maps the
 * inflated tree into nine slots. The private one casts slots 1 to 8 in the order the superclass
 * constructor expects and keeps the root coordinator in a private field. The lock-guarded dirty
 * flag only records whether a rebind was requested.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Binds fragment_prayer_athan. No variables are bound, so a pass only clears the flag.
 */
public class FragmentPrayerAthanBinding extends PrayerAthanBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.back_button, 1);
        viewsWithIds.put(R.id.category_tab_0, 2);
        viewsWithIds.put(R.id.category_tab_1, 3);
        viewsWithIds.put(R.id.category_tab_2, 4);
        viewsWithIds.put(R.id.category_tab_3, 5);
        // The slots stay consecutive while the id names skip category_tab_4, so from here on the
        // slot number and the tab suffix differ: category_tab_5 is slot 6 and category_tab_6 is
        // slot 7.
        viewsWithIds.put(R.id.category_tab_5, 6);
        viewsWithIds.put(R.id.category_tab_6, 7);
        viewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public FragmentPrayerAthanBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 slots: the root in slot 0 plus 8 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private FragmentPrayerAthanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared once slot 0 has been found. setRootTag then stores this
        // binding on the root so the binding can be looked up from the view.
        this.mboundView0.setTag(null);

        setRootTag(root);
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
