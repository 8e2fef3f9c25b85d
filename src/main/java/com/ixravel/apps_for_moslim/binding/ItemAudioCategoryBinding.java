/*
 * Gives typed access to an inflated audio-category row: its root card and two text views. The
 * public constructor walks the view tree once through mapBindings, and the private one casts the
 * filled slots into final fields, puts this binding on the root and asks for a first pass. With
 * nothing to bind, the only state is a dirty flag: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, all under the instance lock.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Binds one item_audio_category row: the card, the title and the count of clips. No variables are bound.
 */
public class ItemAudioCategoryBinding extends NoVariablesBinding {

    /**
     * Null means the layout includes no other layouts, so mapBindings has none to resolve.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps each id to its slot. Slot 0 is kept for the root, so tv_title lands in bindings[1]
        // and tv_count in bindings[2].
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.tv_count, 2);
    }
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView card;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCount;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public ItemAudioCategoryBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 slots: the root in slot 0 plus ids 1 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ItemAudioCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvCount = (android.widget.TextView) bindings[2];
        // Drops the tag the root card carried from inflation, so the tag that setRootTag writes
        // next holds only this binding.
        this.card.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * With attachToRoot false the parent only supplies layout params; with true the row is added
     * to it at once.
     */
    @androidx.annotation.NonNull
    public static ItemAudioCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemAudioCategoryBinding)inflateInternal(inflater, R.layout.item_audio_category, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        // A pass has no views to update, so it only clears the flag, under the same lock that
        // invalidateAll uses.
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
