/*
 * Wraps three navigation action ids in NavDirections objects that carry no arguments. The category
 * screen's NavController uses them to reach the reading, settings and spannable reading
 * destinations.
 */
package com.ixravel.apps_for_moslim.ui.quran;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixravel.apps_for_moslim.R;

public class QuranCategoryDirections {
  /**
   * Each call builds a new directions object, and no state is kept between calls.
   */
  public static NavDirections actionQuranCategoryFragmentToQuranFragment() {
    return new ActionOnlyNavDirections(R.id.action_quranCategoryFragment_to_quranFragment);
  }

  public static NavDirections actionQuranCategoryFragmentToQuranSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_quranCategoryFragment_to_quranSettingsFragment);
  }

  public static NavDirections actionQuranCategoryFragmentToQuranSpannableFragment() {
    return new ActionOnlyNavDirections(R.id.action_quranCategoryFragment_to_quranSpannableFragment);
  }
}
