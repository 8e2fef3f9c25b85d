/*
 * Gives typed, non-null access to the ten views of the R.layout.fragment_names screen, among them
 * a scrolling list container, a name text, copy and screenshot buttons, and a card holding a
 * screenshot image. Callers get an instance from inflate and then use the final fields in place of
 * id lookups. The one-argument inflate adds the default binding component and defers to the
 * two-argument form, which calls ViewDataBinding.inflateInternal with no parent and no attachment,
 * leaving the caller to place the returned root view.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public abstract class NamesBinding extends NoVariablesBinding {
  @NonNull
  public final LinearLayout containerNames;

  @NonNull
  public final LinearLayout containerOptions;

  @NonNull
  public final CardView containerScreenshot;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibCopy;

  @NonNull
  public final ImageButton ibScreenshot;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final NestedScrollView nsvNames;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  /**
   * The parameter order is alphabetical by field name and must match the casts in
   * NamesBindingImpl, which pick each view out of the bindings array by its mapped slot.
   */
  protected NamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerNames, LinearLayout containerOptions, CardView containerScreenshot,
      ImageButton ibBack, ImageButton ibCopy, ImageButton ibScreenshot, ImageView ivScreenshot,
      NestedScrollView nsvNames, androidx.appcompat.widget.Toolbar toolbar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNames = containerNames;
    this.containerOptions = containerOptions;
    this.containerScreenshot = containerScreenshot;
    this.ibBack = ibBack;
    this.ibCopy = ibCopy;
    this.ibScreenshot = ibScreenshot;
    this.ivScreenshot = ivScreenshot;
    this.nsvNames = nsvNames;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @NonNull
  public static NamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as parent and false for attach means the root's layout params are left
    // unresolved until the caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_names, null, false, component);
  }
}
