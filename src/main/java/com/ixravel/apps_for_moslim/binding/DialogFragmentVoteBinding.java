/*
 * Maps the nine ids of the vote dialog's views to binding slots and hands those views to
 * DialogVoteBinding. Pending binds are tracked in one flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Fills the vote binding from dialog_fragment_vote. No variables are bound; only the flag changes.
 */
public class DialogFragmentVoteBinding extends DialogVoteBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Each id maps to the slot its view lands in within the array mapBindings returns; slot 0
        // is kept for the root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.tv_subtitle, 2);
        viewsWithIds.put(R.id.ib_like, 3);
        viewsWithIds.put(R.id.ib_dislike, 4);
        viewsWithIds.put(R.id.ib_share, 5);
        viewsWithIds.put(R.id.ib_close, 6);
        viewsWithIds.put(R.id.ib_copy, 7);
        viewsWithIds.put(R.id.tv_like_count, 8);
        viewsWithIds.put(R.id.tv_dislike_count, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public DialogFragmentVoteBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 slots: the root in slot 0 plus 9 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private DialogFragmentVoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in slot order, 1 to 9, so a slot changed in viewsWithIds must be
        // changed here too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root is a LinearLayout, and its tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Tags the root with this binding, so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only clears the flag.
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
            // Marks the binding as pending and asks for a rebind; hasPendingBindings reports true
            // until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
