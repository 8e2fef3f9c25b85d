/*
 * Holds the views of the item_prayer_athan layout as public final fields: a card, two image
 * buttons and a title. A subclass passes them through the protected constructor, which stores each
 * once; inflate forwards the caller's parent and attachToRoot to ViewDataBinding.inflateInternal
 * with the layout.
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

public abstract class ItemPrayerAthanBinding extends NoVariablesBinding {
  public final CardView cardAthan;

  public final ImageButton ibPlayAthan;

  public final ImageButton ibSelectAthan;

  public final TextView tvAthanTitle;

  /**
   * ibPlayAthan precedes ibSelectAthan. Both are ImageButton, so swapping them compiles but
   * exchanges play and stop.
   */
  protected ItemPrayerAthanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAthan, ImageButton ibPlayAthan, ImageButton ibSelectAthan, TextView tvAthanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAthan = cardAthan;
    this.ibPlayAthan = ibPlayAthan;
    this.ibSelectAthan = ibSelectAthan;
    this.tvAthanTitle = tvAthanTitle;
  }

  @Deprecated
  public static ItemPrayerAthanBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflater adds the new view to root before returning; with false
    // it only takes root's layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_prayer_athan, root, attachToRoot, component);
  }

  public static ItemPrayerAthanBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
