/*
 * Creates the start screen binding from an inflated CoordinatorLayout root that binds no
 * variables. viewsWithIds gives the fourteen id'd views slots 1 to 14, mapBindings fills a
 * fifteen-slot array from the view tree, and the private constructor reorders those slots into
 * StartBinding's alphabetical parameter list. The root's marker tag gives way to a link to this
 * binding, then invalidateAll sets the single dirty bit and requests a rebind. dirtyFlags is the
 * only mutable state, always accessed under the instance lock, and executeBindings only clears it.
 */
package com.ixravel.apps_for_moslim.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public class StartBindingImpl extends StartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots follow layout order and start at 1, since the root takes 0; note prayer time is 10
        // and prayer name 11.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.container_options, 2);
        viewsWithIds.put(R.id.ib_settings, 3);
        viewsWithIds.put(R.id.ib_about, 4);
        viewsWithIds.put(R.id.iv_favicon, 5);
        viewsWithIds.put(R.id.container_animation, 6);
        viewsWithIds.put(R.id.container_animation_child, 7);
        viewsWithIds.put(R.id.tv_animation_date, 8);
        viewsWithIds.put(R.id.tv_animation_location, 9);
        viewsWithIds.put(R.id.tv_animation_prayer_time, 10);
        viewsWithIds.put(R.id.tv_animation_prayer_name, 11);
        viewsWithIds.put(R.id.tv_animation_prayer_time_rest, 12);
        viewsWithIds.put(R.id.rv_direction, 13);
        viewsWithIds.put(R.id.fab, 14);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout root;

    /**
     * Begins with every bit set so hasPendingBindings is true before the first binding pass.
     */
    private long dirtyFlags = -1L;

    public StartBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root and the fourteen views in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private StartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot and parameter orders differ: tvAnimationPrayerName precedes
        // tvAnimationPrayerTime as a parameter, so it reads bindings[11] and the time text reads
        // bindings[10]; swapping these indices would swap the two text views.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the plain layout tag that mapBindings read, before setRootTag stores this binding
        // on the root.
        this.root.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers everything, as there are no observed fields (localFieldCount 0).
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, the initial -1 included, means a pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the pending state.
            this.dirtyFlags = 0;
        }
    }
}
