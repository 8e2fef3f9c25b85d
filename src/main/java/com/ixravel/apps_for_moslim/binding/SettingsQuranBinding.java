/*
 * Declares typed, non-null references to the Quran settings controls: four language and tafsir
 * checkboxes, a radio group of four font choices and a radio group of three text-size choices. It
 * has only a constructor and no inflate method; SettingsBindingImpl receives one as its included
 * settings binding, filled by SettingsQuranBindingImpl from the mapped views. Callers read or
 * listen to the controls through these final fields, and each RadioButton field belongs with one
 * of the two RadioGroup fields.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsQuranBinding extends NoVariablesBinding {
  @NonNull
  public final CheckBox cbLanguageEnglish;

  @NonNull
  public final CheckBox cbLanguageFrench;

  @NonNull
  public final CheckBox cbLanguageTransliteration;

  @NonNull
  public final CheckBox cbTafsirMuyassar;

  @NonNull
  public final RadioButton rbQuranFontArajozzor;

  @NonNull
  public final RadioButton rbQuranFontMequran;

  @NonNull
  public final RadioButton rbQuranFontQalam;

  @NonNull
  public final RadioButton rbQuranFontUthmanTaha;

  @NonNull
  public final RadioButton rbQuranTextSizeLarge;

  @NonNull
  public final RadioButton rbQuranTextSizeMedium;

  @NonNull
  public final RadioButton rbQuranTextSizeSmall;

  @NonNull
  public final RadioGroup rgChangeQuranFont;

  @NonNull
  public final RadioGroup rgChangeQuranTextSize;

  /**
   * Parameters follow alphabetical field order, so the checkboxes come first, then the font and
   * size radio buttons, then the two groups; SettingsQuranBindingImpl must cast its slots in
   * exactly this order.
   */
  protected SettingsQuranBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLanguageEnglish, CheckBox cbLanguageFrench, CheckBox cbLanguageTransliteration,
      CheckBox cbTafsirMuyassar, RadioButton rbQuranFontArajozzor, RadioButton rbQuranFontMequran,
      RadioButton rbQuranFontQalam, RadioButton rbQuranFontUthmanTaha,
      RadioButton rbQuranTextSizeLarge, RadioButton rbQuranTextSizeMedium,
      RadioButton rbQuranTextSizeSmall, RadioGroup rgChangeQuranFont,
      RadioGroup rgChangeQuranTextSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLanguageEnglish = cbLanguageEnglish;
    this.cbLanguageFrench = cbLanguageFrench;
    this.cbLanguageTransliteration = cbLanguageTransliteration;
    this.cbTafsirMuyassar = cbTafsirMuyassar;
    this.rbQuranFontArajozzor = rbQuranFontArajozzor;
    this.rbQuranFontMequran = rbQuranFontMequran;
    this.rbQuranFontQalam = rbQuranFontQalam;
    this.rbQuranFontUthmanTaha = rbQuranFontUthmanTaha;
    this.rbQuranTextSizeLarge = rbQuranTextSizeLarge;
    this.rbQuranTextSizeMedium = rbQuranTextSizeMedium;
    this.rbQuranTextSizeSmall = rbQuranTextSizeSmall;
    this.rgChangeQuranFont = rgChangeQuranFont;
    this.rgChangeQuranTextSize = rgChangeQuranTextSize;
  }
}
