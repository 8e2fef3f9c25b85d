/*
 * Builds the binding for fragment_audio from an inflated view tree. The public constructor maps
 * the layout ids to array slots, and the private one casts each slot to its view type and stores
 * it in a public final field. No variables are bound, so the dirty-flag methods only track whether
 * a rebind was requested. invalidateAll sets the flag and schedules a pass, executeBindings clears
 * it, and hasPendingBindings reports it. All three take the instance lock, which guards the flag
 * they share.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Binds fragment_audio: the root, the back button, the title and the list. No variables are bound.
 */
public class FragmentAudioBinding extends NoVariablesBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The numbers are slot indexes into the array that mapBindings returns. Slot 0 is reserved
        // for the root, so the ids start at 1, and the array size passed below must be the highest
        // index plus one.
        viewsWithIds.put(R.id.back_button, 1);
        viewsWithIds.put(R.id.title_text, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
    }
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton backButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public FragmentAudioBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots: the root in slot 0 plus ids 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private FragmentAudioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout at that slot, or construction throws
        // ClassCastException. A slot whose id is not found in the inflated tree stays null.
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.backButton = (android.widget.ImageButton) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.coordinator.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * With attachToRoot false the parent only supplies layout params; with true the view is added
     * to it at once.
     */
    @androidx.annotation.NonNull
    public static FragmentAudioBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentAudioBinding)inflateInternal(inflater, R.layout.fragment_audio, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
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
