/*
 * Fills FragmentQiblaBinding from a layout whose root is a CoordinatorLayout, kept here in a
 * private field because the base class has no slot for it. mapBindings builds seven slots, the
 * root plus six ids, and the private constructor reorders them into the base parameters. No
 * variables are bound, so rebinding only clears mDirtyFlags.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public class NoteAlertBindingImpl extends FragmentQiblaBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.tv_note, 2);
        viewsWithIds.put(R.id.ib_back, 3);
        viewsWithIds.put(R.id.container_alert, 4);
        viewsWithIds.put(R.id.iv_alert, 5);
        viewsWithIds.put(R.id.tv_alert, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public NoteAlertBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private NoteAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered by id. container gets container_alert from slot 4, ivIcon gets
        // iv_alert from slot 5, and tvTitle gets tv_alert from slot 6, while toolbar, ib_back and
        // tv_note go to the fields of the same name.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.coordinator.setTag(null);

        setRootTag(root);
        // Last step, so the first rebind is requested only once every field and the root tag are
        // set.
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
