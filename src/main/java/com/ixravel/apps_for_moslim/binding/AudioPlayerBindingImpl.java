/*
 * Wires an inflated player layout into the fields declared by ActivityStartBinding. The public
 * constructor has mapBindings walk the root view into a 14-slot array guided by the id table. The
 * private constructor then casts each slot to its widget class and hands them to the superclass.
 * The layout binds no variables, so the rebind cycle only moves mDirtyFlags: invalidateAll marks
 * it and requests a rebind, and executeBindings clears it.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public class AudioPlayerBindingImpl extends ActivityStartBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array, from 1 to 13. Slot 0 is
        // not in the table and is cast below as a RelativeLayout.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.container_footer, 1);
        viewsWithIds.put(R.id.container_ads, 2);
        viewsWithIds.put(R.id.container_player, 3);
        viewsWithIds.put(R.id.pb_player, 4);
        viewsWithIds.put(R.id.container_progress_player, 5);
        viewsWithIds.put(R.id.tv_progress_player, 6);
        viewsWithIds.put(R.id.sb_player, 7);
        viewsWithIds.put(R.id.tv_duration_player, 8);
        viewsWithIds.put(R.id.ib_stop_player, 9);
        viewsWithIds.put(R.id.ib_previous_player, 10);
        viewsWithIds.put(R.id.ib_play_player, 11);
        viewsWithIds.put(R.id.ib_next_player, 12);
        viewsWithIds.put(R.id.ib_repeat_player, 13);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public AudioPlayerBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 14 covers slots 0 to 13. A new id in this table needs a larger count and a
        // matching cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private AudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the ad view from slot 2
        // comes before the footer from slot 1. The zero is the count of observed local fields,
        // since nothing here is observed.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.layoutMain.setTag(null);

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
