/*
 * Builds the names screen binding from an inflated CoordinatorLayout root that binds no variables.
 * viewsWithIds assigns slots 1 to 10 to the ten views with ids, mapBindings fills an eleven-entry
 * array from the view tree, and the private constructor casts each entry into the NamesBinding
 * field that matches it. The root's marker tag is cleared, the binding is stored on the root, and
 * invalidateAll sets the single dirty bit and asks for a rebind. dirtyFlags, read and written
 * under the instance lock, is the only mutable state, and executeBindings simply zeroes it.
 */
package com.ixravel.apps_for_moslim.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public class NamesBindingImpl extends NamesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 stays free for the root, so the first id gets 1; each number here is an index
        // used in the cast list below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.container_options, 2);
        viewsWithIds.put(R.id.ib_screenshot, 3);
        viewsWithIds.put(R.id.ib_copy, 4);
        viewsWithIds.put(R.id.ib_back, 5);
        viewsWithIds.put(R.id.nsv_names, 6);
        viewsWithIds.put(R.id.container_names, 7);
        viewsWithIds.put(R.id.tv_name, 8);
        viewsWithIds.put(R.id.container_screenshot, 9);
        viewsWithIds.put(R.id.iv_screenshot, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout root;

    /**
     * Set to all ones at creation so the binding counts as pending before any binding pass.
     */
    private long dirtyFlags = -1L;

    public NamesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten views listed in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private NamesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked match: the first parameter, containerNames, comes from bindings[7] because
        // R.id.container_names was mapped to 7, and the last, tvName, comes from bindings[8].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's plain tag was only needed by mapBindings; clearing it leaves setRootTag to
        // link this binding to the view.
        this.root.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no observed fields (localFieldCount 0), bit 0x1 is the only flag and stands
                // for a full rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask, including the starting -1, means a pass has not run since the last
            // invalidation.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so resetting the mask is all a pass does.
            this.dirtyFlags = 0;
        }
    }
}
