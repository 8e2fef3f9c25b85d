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
 * groups, four switches, a toolbar and three titles. The numbered names do not say which group
 * holds which radio button.
 */
public abstract class FragmentPrayerSettingsBinding extends NoVariablesBinding {
  public final CardView cardSection1;

  public final CardView cardSection2;

  public final CardView cardSection3;

  public final CardView cardSection4;

  public final CardView cardSection5;

  public final ImageButton ibAction1;

  public final ImageButton ibAction2;

  public final RadioButton rbOption1;

  public final RadioButton rbOption2;

  public final RadioButton rbOption3;

  public final RadioButton rbOption4;

  public final RadioButton rbOption5;

  public final RadioButton rbOption6;

  public final RadioButton rbOption7;

  public final RadioButton rbOption8;

  public final RadioButton rbOption9;

  public final RadioButton rbOption10;

  public final RadioButton rbOption11;

  public final RadioButton rbOption12;

  public final RadioButton rbOption13;

  public final RadioButton rbOption14;

  public final RadioButton rbOption15;

  public final RadioButton rbOption16;

  public final RadioButton rbOption17;

  public final RadioButton rbOption18;

  public final RadioButton rbOption19;

  public final RadioButton rbOption20;

  public final RadioButton rbOption21;

  public final RadioGroup rgGroup1;

  public final RadioGroup rgGroup2;

  public final RadioGroup rgGroup3;

  public final SwitchCompat switchOption1;

  public final SwitchCompat switchOption2;

  public final SwitchCompat switchOption3;

  public final SwitchCompat switchOption4;

  public final Toolbar toolbar;

  public final TextView tvTitle1;

  public final TextView tvTitle2;

  public final TextView tvTitle3;

  /**
   * Arguments go card, image button, radio button, group, switch, toolbar, title, each in
   * ascending number (rbOption10 follows rbOption9). With 21 RadioButton parameters in a row, a
   * swap compiles and binds the wrong button.
   */
  protected FragmentPrayerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardSection1, CardView cardSection2, CardView cardSection3, CardView cardSection4,
      CardView cardSection5, ImageButton ibAction1, ImageButton ibAction2,
      RadioButton rbOption1, RadioButton rbOption2, RadioButton rbOption3, RadioButton rbOption4,
      RadioButton rbOption5, RadioButton rbOption6, RadioButton rbOption7, RadioButton rbOption8,
      RadioButton rbOption9, RadioButton rbOption10, RadioButton rbOption11, RadioButton rbOption12,
      RadioButton rbOption13, RadioButton rbOption14, RadioButton rbOption15, RadioButton rbOption16,
      RadioButton rbOption17, RadioButton rbOption18, RadioButton rbOption19, RadioButton rbOption20,
      RadioButton rbOption21, RadioGroup rgGroup1, RadioGroup rgGroup2, RadioGroup rgGroup3,
      SwitchCompat switchOption1, SwitchCompat switchOption2, SwitchCompat switchOption3,
      SwitchCompat switchOption4, Toolbar toolbar, TextView tvTitle1, TextView tvTitle2,
      TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSection1 = cardSection1;
    this.cardSection2 = cardSection2;
    this.cardSection3 = cardSection3;
    this.cardSection4 = cardSection4;
    this.cardSection5 = cardSection5;
    this.ibAction1 = ibAction1;
    this.ibAction2 = ibAction2;
    this.rbOption1 = rbOption1;
    this.rbOption2 = rbOption2;
    this.rbOption3 = rbOption3;
    this.rbOption4 = rbOption4;
    this.rbOption5 = rbOption5;
    this.rbOption6 = rbOption6;
    this.rbOption7 = rbOption7;
    this.rbOption8 = rbOption8;
    this.rbOption9 = rbOption9;
    this.rbOption10 = rbOption10;
    this.rbOption11 = rbOption11;
    this.rbOption12 = rbOption12;
    this.rbOption13 = rbOption13;
    this.rbOption14 = rbOption14;
    this.rbOption15 = rbOption15;
    this.rbOption16 = rbOption16;
    this.rbOption17 = rbOption17;
    this.rbOption18 = rbOption18;
    this.rbOption19 = rbOption19;
    this.rbOption20 = rbOption20;
    this.rbOption21 = rbOption21;
    this.rgGroup1 = rgGroup1;
    this.rgGroup2 = rgGroup2;
    this.rgGroup3 = rgGroup3;
    this.switchOption1 = switchOption1;
    this.switchOption2 = switchOption2;
    this.switchOption3 = switchOption3;
    this.switchOption4 = switchOption4;
    this.toolbar = toolbar;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  /**
   * Inflates with no parent and attachToRoot false. The caller must attach the root itself.
   */
  @Deprecated
  public static FragmentPrayerSettingsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prayer_settings, null, false, component);
  }

  /**
   * Delegates to the overload above, passing DataBindingUtil.getDefaultComponent() as the component.
   */
  public static FragmentPrayerSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
