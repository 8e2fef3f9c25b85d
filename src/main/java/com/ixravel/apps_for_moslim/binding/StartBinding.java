/*
 * Gives typed, non-null access to the fourteen views of the R.layout.fragment_start screen:
 * toolbar with settings and about buttons and an icon, an animated card whose inner layout holds
 * date, location and prayer name and time texts, a RecyclerView and a floating action button.
 * Callers get the binding from inflate and use the final fields instead of id lookups. The
 * one-argument inflate supplies the default binding component to the two-argument form, which
 * inflates via ViewDataBinding.inflateInternal without a parent or attachment, so the caller
 * places the returned root view.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixravel.apps_for_moslim.R;

public abstract class StartBinding extends NoVariablesBinding {
  @NonNull
  public final CardView containerAnimation;

  @NonNull
  public final LinearLayout containerAnimationChild;

  @NonNull
  public final LinearLayout containerOptions;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageButton ibAbout;

  @NonNull
  public final ImageButton ibSettings;

  @NonNull
  public final ImageView ivFavicon;

  @NonNull
  public final RecyclerView rvDirection;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView tvAnimationDate;

  @NonNull
  public final TextView tvAnimationLocation;

  @NonNull
  public final TextView tvAnimationPrayerName;

  @NonNull
  public final TextView tvAnimationPrayerTime;

  @NonNull
  public final TextView tvAnimationPrayerTimeRest;

  /**
   * The fourteen view parameters are in alphabetical field order; StartBindingImpl picks each from
   * its bindings array by mapped slot, so both lists change together.
   */
  protected StartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView containerAnimation, LinearLayout containerAnimationChild,
      LinearLayout containerOptions, FloatingActionButton fab, ImageButton ibAbout,
      ImageButton ibSettings, ImageView ivFavicon, RecyclerView rvDirection,
      androidx.appcompat.widget.Toolbar toolbar, TextView tvAnimationDate,
      TextView tvAnimationLocation, TextView tvAnimationPrayerName, TextView tvAnimationPrayerTime,
      TextView tvAnimationPrayerTimeRest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAnimation = containerAnimation;
    this.containerAnimationChild = containerAnimationChild;
    this.containerOptions = containerOptions;
    this.fab = fab;
    this.ibAbout = ibAbout;
    this.ibSettings = ibSettings;
    this.ivFavicon = ivFavicon;
    this.rvDirection = rvDirection;
    this.toolbar = toolbar;
    this.tvAnimationDate = tvAnimationDate;
    this.tvAnimationLocation = tvAnimationLocation;
    this.tvAnimationPrayerName = tvAnimationPrayerName;
    this.tvAnimationPrayerTime = tvAnimationPrayerTime;
    this.tvAnimationPrayerTimeRest = tvAnimationPrayerTimeRest;
  }

  @NonNull
  public static StartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the root's layout params are left unresolved until the
    // caller adds it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_start, null, false, component);
  }
}
