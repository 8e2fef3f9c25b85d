/*
 * Creates the misbaha screen binding from an already inflated CoordinatorLayout root. The static
 * viewsWithIds table gives each of the ten id'd views a slot from 1 to 10, mapBindings fills an
 * eleven-slot array from the view tree, and the private constructor hands the slots to
 * MisbahaBinding in its own parameter order. After wiring the root, invalidateAll sets the dirty
 * bit and requests a rebind; executeBindings only resets dirtyFlags since the layout binds no
 * variables. All reads and writes of dirtyFlags hold the instance lock.
 */
package com.ixravel.apps_for_moslim.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public class MisbahaBindingImpl extends MisbahaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers here are what the cast list below indexes, so changing one entry requires
        // changing the matching bindings[...] index.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.container_options, 2);
        viewsWithIds.put(R.id.tv_indicator, 3);
        viewsWithIds.put(R.id.ib_reset, 4);
        viewsWithIds.put(R.id.ib_back, 5);
        viewsWithIds.put(R.id.tv_counter, 6);
        viewsWithIds.put(R.id.tv_index, 7);
        viewsWithIds.put(R.id.pb_counter, 8);
        viewsWithIds.put(R.id.ib_counter, 9);
        viewsWithIds.put(R.id.fab, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout root;

    /**
     * Begins as all ones so hasPendingBindings is true before the first binding pass has run.
     */
    private long dirtyFlags = -1L;

    public MisbahaBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: index 0 for the root and indices 1 through 10 for the views mapped in
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private MisbahaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot matching: containerOptions is the first view parameter but
        // R.id.container_options was given slot 2, so it is read from bindings[2], while fab comes
        // from bindings[10].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the layout marker tag from the root before setRootTag stores this binding on it.
        this.root.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists because there are no observed fields, so 0x1 means
                // rebind everything.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply beyond clearing the flags, as no variables or expressions are
            // bound.
            this.dirtyFlags = 0;
        }
    }
}
