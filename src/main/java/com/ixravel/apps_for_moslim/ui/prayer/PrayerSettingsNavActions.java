package com.ixravel.apps_for_moslim.ui.prayer;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixravel.apps_for_moslim.R;

/**
 * Direction from the settings screen to the athan picker, opened from containerAthan.
 */
public class PrayerSettingsNavActions {

    public static NavDirections athanAction() {
        return new ActionOnlyNavDirections(R.id.action_prayerSettingsFragment_to_athanFragment);
    }
}
