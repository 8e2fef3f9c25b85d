/*
 * Creates the nearby screen binding for an inflated CoordinatorLayout root with no bound
 * variables. Six views get slots 1 to 6 in viewsWithIds, mapBindings fills a seven-slot array from
 * the view tree, and the private constructor passes the slots to NearbyBinding in parameter order.
 * After the root's marker tag is replaced by a link to this binding, invalidateAll marks the
 * binding dirty and requests a rebind; executeBindings clears dirtyFlags under the instance lock
 * and updates no views.
 */
package com.ixravel.apps_for_moslim.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public class NearbyBindingImpl extends NearbyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot indices start at 1 because slot 0 holds the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.ib_refresh, 2);
        viewsWithIds.put(R.id.ib_back, 3);
        viewsWithIds.put(R.id.container_alert, 4);
        viewsWithIds.put(R.id.iv_alert, 5);
        viewsWithIds.put(R.id.tv_alert, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout root;

    /**
     * All bits set at creation, so the binding is pending until its first pass.
     */
    private long dirtyFlags = -1L;

    public NearbyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root and the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private NearbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, containerAlert is the first view parameter but reads bindings[4], the slot
        // given to R.id.container_alert; ibBack and ibRefresh read 3 and 2 in turn.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the plain tag the root carried for mapBindings before the binding itself is
        // stored on it.
        this.root.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, as there are no observed fields.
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
            // Resets the mask; with no bound expressions there is nothing else to apply.
            this.dirtyFlags = 0;
        }
    }
}
