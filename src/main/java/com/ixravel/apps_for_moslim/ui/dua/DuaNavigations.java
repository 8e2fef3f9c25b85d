/*
 * Builds the navigation action from the category screen to the dua screen, carrying no arguments.
 */
package com.ixravel.apps_for_moslim.ui.dua;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixravel.apps_for_moslim.R;

public class DuaNavigations {

    public static NavDirections toDuaFragmentAction() {
        return new ActionOnlyNavDirections(R.id.action_duaCategoryFragment_to_duaFragment);
    }
}
