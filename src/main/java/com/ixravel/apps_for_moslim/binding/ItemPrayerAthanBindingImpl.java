/*
 * Fills the prayer-athan item binding from an inflated view. One mapBindings walk gives four
 * slots, which go to the parent's constructor as typed views. Afterwards the root carries this
 * binding and a first pass is requested. That pass only resets the dirty flag, since nothing is
 * bound.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Binds a three-view item layout whose root card becomes cardAthan. No variables are bound; only
 * the dirty flag changes.
 */
public class ItemPrayerAthanBindingImpl extends ItemPrayerAthanBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // ib_select takes slot 1, tv_title slot 2 and ib_play slot 3.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ib_select, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.ib_play, 3);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public ItemPrayerAthanBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots: the root card in slot 0 plus ids 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ItemPrayerAthanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes in as the card. The remaining casts follow the parent's parameter
        // order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.cardAthan.setTag(null);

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
            // The constructor's invalidateAll turns the initial -1 into 1, so a new item reports
            // pending until executeBindings sets 0.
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
        // Schedules the pass that calls executeBindings. It runs outside the lock.
        requestRebind();
    }

}
