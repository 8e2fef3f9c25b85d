/*
 * Exposes the six views of the R.layout.fragment_nearby screen as final, non-null fields: toolbar,
 * back and refresh buttons, and an alert container with its image and text. An instance comes from
 * inflate, whose one-argument form supplies the default binding component to the two-argument
 * form; that one inflates the layout through ViewDataBinding.inflateInternal with no parent and
 * without attaching it.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public abstract class NearbyBinding extends NoVariablesBinding {
  @NonNull
  public final RelativeLayout containerAlert;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibRefresh;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView tvAlert;

  /**
   * View parameters are in alphabetical field order; NearbyBindingImpl must pass them in the same
   * order from its bindings array.
   */
  protected NearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerAlert, ImageButton ibBack, ImageButton ibRefresh, ImageView ivAlert,
      androidx.appcompat.widget.Toolbar toolbar, TextView tvAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAlert = containerAlert;
    this.ibBack = ibBack;
    this.ibRefresh = ibRefresh;
    this.ivAlert = ivAlert;
    this.toolbar = toolbar;
    this.tvAlert = tvAlert;
  }

  @NonNull
  public static NearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller adds the returned root view to a container, since nothing is attached here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nearby, null, false, component);
  }
}
