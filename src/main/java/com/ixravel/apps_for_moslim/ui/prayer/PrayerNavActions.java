/*
 * Builds the argument-free navigation directions from the prayer screen to its location, calendar
 * and settings screens.
 */
package com.ixravel.apps_for_moslim.ui.prayer;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixravel.apps_for_moslim.R;

public class PrayerNavActions {

    /**
     * Each method returns a new ActionOnlyNavDirections that carries only the action id.
     */
    public static NavDirections locationAction() {
        return new ActionOnlyNavDirections(R.id.action_prayerFragment_to_locationFragment);
    }

    public static NavDirections calendarAction() {
        return new ActionOnlyNavDirections(R.id.action_prayerFragment_to_prayerCalendarFragment);
    }

    public static NavDirections settingsAction() {
        return new ActionOnlyNavDirections(R.id.action_prayerFragment_to_prayerSettingsFragment);
    }
}
