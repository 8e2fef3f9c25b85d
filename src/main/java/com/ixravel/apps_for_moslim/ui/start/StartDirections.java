/*
 * Gives the home screen's destinations as NavDirections: each static method wraps one action id of
 * the navigation graph in an ActionOnlyNavDirections with no arguments. A caller passes the result
 * to a NavController's navigate, which fails at run time if the current destination has no such
 * action.
 */
package com.ixravel.apps_for_moslim.ui.start;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixravel.apps_for_moslim.R;

/**
 * Directions from the home screen. Each action id must exist in the navigation graph.
 */
public class StartDirections {

    public static NavDirections toPrayerTimes() {
        // A new object on every call, and its arguments bundle is always empty, so nothing is
        // passed from here to the destination.
        return new ActionOnlyNavDirections(R.id.action_startFragment_to_prayerFragment);
    }

    public static NavDirections toLocation() {
        return new ActionOnlyNavDirections(R.id.action_startFragment_to_locationFragment);
    }

    public static NavDirections toQibla() {
        return new ActionOnlyNavDirections(R.id.action_startFragment_to_qiblaFragment);
    }

    public static NavDirections toNearby() {
        return new ActionOnlyNavDirections(R.id.action_startFragment_to_nearbyFragment);
    }

    public static NavDirections toQuran() {
        return new ActionOnlyNavDirections(R.id.action_startFragment_to_quranCategoryFragment);
    }

    public static NavDirections toDua() {
        return new ActionOnlyNavDirections(R.id.action_startFragment_to_duaCategoryFragment);
    }

    public static NavDirections toMisbaha() {
        return new ActionOnlyNavDirections(R.id.action_startFragment_to_misbahaFragment);
    }

    public static NavDirections toNames() {
        return new ActionOnlyNavDirections(R.id.action_startFragment_to_namesFragment);
    }

    public static NavDirections toAudio() {
        // Same action-only form as the others; the audio list takes its categories from resources,
        // not from arguments.
        return new ActionOnlyNavDirections(R.id.action_startFragment_to_audioFragment);
    }

    public static NavDirections toAbout() {
        return new ActionOnlyNavDirections(R.id.action_startFragment_to_aboutDialogFragment);
    }

    /** The floating button opens the rating dialog. */
    public static NavDirections toFloatingAction() {
        return new ActionOnlyNavDirections(R.id.action_startFragment_to_voteDialogFragment);
    }
}
