/*
 * Gathers the views of the fragment_prayer_settings layout behind public final fields, so code
 * holding the binding reaches them directly. Besides cards, switches and titles, it holds radio
 * buttons for daylight saving adjustment, juristic type and sixteen calculation types, with three
 * RadioGroup fields kept apart from them. A subclass passes every view to the protected
 * constructor, which stores each once; instances come from inflate, which hands the layout to
 * ViewDataBinding.inflateInternal with no parent.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Views of fragment_prayer_settings: five cards, two image buttons, 21 radio buttons, three radio
 * groups, four switches, a toolbar and three titles, each named after its view id.
 */
public abstract class FragmentPrayerSettingsBinding extends NoVariablesBinding {
  /**
   * containerAthan and containerAthanSettings are separate cards, each its own field.
   */
  public final CardView containerAthan;

  public final CardView containerAthanSettings;

  public final CardView containerCalculPrayer;

  public final CardView containerDaylightSavingTime;

  public final CardView containerTypeJuristic;

  /**
   * Two ImageButton fields, adjacent in the constructor, so swapping them compiles.
   */
  public final ImageButton ibAthan;

  public final ImageButton ibBack;

  /**
   * Three daylight-saving buttons, one per choice: Auto, Minus1 and Plus1.
   */
  public final RadioButton rbAdjustDaylightSavingTimeAuto;

  public final RadioButton rbAdjustDaylightSavingTimeMinus1;

  public final RadioButton rbAdjustDaylightSavingTimePlus1;

  /**
   * Two juristic buttons, Hanafi and Shafia, placed before the type buttons only by name order.
   */
  public final RadioButton rbJuristicHanafi;

  public final RadioButton rbJuristicShafia;

  /**
   * The sixteen calculation-type buttons run from rbTypeAlgeria to rbTypeUmAlquraMag90 in
   * alphabetical order, which is why Egypt2018 and the three France variants sit between Egypt and
   * Isna.
   */
  public final RadioButton rbTypeAlgeria;

  public final RadioButton rbTypeEgypt;

  public final RadioButton rbTypeEgypt2018;

  public final RadioButton rbTypeFrance1518;

  public final RadioButton rbTypeFranceGmdp;

  public final RadioButton rbTypeFranceUoif;

  public final RadioButton rbTypeIsna;

  public final RadioButton rbTypeKaratchi;

  public final RadioButton rbTypeLondon;

  public final RadioButton rbTypeMorocco;

  public final RadioButton rbTypeMwl;

  public final RadioButton rbTypeTahran;

  public final RadioButton rbTypeTunisia;

  public final RadioButton rbTypeUae;

  public final RadioButton rbTypeUmAlqura;

  public final RadioButton rbTypeUmAlquraMag90;

  /**
   * The three groups come after all 21 buttons, not next to the buttons they relate to, because
   * fields are ordered by type and then by name.
   */
  public final RadioGroup rgDaylightSavingTime;

  public final RadioGroup rgTypeCalculPrayer;

  public final RadioGroup rgTypeJuristic;

  /**
   * All four switches are AppCompat SwitchCompat, not the platform Switch.
   */
  public final SwitchCompat switchUseAthan;

  public final SwitchCompat switchUseAthanBeforXMinutes;

  public final SwitchCompat switchUseAthanJomoaBeforXMinutes;

  public final SwitchCompat switchUseForceAthanSound;

  public final Toolbar toolbar;

  /**
   * The last three fields are plain TextView and close the alphabetical run with the tv names.
   */
  public final TextView tvAthan;

  public final TextView tvAthanNotificationError;

  public final TextView tvInfoDaylightSavingTime;

  /**
   * Arguments go card, image button, radio button, group, switch, toolbar, title, each in
   * alphabetical order of name. With 21 RadioButton parameters in a row, a swap compiles and
   * binds the wrong button.
   */
  protected FragmentPrayerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView containerAthan, CardView containerAthanSettings, CardView containerCalculPrayer,
      CardView containerDaylightSavingTime, CardView containerTypeJuristic, ImageButton ibAthan,
      ImageButton ibBack, RadioButton rbAdjustDaylightSavingTimeAuto,
      RadioButton rbAdjustDaylightSavingTimeMinus1, RadioButton rbAdjustDaylightSavingTimePlus1,
      RadioButton rbJuristicHanafi, RadioButton rbJuristicShafia, RadioButton rbTypeAlgeria,
      RadioButton rbTypeEgypt, RadioButton rbTypeEgypt2018, RadioButton rbTypeFrance1518,
      RadioButton rbTypeFranceGmdp, RadioButton rbTypeFranceUoif, RadioButton rbTypeIsna,
      RadioButton rbTypeKaratchi, RadioButton rbTypeLondon, RadioButton rbTypeMorocco,
      RadioButton rbTypeMwl, RadioButton rbTypeTahran, RadioButton rbTypeTunisia,
      RadioButton rbTypeUae, RadioButton rbTypeUmAlqura, RadioButton rbTypeUmAlquraMag90,
      RadioGroup rgDaylightSavingTime, RadioGroup rgTypeCalculPrayer, RadioGroup rgTypeJuristic,
      SwitchCompat switchUseAthan, SwitchCompat switchUseAthanBeforXMinutes,
      SwitchCompat switchUseAthanJomoaBeforXMinutes, SwitchCompat switchUseForceAthanSound,
      Toolbar toolbar, TextView tvAthan, TextView tvAthanNotificationError,
      TextView tvInfoDaylightSavingTime) {
    // The super call comes first; the 39 assignments below then copy each argument into the field
    // of the same name, and as the fields are final none is reassigned after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAthan = containerAthan;
    this.containerAthanSettings = containerAthanSettings;
    this.containerCalculPrayer = containerCalculPrayer;
    this.containerDaylightSavingTime = containerDaylightSavingTime;
    this.containerTypeJuristic = containerTypeJuristic;
    this.ibAthan = ibAthan;
    this.ibBack = ibBack;
    this.rbAdjustDaylightSavingTimeAuto = rbAdjustDaylightSavingTimeAuto;
    this.rbAdjustDaylightSavingTimeMinus1 = rbAdjustDaylightSavingTimeMinus1;
    this.rbAdjustDaylightSavingTimePlus1 = rbAdjustDaylightSavingTimePlus1;
    this.rbJuristicHanafi = rbJuristicHanafi;
    this.rbJuristicShafia = rbJuristicShafia;
    this.rbTypeAlgeria = rbTypeAlgeria;
    this.rbTypeEgypt = rbTypeEgypt;
    this.rbTypeEgypt2018 = rbTypeEgypt2018;
    this.rbTypeFrance1518 = rbTypeFrance1518;
    this.rbTypeFranceGmdp = rbTypeFranceGmdp;
    this.rbTypeFranceUoif = rbTypeFranceUoif;
    this.rbTypeIsna = rbTypeIsna;
    this.rbTypeKaratchi = rbTypeKaratchi;
    this.rbTypeLondon = rbTypeLondon;
    this.rbTypeMorocco = rbTypeMorocco;
    this.rbTypeMwl = rbTypeMwl;
    this.rbTypeTahran = rbTypeTahran;
    this.rbTypeTunisia = rbTypeTunisia;
    this.rbTypeUae = rbTypeUae;
    this.rbTypeUmAlqura = rbTypeUmAlqura;
    this.rbTypeUmAlquraMag90 = rbTypeUmAlquraMag90;
    this.rgDaylightSavingTime = rgDaylightSavingTime;
    this.rgTypeCalculPrayer = rgTypeCalculPrayer;
    this.rgTypeJuristic = rgTypeJuristic;
    this.switchUseAthan = switchUseAthan;
    this.switchUseAthanBeforXMinutes = switchUseAthanBeforXMinutes;
    this.switchUseAthanJomoaBeforXMinutes = switchUseAthanJomoaBeforXMinutes;
    this.switchUseForceAthanSound = switchUseForceAthanSound;
    this.toolbar = toolbar;
    this.tvAthan = tvAthan;
    this.tvAthanNotificationError = tvAthanNotificationError;
    this.tvInfoDaylightSavingTime = tvInfoDaylightSavingTime;
  }

  @Deprecated
  public static FragmentPrayerSettingsBinding inflate(LayoutInflater inflater, Object component) {
    // Detached inflate: null parent and attachToRoot false, with the untyped component forwarded
    // as is.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prayer_settings, null, false, component);
  }

  /**
   * Delegates to the overload above, passing DataBindingUtil.getDefaultComponent() as the component.
   */
  public static FragmentPrayerSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
