/*
 * Turns an Android layout resource id and its inflated root view into the data binding object for
 * that layout. A static table first maps each R.layout id to a local number from 1 to 31.
 * getDataBinder looks up that number, checks that the root view's tag equals "layout/<layout
 * name>_0", and constructs the binding class tied to that number from the component and the view.
 * A layout id that is not in the table gives null. A known layout whose view has no tag throws
 * RuntimeException, and one with a different tag throws IllegalArgumentException.
 * collectDependencies names one further mapper from the androidx base adapters library.
 */
package com.ixravel.apps_for_moslim;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.binding.ActivitySettingsBindingImpl;
import com.ixravel.apps_for_moslim.binding.AudioPlayerBindingImpl;
import com.ixravel.apps_for_moslim.binding.DialogFragmentVoteBinding;
import com.ixravel.apps_for_moslim.binding.DuaCategoryBindingImpl;
import com.ixravel.apps_for_moslim.binding.FragmentAudioBinding;
import com.ixravel.apps_for_moslim.binding.FragmentDuaBinding;
import com.ixravel.apps_for_moslim.binding.FragmentPrayerAthanBinding;
import com.ixravel.apps_for_moslim.binding.FragmentPrayerBinding;
import com.ixravel.apps_for_moslim.binding.FragmentPrayerCalendarBinding;
import com.ixravel.apps_for_moslim.binding.FragmentPrayerLocationBindingImpl;
import com.ixravel.apps_for_moslim.binding.FragmentQuranCategoryBindingImpl;
import com.ixravel.apps_for_moslim.binding.FragmentQuranModeListBinding;
import com.ixravel.apps_for_moslim.binding.FragmentQuranModeReadBinding;
import com.ixravel.apps_for_moslim.binding.ItemAudioBinding;
import com.ixravel.apps_for_moslim.binding.ItemAudioCategoryBinding;
import com.ixravel.apps_for_moslim.binding.ItemDirectionBinding;
import com.ixravel.apps_for_moslim.binding.ItemDuaBinding;
import com.ixravel.apps_for_moslim.binding.ItemDuaCategoryBindingImpl;
import com.ixravel.apps_for_moslim.binding.ItemPrayerAthanBindingImpl;
import com.ixravel.apps_for_moslim.binding.ItemPrayerTimesBindingImpl;
import com.ixravel.apps_for_moslim.binding.ItemQuranBindingImpl;
import com.ixravel.apps_for_moslim.binding.ItemQuranCategoryBinding;
import com.ixravel.apps_for_moslim.binding.MisbahaBindingImpl;
import com.ixravel.apps_for_moslim.binding.NamesBindingImpl;
import com.ixravel.apps_for_moslim.binding.NearbyBindingImpl;
import com.ixravel.apps_for_moslim.binding.NoteAlertBindingImpl;
import com.ixravel.apps_for_moslim.binding.PermissionsInfoBindingImpl;
import com.ixravel.apps_for_moslim.binding.PrayerSettingsBindingImpl;
import com.ixravel.apps_for_moslim.binding.SettingsBindingImpl;
import com.ixravel.apps_for_moslim.binding.SettingsQuranBindingImpl;
import com.ixravel.apps_for_moslim.binding.StartBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps R.layout ids, which are large arbitrary ints, to the local numbers 1 to 31 that the
   * switch in getDataBinder uses, and is sized for the 31 entries put below. The numbering starts
   * at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only mean "not one of
   * these layouts".
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(31);

  static {
    // The static block fills the table once, when the class loads and so before any lookup. Adding
    // a layout takes a put here with an unused number and a case with that same number in the
    // single-view getDataBinder; a put without a case makes that method return null.
    layoutIdLookup.put(R.layout.activity_settings, 1);
    layoutIdLookup.put(R.layout.activity_start, 2);
    layoutIdLookup.put(R.layout.dialog_fragment_about, 3);
    layoutIdLookup.put(R.layout.dialog_fragment_vote, 4);
    layoutIdLookup.put(R.layout.fragment_audio, 5);
    layoutIdLookup.put(R.layout.fragment_dua, 6);
    layoutIdLookup.put(R.layout.fragment_dua_category, 7);
    layoutIdLookup.put(R.layout.fragment_misbaha, 8);
    layoutIdLookup.put(R.layout.fragment_names, 9);
    layoutIdLookup.put(R.layout.fragment_nearby, 10);
    layoutIdLookup.put(R.layout.fragment_prayer, 11);
    layoutIdLookup.put(R.layout.fragment_prayer_athan, 12);
    layoutIdLookup.put(R.layout.fragment_prayer_calendar, 13);
    layoutIdLookup.put(R.layout.fragment_prayer_location, 14);
    layoutIdLookup.put(R.layout.fragment_prayer_settings, 15);
    layoutIdLookup.put(R.layout.fragment_qibla, 16);
    layoutIdLookup.put(R.layout.fragment_quran_category, 17);
    layoutIdLookup.put(R.layout.fragment_quran_mode_list, 18);
    layoutIdLookup.put(R.layout.fragment_quran_mode_read, 19);
    layoutIdLookup.put(R.layout.fragment_quran_settings, 20);
    layoutIdLookup.put(R.layout.fragment_start, 21);
    layoutIdLookup.put(R.layout.include_settings_quran, 22);
    layoutIdLookup.put(R.layout.item_audio, 23);
    layoutIdLookup.put(R.layout.item_audio_category, 24);
    layoutIdLookup.put(R.layout.item_direction, 25);
    layoutIdLookup.put(R.layout.item_dua, 26);
    layoutIdLookup.put(R.layout.item_dua_category, 27);
    layoutIdLookup.put(R.layout.item_prayer_athan, 28);
    layoutIdLookup.put(R.layout.item_prayer_calendar, 29);
    layoutIdLookup.put(R.layout.item_quran, 30);
    layoutIdLookup.put(R.layout.item_quran_category, 31);
  }

  /**
   * Returns a list holding exactly one mapper, a new androidx.databinding base adapters
   * DataBinderMapperImpl created on each call, so callers get a fresh list and instance every
   * time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * For example, R.layout.fragment_names is found in the table as 9. Case 9 then requires the tag
   * "layout/fragment_names_0" and returns a new NamesBindingImpl built from the same component and
   * view. Any other tag on that view throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // A layout id missing from the table yields 0, which skips the whole block and returns null
    // without reading the view, so an untagged view passes quietly for an unknown layout.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this table.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails here, before any case runs, with
      // RuntimeException rather than the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case ties one local number to one expected tag and one binding class. Class names do
      // not always echo the layout name; for example, fragment_qibla builds NoteAlertBindingImpl
      // and item_prayer_calendar builds ItemPrayerTimesBindingImpl. When editing, follow the case
      // and not the names.
      switch(localizedLayoutId) {
        case  1: {
          // The string literal is the receiver of equals, so a tag of another type, such as an
          // Integer, simply fails the match and reaches the throw below instead of causing a cast
          // error.
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(mapper, view);
          }
          // A wrong tag on a known layout is treated as an error, not a miss, so the caller never
          // gets null for a layout that is in the table. The message includes the tag that was
          // received.
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_start_0".equals(tag)) {
            return new AudioPlayerBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_fragment_about_0".equals(tag)) {
            return new PermissionsInfoBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_about is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_fragment_vote_0".equals(tag)) {
            return new DialogFragmentVoteBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_vote is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_audio_0".equals(tag)) {
            return new FragmentAudioBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_dua_0".equals(tag)) {
            return new FragmentDuaBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dua is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_dua_category_0".equals(tag)) {
            return new DuaCategoryBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dua_category is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_misbaha_0".equals(tag)) {
            return new MisbahaBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_misbaha is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_names_0".equals(tag)) {
            return new NamesBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_names is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_nearby_0".equals(tag)) {
            return new NearbyBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_prayer_0".equals(tag)) {
            return new FragmentPrayerBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prayer is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_prayer_athan_0".equals(tag)) {
            return new FragmentPrayerAthanBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prayer_athan is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_prayer_calendar_0".equals(tag)) {
            return new FragmentPrayerCalendarBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prayer_calendar is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_prayer_location_0".equals(tag)) {
            return new FragmentPrayerLocationBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prayer_location is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_prayer_settings_0".equals(tag)) {
            return new PrayerSettingsBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prayer_settings is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_qibla_0".equals(tag)) {
            return new NoteAlertBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qibla is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_quran_category_0".equals(tag)) {
            return new FragmentQuranCategoryBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quran_category is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_quran_mode_list_0".equals(tag)) {
            return new FragmentQuranModeListBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quran_mode_list is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_quran_mode_read_0".equals(tag)) {
            return new FragmentQuranModeReadBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quran_mode_read is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_quran_settings_0".equals(tag)) {
            // The layout fragment_quran_settings is bound with SettingsBindingImpl, and the
            // separate include_settings_quran layout in case 22 gets SettingsQuranBindingImpl, so
            // the two are not interchangeable.
            return new SettingsBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quran_settings is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_start_0".equals(tag)) {
            return new StartBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/include_settings_quran_0".equals(tag)) {
            return new SettingsQuranBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for include_settings_quran is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_audio_0".equals(tag)) {
            return new ItemAudioBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for item_audio is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_audio_category_0".equals(tag)) {
            return new ItemAudioCategoryBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_category is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_direction_0".equals(tag)) {
            return new ItemDirectionBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for item_direction is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_dua_0".equals(tag)) {
            return new ItemDuaBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for item_dua is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_dua_category_0".equals(tag)) {
            return new ItemDuaCategoryBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for item_dua_category is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_prayer_athan_0".equals(tag)) {
            return new ItemPrayerAthanBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for item_prayer_athan is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_prayer_calendar_0".equals(tag)) {
            return new ItemPrayerTimesBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for item_prayer_calendar is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_quran_0".equals(tag)) {
            return new ItemQuranBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for item_quran is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_quran_category_0".equals(tag)) {
            return new ItemQuranCategoryBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for item_quran_category is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id absent from the table. Every local number from 1 to 31 has a
    // case, and each case either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array returns null at once,
   * before the table is consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. For a known layout, a missing tag there throws the
      // same RuntimeException as the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  /**
   * The tag argument is never read, so every input, null included, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Every binding here is created with its layout id known, so no tag is ever resolved back to
    // a layout; 0 means "not a layout of this mapper".
    return 0;
  }

  /**
   * localId is never read, so every id, 0 and negative values included, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The layouts declare no variables, so there is no BR id to name.
    return null;
  }
}
