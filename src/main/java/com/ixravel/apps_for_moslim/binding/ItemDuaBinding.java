/*
 * Gives typed access to an inflated dua row: the root card, title and text views, a copy button,
 * and a counter with minus and plus buttons on either side. One mapBindings walk fills seven
 * slots. The private constructor casts them into final fields, then tags the root with this
 * binding and requests a first pass. This class holds no counter value and sets no listeners, so
 * both are left to the code using these fields. The sole internal state is the dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Binds one item_dua row: the card, the title and text, the copy button and the counter with its minus and plus buttons. No variables are bound.
 */
public class ItemDuaBinding extends NoVariablesBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Put order fixes the slots: tv_title 1, tv_text 2, ib_copy 3, ib_minus 4, tv_counter 5,
        // ib_plus 6.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.tv_text, 2);
        viewsWithIds.put(R.id.ib_copy, 3);
        viewsWithIds.put(R.id.ib_minus, 4);
        viewsWithIds.put(R.id.tv_counter, 5);
        viewsWithIds.put(R.id.ib_plus, 6);
    }
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView card;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvText;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton ibCopy;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton ibMinus;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCounter;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton ibPlus;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public ItemDuaBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 slots: the root in slot 0 plus ids 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ItemDuaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvText = (android.widget.TextView) bindings[2];
        // Slots 3, 4 and 6 are ImageButtons and slot 5 is a TextView. A type change in the layout
        // makes the matching cast throw here.
        this.ibCopy = (android.widget.ImageButton) bindings[3];
        this.ibMinus = (android.widget.ImageButton) bindings[4];
        this.tvCounter = (android.widget.TextView) bindings[5];
        this.ibPlus = (android.widget.ImageButton) bindings[6];
        // Clears the root card's inflation tag, so the tag that setRootTag writes next refers to
        // this binding alone.
        this.card.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * With attachToRoot false the parent only supplies layout params; with true the row is added
     * to it at once.
     */
    @androidx.annotation.NonNull
    public static ItemDuaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemDuaBinding)inflateInternal(inflater, R.layout.item_dua, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so a pass only marks the binding clean.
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
            // Any non-zero value means pending. The lock pairs this write with the reads in
            // hasPendingBindings and executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
