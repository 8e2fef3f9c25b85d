/*
 * Holds the three views of the item_dua_category layout, a CardView root with an image button and
 * a title, as public final fields set once by the protected constructor. Unlike the screen
 * bindings, inflate takes a parent and attachToRoot and forwards them to
 * ViewDataBinding.inflateInternal.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public abstract class ItemDuaCategoryBinding extends NoVariablesBinding {
  public final CardView card;

  public final ImageButton ibImage;

  public final TextView tvTitle;

  /**
   * card is the layout root; ItemDuaCategoryBindingImpl passes it from slot 0.
   */
  protected ItemDuaCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageButton ibImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ibImage = ibImage;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  public static ItemDuaCategoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root and attachToRoot go straight to the inflater; with attachToRoot false the parent only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dua_category, root, attachToRoot, component);
  }

  public static ItemDuaCategoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
