/*
 * Builds the binding for a screen whose CoordinatorLayout root holds a back button and a
 * RecyclerView, and which binds no variables. The public constructor has mapBindings walk the root
 * view into a three-slot array, and the private constructor casts those slots into the fields
 * declared by DuaCategoryBinding. invalidateAll then marks the binding dirty and asks for a
 * rebind. dirtyFlags is the only state and is read and written under the instance lock;
 * executeBindings only clears it because no expressions are bound.
 */
package com.ixravel.apps_for_moslim.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public class DuaCategoryBindingImpl extends DuaCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // two ids take slots 1 and 2.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ib_back, 1);
        viewsWithIds.put(R.id.rv_dua_category, 2);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout root;

    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public DuaCategoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root plus the two id-mapped views; a smaller count would leave no
        // slot for R.id.rv_dua_category at index 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private DuaCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the plain tag mapBindings read from the root; setRootTag on the next line then
        // links the view back to this binding.
        this.root.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidate-all bit, since this binding observes no fields
                // (localFieldCount 0).
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind: there are no bound expressions, so no view
            // is touched.
            this.dirtyFlags = 0;
        }
    }
}
