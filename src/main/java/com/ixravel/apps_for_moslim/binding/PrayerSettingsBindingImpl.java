/*
 * Fills FragmentPrayerSettingsBinding for the prayer settings screen, whose root is a
 * CoordinatorLayout kept in a private field. mapBindings walks the root into 40 slots using the id
 * table. The private constructor casts slots 1 to 39 to card views, image buttons, radio buttons,
 * radio groups, switches, a toolbar and text views, and passes them to the base class. The layout
 * has no variables, so the binding cycle is only mDirtyFlags: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public class PrayerSettingsBindingImpl extends FragmentPrayerSettingsBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slots group by section: athan settings at 3 to 8, daylight saving time at 9 to 14, athan
        // sound at 15 to 17, calculation method at 18 to 35, and juristic method at 36 to 39.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.ib_back, 2);
        viewsWithIds.put(R.id.container_athan_settings, 3);
        viewsWithIds.put(R.id.tv_athan_notification_error, 4);
        viewsWithIds.put(R.id.switch_use_athan, 5);
        viewsWithIds.put(R.id.switch_use_force_athan_sound, 6);
        viewsWithIds.put(R.id.switch_use_athan_befor_x_minutes, 7);
        viewsWithIds.put(R.id.switch_use_athan_jomoa_befor_x_minutes, 8);
        viewsWithIds.put(R.id.container_daylight_saving_time, 9);
        viewsWithIds.put(R.id.rg_daylight_saving_time, 10);
        viewsWithIds.put(R.id.rb_adjust_daylight_saving_time_auto, 11);
        viewsWithIds.put(R.id.rb_adjust_daylight_saving_time_plus_1, 12);
        viewsWithIds.put(R.id.rb_adjust_daylight_saving_time_minus_1, 13);
        viewsWithIds.put(R.id.tv_info_daylight_saving_time, 14);
        viewsWithIds.put(R.id.container_athan, 15);
        viewsWithIds.put(R.id.ib_athan, 16);
        viewsWithIds.put(R.id.tv_athan, 17);
        viewsWithIds.put(R.id.container_calcul_prayer, 18);
        viewsWithIds.put(R.id.rg_type_calcul_prayer, 19);
        viewsWithIds.put(R.id.rb_type_mwl, 20);
        viewsWithIds.put(R.id.rb_type_isna, 21);
        viewsWithIds.put(R.id.rb_type_um_alqura, 22);
        viewsWithIds.put(R.id.rb_type_um_alqura_mag90, 23);
        viewsWithIds.put(R.id.rb_type_uae, 24);
        viewsWithIds.put(R.id.rb_type_karatchi, 25);
        viewsWithIds.put(R.id.rb_type_egypt, 26);
        viewsWithIds.put(R.id.rb_type_egypt_20_18, 27);
        viewsWithIds.put(R.id.rb_type_tunisia, 28);
        viewsWithIds.put(R.id.rb_type_france_uoif, 29);
        viewsWithIds.put(R.id.rb_type_france_gmdp, 30);
        viewsWithIds.put(R.id.rb_type_france_15_18, 31);
        viewsWithIds.put(R.id.rb_type_algeria, 32);
        viewsWithIds.put(R.id.rb_type_london, 33);
        viewsWithIds.put(R.id.rb_type_tahran, 34);
        viewsWithIds.put(R.id.rb_type_morocco, 35);
        viewsWithIds.put(R.id.container_type_juristic, 36);
        viewsWithIds.put(R.id.rg_type_juristic, 37);
        viewsWithIds.put(R.id.rb_juristic_shafia, 38);
        viewsWithIds.put(R.id.rb_juristic_hanafi, 39);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public PrayerSettingsBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 40 is slot 0 for the coordinator plus the 39 ids in the table. A new id needs a larger
        // count and a new cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, includes, viewsWithIds));
    }
    private PrayerSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments do not follow slot order. They are grouped by widget class (card views, image
        // buttons, radio buttons, radio groups, switches, toolbar, text views) and sorted by id
        // name within each group, so container_athan from slot 15 comes before
        // container_athan_settings from slot 3. Each slot from 1 to 39 is used exactly once,
        // including 21 radio buttons: 3 for daylight saving, 16 for calculation and 2 for juristic
        // method. A new view's cast must go where the base constructor expects it, not at the end.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioGroup) bindings[37]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // The root is not a base-class field, so it is held here and its tag is cleared before
        // setRootTag stores the binding on it.
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind just resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for the initial -1 and for the 1 set by invalidateAll; only executeBindings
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
