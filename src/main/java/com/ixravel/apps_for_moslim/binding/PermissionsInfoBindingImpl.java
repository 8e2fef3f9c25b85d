/*
 * Fills DialogAboutBinding from a layout whose root is a ScrollView, held privately here because
 * the base class has no field for it. mapBindings gathers four slots, the root and three text
 * views, and the private constructor passes them in the base order. The rebind cycle only toggles
 * mDirtyFlags because nothing is bound.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public class PermissionsInfoBindingImpl extends DialogAboutBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_version, 1);
        viewsWithIds.put(R.id.tv_permission_location, 2);
        viewsWithIds.put(R.id.tv_permission_storage, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ScrollView scrollView;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public PermissionsInfoBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private PermissionsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base order. tv_permission_location from slot 2 and
        // tv_permission_storage from slot 3 come first, then tv_version from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);

        setRootTag(root);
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
            // Covers both the initial -1 and the 1 set by invalidateAll; only executeBindings
            // brings the flag to zero.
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
