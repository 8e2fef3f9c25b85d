/*
 * Fills ItemPrayerCalendarBinding from an inflated row. mapBindings collects seven slots: the root
 * in slot 0 and six text views from the id table. The private constructor passes them to the
 * superclass in slot order. The row binds no variables, so the rebind cycle only sets and clears
 * mDirtyFlags.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public class ItemPrayerTimesBindingImpl extends ItemPrayerCalendarBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slots run in prayer order; the id tv_dohr sits in slot 3 and so fills the tvDhuhr field.
        viewsWithIds.put(R.id.tv_day, 1);
        viewsWithIds.put(R.id.tv_fajr, 2);
        viewsWithIds.put(R.id.tv_dohr, 3);
        viewsWithIds.put(R.id.tv_asr, 4);
        viewsWithIds.put(R.id.tv_maghrib, 5);
        viewsWithIds.put(R.id.tv_isha, 6);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public ItemPrayerTimesBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ItemPrayerTimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // container is the root here, so its tag is cleared before setRootTag attaches this
        // binding to the same view.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the flag. hasPendingBindings then
            // reports false until invalidateAll runs again.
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
