/*
 * Declares typed, non-null references to the ten views of the R.layout.fragment_misbaha screen:
 * toolbar, option container, counter and index texts, progress bar, image buttons and a floating
 * action button. Code outside gets a MisbahaBinding from inflate and reaches the views through
 * these final fields instead of looking them up by id. The one-argument inflate supplies the
 * default binding component to the two-argument form, which inflates through
 * ViewDataBinding.inflateInternal with no parent and no attachment, so the caller must add the
 * returned root view to a container itself.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixravel.apps_for_moslim.R;

public abstract class MisbahaBinding extends NoVariablesBinding {
  @NonNull
  public final LinearLayout containerOptions;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibCounter;

  @NonNull
  public final ImageButton ibReset;

  @NonNull
  public final ProgressBar pbCounter;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIndicator;

  /**
   * The view arguments come in alphabetical field order, not in layout order; the implementing
   * class does the matching from its bindings array, so the two lists must stay in step when a
   * view is added or renamed.
   */
  protected MisbahaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerOptions, FloatingActionButton fab, ImageButton ibBack,
      ImageButton ibCounter, ImageButton ibReset, ProgressBar pbCounter,
      androidx.appcompat.widget.Toolbar toolbar, TextView tvCounter, TextView tvIndex,
      TextView tvIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerOptions = containerOptions;
    this.fab = fab;
    this.ibBack = ibBack;
    this.ibCounter = ibCounter;
    this.ibReset = ibReset;
    this.pbCounter = pbCounter;
    this.toolbar = toolbar;
    this.tvCounter = tvCounter;
    this.tvIndex = tvIndex;
    this.tvIndicator = tvIndicator;
  }

  @NonNull
  public static MisbahaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MisbahaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means the root view's layout params are not resolved
    // against any container at this point.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_misbaha, null, false, component);
  }
}
