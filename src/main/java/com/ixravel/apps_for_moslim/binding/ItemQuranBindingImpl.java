/*
 * Fills the Quran item binding from an inflated row of eleven views: the root card, top and bottom
 * containers, a play button, an icon and six text views. The public constructor collects them in
 * one mapBindings walk. The private one casts the slots in order, hands them to the parent, then
 * tags the root and asks for a first pass. With nothing bound, that pass only clears the dirty
 * flag.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Binds one item_quran row, whose root card becomes card. No variables are bound.
 */
public class ItemQuranBindingImpl extends ItemQuranBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slots run in put order from container_top at 1 to tv_translation at 10. Slot 0 is the
        // root card.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.container_top, 1);
        viewsWithIds.put(R.id.container_bottom, 2);
        viewsWithIds.put(R.id.ib_play, 3);
        viewsWithIds.put(R.id.iv_icon, 4);
        viewsWithIds.put(R.id.tv_name, 5);
        viewsWithIds.put(R.id.tv_arabic, 6);
        viewsWithIds.put(R.id.tv_number, 7);
        viewsWithIds.put(R.id.tv_type, 8);
        viewsWithIds.put(R.id.tv_verses, 9);
        viewsWithIds.put(R.id.tv_translation, 10);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public ItemQuranBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 slots: the root in slot 0 plus 10 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private ItemQuranBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and argument order match, from bindings[0] to bindings[10]. Slots 5 to
        // 10 are all TextViews, so moving one would still compile and wire the wrong view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root card's inflation tag so setRootTag can store this binding on it.
        this.card.setTag(null);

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
