/*
 * Completes the AudioItemBinding holder for one item_audio row. The public constructor maps the
 * inflated row into four slots, and the private one passes the root CardView, the ImageButton and
 * the two TextViews to the superclass. Because the root itself goes to the superclass, its tag is
 * cleared through the inherited cardView field. A lock-guarded dirty flag only tracks whether a
 * rebind is due.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Binds one item_audio row, whose root card becomes cardView. No variables are bound.
 */
public class ItemAudioBinding extends AudioItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.button, 1);
        viewsWithIds.put(R.id.primary_text, 2);
        viewsWithIds.put(R.id.secondary_text, 3);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public ItemAudioBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots: the root in slot 0 plus 3 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ItemAudioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the row root and must be a CardView in the layout, or the cast throws each
        // time a row binding is created.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cardView.setTag(null);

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
