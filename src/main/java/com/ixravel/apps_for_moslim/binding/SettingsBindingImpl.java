/*
 * Builds the settings screen binding, whose layout has a toolbar, a back button and a LinearLayout
 * container that includes the include_settings_quran layout. mapBindings fills five slots using
 * both viewsWithIds and the includes table, so the included layout arrives already wrapped in its
 * own SettingsQuranBinding at slot 2. The constructor registers that child as a contained binding,
 * and the three overrides pass each step to it: invalidateAll also invalidates the child,
 * hasPendingBindings also checks the child, and executeBindings also runs the child's pending
 * bindings. The child must be registered before invalidateAll, so its rebind requests go through
 * this binding.
 */
package com.ixravel.apps_for_moslim.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public class SettingsBindingImpl extends QuranSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Sized to the five binding slots; setIncludes then says the view in slot 1 (the
        // container) includes one layout whose binding goes into slot 2.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(
            1,
            new String[] {"include_settings_quran"},
            new int[] {2},
            new int[] {R.layout.include_settings_quran});
        // Toolbar and back button take slots 3 and 4, after the root (0), container (1) and
        // included binding (2).
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.ib_back, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout root;
    @NonNull
    private final android.widget.LinearLayout container;

    /**
     * Starts as all ones so both the child bit and the invalidate-all bit read as set before the
     * first pass.
     */
    private long dirtyFlags = -1L;

    public SettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, container, included settings binding, toolbar and back button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here, unlike the sibling bindings, because the included binding is
        // tracked as an observed local field.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (com.ixravel.apps_for_moslim.binding.SettingsQuranBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // settings is assigned by the superclass constructor from bindings[2], so this call can
        // only come after super; it makes the child's rebind requests go up to this binding.
        setContainedBinding(settings);
        this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        // The container is not exposed through the superclass, so it is kept here and its layout
        // tag cleared like the root's.
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 belongs to the one observed field, so the invalidate-all flag sits one
                // bit higher at 0x2.
                dirtyFlags = 0x2L;
        }
        // Invalidating the parent alone would leave the included views unbound, so the child is
        // invalidated too.
        settings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child can be dirty while this mask is zero, so its state decides the result in that
        // case.
        if (settings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // This layout binds nothing of its own; the pass exists to run the included binding's
        // pending work.
        ViewDataBinding.executeBindingsOn(this.settings);
    }
}
