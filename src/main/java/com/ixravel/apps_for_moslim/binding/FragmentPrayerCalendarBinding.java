/*
 * Completes the PrayerCalendarBinding holder for fragment_prayer_calendar. Its views are previous
 * and next month buttons, date, header date, location and timezone texts, a times RecyclerView, a
 * screenshot button, a CardView container and an ImageView for the screenshot preview. The public
 * constructor maps the inflated tree into 13 slots. The private one casts slots 1 to 12
 * positionally for the superclass and keeps the root coordinator in a private field. A
 * lock-guarded dirty flag, set at construction and by invalidateAll and cleared by
 * executeBindings, is the only binding state.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Binds fragment_prayer_calendar. No variables are bound, so a pass only clears the flag.
 */
public class FragmentPrayerCalendarBinding extends PrayerCalendarBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The slots follow the alphabetical order of the id names, which is why next_month_button
        // (6) comes before previous_month_button (7).
        viewsWithIds.put(R.id.back_button, 1);
        viewsWithIds.put(R.id.capture_layout, 2);
        viewsWithIds.put(R.id.date_title, 3);
        viewsWithIds.put(R.id.header_date_title, 4);
        viewsWithIds.put(R.id.location_text, 5);
        viewsWithIds.put(R.id.next_month_button, 6);
        viewsWithIds.put(R.id.previous_month_button, 7);
        viewsWithIds.put(R.id.screenshot_button, 8);
        viewsWithIds.put(R.id.screenshot_preview, 9);
        viewsWithIds.put(R.id.screenshot_preview_container, 10);
        viewsWithIds.put(R.id.times_recycler_view, 11);
        viewsWithIds.put(R.id.timezone_text, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public FragmentPrayerCalendarBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 slots: the root in slot 0 plus 12 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private FragmentPrayerCalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is a LinearLayout, slot 9 an ImageView and slot 10 a CardView. Any change to
        // these view types in the layout must be mirrored here, or the cast throws during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared once mapping is done. setRootTag then attaches this binding to
        // the root view, and invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);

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
