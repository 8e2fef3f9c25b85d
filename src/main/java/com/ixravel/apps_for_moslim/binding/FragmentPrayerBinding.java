/*
 * Completes the PrayerFragmentBinding holder for fragment_prayer, which maps 58 views. For each
 * prayer, grouped by id prefix, there is a card, time and timer texts, add and decrease buttons,
 * an adjust text and a notification button. Screen-wide views include the date, location and calc
 * method texts and the settings, back and find-mosque buttons. The public constructor maps the
 * inflated tree into 59 slots, and the private constructor casts every slot and passes them
 * positionally to the superclass. A lock-guarded dirty flag only records whether a rebind is
 * pending.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Binds fragment_prayer. No variables are bound, so a pass only clears the flag.
 */
public class FragmentPrayerBinding extends PrayerFragmentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The slots follow the alphabetical order of the id names, not their position on screen.
        // Inserting an id shifts every later slot, so the array size, this table and the argument
        // list below must change together.
        viewsWithIds.put(R.id.about_prayer_times_button, 1);
        viewsWithIds.put(R.id.asr_add_button, 2);
        viewsWithIds.put(R.id.asr_adjust_text, 3);
        viewsWithIds.put(R.id.asr_card, 4);
        viewsWithIds.put(R.id.asr_decrease_button, 5);
        viewsWithIds.put(R.id.asr_notification_button, 6);
        viewsWithIds.put(R.id.asr_time_text, 7);
        viewsWithIds.put(R.id.asr_timer_text, 8);
        // back_button sits at slot 9 only because it sorts after the asr ids; the slot number has
        // no meaning beyond that sort position.
        viewsWithIds.put(R.id.back_button, 9);
        viewsWithIds.put(R.id.calc_method_text, 10);
        viewsWithIds.put(R.id.chorouq_add_button, 11);
        viewsWithIds.put(R.id.chorouq_adjust_text, 12);
        viewsWithIds.put(R.id.chorouq_card, 13);
        viewsWithIds.put(R.id.chorouq_decrease_button, 14);
        viewsWithIds.put(R.id.chorouq_notification_button, 15);
        viewsWithIds.put(R.id.chorouq_time_text, 16);
        viewsWithIds.put(R.id.chorouq_timer_text, 17);
        viewsWithIds.put(R.id.date_text, 18);
        viewsWithIds.put(R.id.dohr_add_button, 19);
        viewsWithIds.put(R.id.dohr_adjust_text, 20);
        viewsWithIds.put(R.id.dohr_card, 21);
        viewsWithIds.put(R.id.dohr_decrease_button, 22);
        viewsWithIds.put(R.id.dohr_notification_button, 23);
        viewsWithIds.put(R.id.dohr_time_text, 24);
        viewsWithIds.put(R.id.dohr_timer_text, 25);
        viewsWithIds.put(R.id.dohr_title_text, 26);
        viewsWithIds.put(R.id.fajr_add_button, 27);
        viewsWithIds.put(R.id.fajr_adjust_text, 28);
        viewsWithIds.put(R.id.fajr_card, 29);
        viewsWithIds.put(R.id.fajr_decrease_button, 30);
        viewsWithIds.put(R.id.fajr_notification_button, 31);
        viewsWithIds.put(R.id.fajr_time_text, 32);
        viewsWithIds.put(R.id.fajr_timer_text, 33);
        viewsWithIds.put(R.id.fajr_tomorrow_card, 34);
        viewsWithIds.put(R.id.fajr_tomorrow_time_text, 35);
        viewsWithIds.put(R.id.fajr_tomorrow_timer_text, 36);
        viewsWithIds.put(R.id.fajr_tomorrow_title_text, 37);
        viewsWithIds.put(R.id.find_mosque_button, 38);
        viewsWithIds.put(R.id.isha_add_button, 39);
        viewsWithIds.put(R.id.isha_adjust_text, 40);
        viewsWithIds.put(R.id.isha_card, 41);
        viewsWithIds.put(R.id.isha_decrease_button, 42);
        // isha has two extra texts, isha_error24_text and isha_error_text, and maghrib has one,
        // maghrib_error_text. fajr instead has a second group, fajr_tomorrow, with its own card
        // and its own title, time and timer texts.
        viewsWithIds.put(R.id.isha_error24_text, 43);
        viewsWithIds.put(R.id.isha_error_text, 44);
        viewsWithIds.put(R.id.isha_notification_button, 45);
        viewsWithIds.put(R.id.isha_time_text, 46);
        viewsWithIds.put(R.id.isha_timer_text, 47);
        viewsWithIds.put(R.id.location_text, 48);
        viewsWithIds.put(R.id.maghrib_add_button, 49);
        viewsWithIds.put(R.id.maghrib_adjust_text, 50);
        viewsWithIds.put(R.id.maghrib_card, 51);
        viewsWithIds.put(R.id.maghrib_decrease_button, 52);
        viewsWithIds.put(R.id.maghrib_error_text, 53);
        viewsWithIds.put(R.id.maghrib_notification_button, 54);
        viewsWithIds.put(R.id.maghrib_time_text, 55);
        viewsWithIds.put(R.id.maghrib_timer_text, 56);
        viewsWithIds.put(R.id.prayer_cards_layout, 57);
        viewsWithIds.put(R.id.settings_button, 58);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public FragmentPrayerBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 59 slots: the root in slot 0 plus 58 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 59, includes, viewsWithIds));
    }
    private FragmentPrayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 58 casts are passed positionally, so each must line up with both the superclass
        // constructor's parameter order and the view type in the layout. The cards (slots 4, 13,
        // 21, 29, 34, 41 and 51, plus prayer_cards_layout at 57) are LinearLayouts, the buttons
        // are ImageButtons and the rest are TextViews. A mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageButton) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageButton) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageButton) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.ImageButton) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageButton) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.ImageButton) bindings[58]
            );
        // The root coordinator is kept in a private field and is not passed to the superclass,
        // which receives only slots 1 to 58.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Invalidating here makes the first pass run even though executeBindings only resets the
        // flag, and keeps hasPendingBindings true until that pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout has no expressions, so a pass only zeroes the flag, under the same lock that
        // invalidateAll takes. If invalidateAll sets the flag just before this reset, its
        // requestRebind still schedules another pass, which resets the flag again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first pass, and again after each invalidateAll
        // until the next pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is set before requestRebind is called, so any pass that call triggers finds it
        // set.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
