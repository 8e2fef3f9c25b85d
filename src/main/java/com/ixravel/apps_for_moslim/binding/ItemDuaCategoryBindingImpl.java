/*
 * Binds a root view already inflated from item_dua_category into ItemDuaCategoryBinding.
 * mapBindings fills a 3-slot array with the root card at 0 and the image button and title at 1 and
 * 2, and the constructor casts them into the fields. With no variables, the dirty flag under
 * synchronized(this) is the only state: invalidateAll() sets it and executeBindings() clears it.
 */
package com.ixravel.apps_for_moslim.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public class ItemDuaCategoryBindingImpl extends ItemDuaCategoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // ib_image goes to slot 1 and tv_title to slot 2; the root takes slot 0 and needs no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ib_image, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
  }

  private long mDirtyFlags = -1L;

  public ItemDuaCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemDuaCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (CardView)bindings[0], (ImageButton)bindings[1], (TextView)bindings[2]);
    // card is the root here, so its tag is cleared before setRootTag stores the binding on that
    // same view.
    this.card.setTag(null);
    setRootTag(root);
    // Leaves the new binding dirty with a rebind requested.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  /**
   * True until executeBindings() clears the flag.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets the flag under the lock, then calls requestRebind().
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags=1L;

    }
    requestRebind();
  }
}
