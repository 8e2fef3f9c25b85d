/*
 * Holds the views of the activity_start layout as public final fields: an AdView, layout
 * containers, five image buttons, a ProgressBar, a SeekBar and two time labels. A subclass
 * supplies each view through the protected constructor, which stores it once; callers get an
 * instance from inflate, which passes the layout to ViewDataBinding.inflateInternal without a
 * parent.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.ixravel.apps_for_moslim.R;

public abstract class ActivityStartBinding extends NoVariablesBinding {
  /**
   * Comes from the Google Mobile Ads library; every other field is a platform widget.
   */
  public final AdView adView;

  public final LinearLayout layoutTop;

  public final RelativeLayout layoutMain;

  public final LinearLayout layoutBottom;

  public final RelativeLayout layoutPlayer;

  public final ImageButton ibPrevious;

  public final ImageButton ibPlay;

  public final ImageButton ibNext;

  public final ImageButton ibStop;

  public final ImageButton ibRepeat;

  public final ProgressBar progressAthan;

  public final SeekBar seekAthan;

  public final TextView tvTimeCurrent;

  public final TextView tvTimeTotal;

  /**
   * Parameters follow field order, not alphabetical order: containers, then the five ImageButton
   * arguments in a row, where a swap compiles and binds the wrong button.
   */
  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, LinearLayout layoutTop, RelativeLayout layoutMain, LinearLayout layoutBottom,
      RelativeLayout layoutPlayer, ImageButton ibPrevious, ImageButton ibPlay, ImageButton ibNext,
      ImageButton ibStop, ImageButton ibRepeat, ProgressBar progressAthan, SeekBar seekAthan,
      TextView tvTimeCurrent, TextView tvTimeTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.layoutTop = layoutTop;
    this.layoutMain = layoutMain;
    this.layoutBottom = layoutBottom;
    this.layoutPlayer = layoutPlayer;
    this.ibPrevious = ibPrevious;
    this.ibPlay = ibPlay;
    this.ibNext = ibNext;
    this.ibStop = ibStop;
    this.ibRepeat = ibRepeat;
    this.progressAthan = progressAthan;
    this.seekAthan = seekAthan;
    this.tvTimeCurrent = tvTimeCurrent;
    this.tvTimeTotal = tvTimeTotal;
  }

  @Deprecated
  public static ActivityStartBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
