/*
 * Holds the views of the fragment_prayer_location layout as public final fields: four TextView
 * buttons, an alert row, a scrolling location section, a save card, and text views for
 * coordinates, place, timezone and prayer type. FragmentPrayerLocationBindingImpl maps the
 * inflated tree into a 20-slot array and passes each slot to the protected constructor, which
 * stores it once. Instances come from inflate, which hands the layout to
 * ViewDataBinding.inflateInternal with no parent.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public abstract class FragmentPrayerLocationBinding extends NoVariablesBinding {
  /**
   * The four btn fields are typed TextView, not Button.
   */
  public final TextView btnCancel;

  public final TextView btnSave;

  public final TextView btnSearchAuto;

  public final TextView btnSearchManual;

  public final RelativeLayout containerAlert;

  /**
   * A NestedScrollView despite the container name; containerAlert is a RelativeLayout and
   * containerSave a CardView.
   */
  public final NestedScrollView containerLocation;

  public final CardView containerSave;

  public final ImageButton ibBack;

  public final ImageView ivAlert;

  public final SwitchCompat switchUseType;

  public final Toolbar toolbar;

  public final TextView tvAlert;

  public final TextView tvCountry;

  public final TextView tvInfoTimezone;

  public final TextView tvLatitude;

  public final TextView tvLocation;

  public final TextView tvLongitude;

  public final TextView tvPrayerType;

  public final TextView tvTimezone;

  /**
   * Arguments are in alphabetical order of name, and the Impl casts by slot, e.g. btnCancel from
   * 19 and tvTimezone from 13. Twelve of them are TextView, so a swap among those still compiles.
   */
  protected FragmentPrayerLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSave, TextView btnSearchAuto, TextView btnSearchManual,
      RelativeLayout containerAlert, NestedScrollView containerLocation, CardView containerSave,
      ImageButton ibBack, ImageView ivAlert, SwitchCompat switchUseType, Toolbar toolbar,
      TextView tvAlert, TextView tvCountry, TextView tvInfoTimezone, TextView tvLatitude,
      TextView tvLocation, TextView tvLongitude, TextView tvPrayerType, TextView tvTimezone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnSearchAuto = btnSearchAuto;
    this.btnSearchManual = btnSearchManual;
    this.containerAlert = containerAlert;
    this.containerLocation = containerLocation;
    this.containerSave = containerSave;
    this.ibBack = ibBack;
    this.ivAlert = ivAlert;
    this.switchUseType = switchUseType;
    this.toolbar = toolbar;
    this.tvAlert = tvAlert;
    this.tvCountry = tvCountry;
    this.tvInfoTimezone = tvInfoTimezone;
    this.tvLatitude = tvLatitude;
    this.tvLocation = tvLocation;
    this.tvLongitude = tvLongitude;
    this.tvPrayerType = tvPrayerType;
    this.tvTimezone = tvTimezone;
  }

  @Deprecated
  public static FragmentPrayerLocationBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent means the root's layout params from XML are not applied; the caller attaches
    // the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prayer_location, null, false, component);
  }

  /**
   * Delegates to the overload above, passing DataBindingUtil.getDefaultComponent() as the component.
   */
  public static FragmentPrayerLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
