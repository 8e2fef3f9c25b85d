/*
 * Completes the DuaBinding view holder for fragment_dua. The public constructor maps the inflated
 * tree into six slots. The private one passes slots 1 to 5 to the superclass constructor in the
 * order that constructor declares them, and keeps the root coordinator in a private field. A dirty
 * flag, guarded by the instance lock, records whether a rebind is due; with no variables, a pass
 * only clears it.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Binds fragment_dua. No variables are bound, so a pass only clears the flag.
 */
public class FragmentDuaBinding extends DuaBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ib_back, 1);
        viewsWithIds.put(R.id.ib_reset, 2);
        viewsWithIds.put(R.id.ib_top, 3);
        viewsWithIds.put(R.id.rv_duas, 4);
        viewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public FragmentDuaBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 slots: the root in slot 0 plus 5 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private FragmentDuaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass constructor's parameter order, and each cast
        // type must match the layout; for example, slot 4 must be a RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings returns true
        // until that pass runs.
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
