/*
 * Holds direct references to the views of the activity_settings layout, one public final field per
 * view, plus a SettingsQuranBinding for an included layout. The abstract class binds nothing
 * itself: ActivitySettingsBindingImpl maps an inflated tree into an array and hands each element
 * to the protected constructor, which stores it once. Callers get an instance from inflate, which
 * passes the layout to ViewDataBinding.inflateInternal with no parent, so they must attach the
 * returned root themselves.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Exposes the views as public final fields, so code holding the binding reaches them without
 * findViewById.
 */
public abstract class ActivitySettingsBinding extends NoVariablesBinding {
  public final TextView btnStart;

  public final LinearLayout containerConsent;

  /**
   * A CardView, while the other container fields are LinearLayout.
   */
  public final CardView containerHijriDate;

  public final LinearLayout containerLinkApp;

  public final LinearLayout containerPrivacyPolicy;

  public final LinearLayout containerRateApp;

  public final LinearLayout containerStart;

  public final ImageButton ibBack;

  /**
   * Not a View but another binding, for the layout that the Impl places through sIncludes; the
   * included layout's views are reached through it.
   */
  public final SettingsQuranBinding includeSettingsQuran;

  public final NestedScrollView nsvSettings;

  public final RadioButton rbAdjustHijri0;

  public final RadioButton rbAdjustHijriMin1;

  public final RadioButton rbAdjustHijriMin2;

  public final RadioButton rbAdjustHijriPlus1;

  public final RadioButton rbAdjustHijriPlus2;

  public final RadioButton rbLanguageArabe;

  public final RadioButton rbLanguageEnglish;

  public final RadioButton rbLanguageFrench;

  public final RadioButton rbNumberFormatAr;

  public final RadioButton rbNumberFormatArMa;

  public final RadioGroup rgAdjustHijri;

  public final RadioGroup rgChangeLanguage;

  public final RadioGroup rgNumberFormat;

  public final SwitchCompat switchUseVibrator;

  public final Toolbar toolbar;

  public final TextView tvConsent;

  public final TextView tvDate;

  public final TextView tvLinkApp;

  public final TextView tvPrivacyPolicy;

  public final TextView tvRateApp;

  /**
   * Arguments follow the fields in alphabetical order of name, whatever their type, and
   * ActivitySettingsBindingImpl passes them by array slot in that same order. Many share a type
   * (ten RadioButton in a row), so a swap still compiles and binds the wrong view; adding a view
   * means editing this list and the Impl's casts together.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStart, LinearLayout containerConsent, CardView containerHijriDate,
      LinearLayout containerLinkApp, LinearLayout containerPrivacyPolicy,
      LinearLayout containerRateApp, LinearLayout containerStart, ImageButton ibBack,
      SettingsQuranBinding includeSettingsQuran, NestedScrollView nsvSettings,
      RadioButton rbAdjustHijri0, RadioButton rbAdjustHijriMin1, RadioButton rbAdjustHijriMin2,
      RadioButton rbAdjustHijriPlus1, RadioButton rbAdjustHijriPlus2, RadioButton rbLanguageArabe,
      RadioButton rbLanguageEnglish, RadioButton rbLanguageFrench, RadioButton rbNumberFormatAr,
      RadioButton rbNumberFormatArMa, RadioGroup rgAdjustHijri, RadioGroup rgChangeLanguage,
      RadioGroup rgNumberFormat, SwitchCompat switchUseVibrator, Toolbar toolbar,
      TextView tvConsent, TextView tvDate, TextView tvLinkApp, TextView tvPrivacyPolicy,
      TextView tvRateApp) {
    // The base constructor runs first, as Java requires, so none of these fields is set while it
    // runs; _localFieldCount is handed up unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.containerConsent = containerConsent;
    this.containerHijriDate = containerHijriDate;
    this.containerLinkApp = containerLinkApp;
    this.containerPrivacyPolicy = containerPrivacyPolicy;
    this.containerRateApp = containerRateApp;
    this.containerStart = containerStart;
    this.ibBack = ibBack;
    this.includeSettingsQuran = includeSettingsQuran;
    this.nsvSettings = nsvSettings;
    this.rbAdjustHijri0 = rbAdjustHijri0;
    this.rbAdjustHijriMin1 = rbAdjustHijriMin1;
    this.rbAdjustHijriMin2 = rbAdjustHijriMin2;
    this.rbAdjustHijriPlus1 = rbAdjustHijriPlus1;
    this.rbAdjustHijriPlus2 = rbAdjustHijriPlus2;
    this.rbLanguageArabe = rbLanguageArabe;
    this.rbLanguageEnglish = rbLanguageEnglish;
    this.rbLanguageFrench = rbLanguageFrench;
    this.rbNumberFormatAr = rbNumberFormatAr;
    this.rbNumberFormatArMa = rbNumberFormatArMa;
    this.rgAdjustHijri = rgAdjustHijri;
    this.rgChangeLanguage = rgChangeLanguage;
    this.rgNumberFormat = rgNumberFormat;
    this.switchUseVibrator = switchUseVibrator;
    this.toolbar = toolbar;
    this.tvConsent = tvConsent;
    this.tvDate = tvDate;
    this.tvLinkApp = tvLinkApp;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateApp = tvRateApp;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root comes back with no parent and
   * the root layout params from XML are not applied; component is forwarded as an untyped Object.
   */
  @Deprecated
  public static ActivitySettingsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Delegates to the overload above, passing DataBindingUtil.getDefaultComponent() as the component.
   */
  public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
