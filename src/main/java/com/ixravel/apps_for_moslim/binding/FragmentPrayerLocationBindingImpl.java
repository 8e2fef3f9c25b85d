package com.ixravel.apps_for_moslim.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Concrete binding over the inflated view tree. It has no variables, so its dirty state is a
 * single flag.
 */
public class FragmentPrayerLocationBindingImpl extends FragmentPrayerLocationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root CoordinatorLayout,
    // so ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ib_back, 2);
    sViewsWithIds.put(R.id.container_alert, 3);
    sViewsWithIds.put(R.id.iv_alert, 4);
    sViewsWithIds.put(R.id.tv_alert, 5);
    sViewsWithIds.put(R.id.containerLocation, 6);
    sViewsWithIds.put(R.id.btn_search_auto, 7);
    sViewsWithIds.put(R.id.btn_search_manual, 8);
    sViewsWithIds.put(R.id.tv_latitude, 9);
    sViewsWithIds.put(R.id.tv_longitude, 10);
    sViewsWithIds.put(R.id.tv_location, 11);
    sViewsWithIds.put(R.id.tv_country, 12);
    sViewsWithIds.put(R.id.tv_timezone, 13);
    sViewsWithIds.put(R.id.tv_info_timezone, 14);
    sViewsWithIds.put(R.id.tv_prayer_type, 15);
    sViewsWithIds.put(R.id.switch_use_type, 16);
    sViewsWithIds.put(R.id.container_save, 17);
    sViewsWithIds.put(R.id.btn_save, 18);
    sViewsWithIds.put(R.id.btn_cancel, 19);
  }

  /**
   * -1 sets every bit, so the binding counts as dirty until executeBindings() first clears it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final CoordinatorLayout mRoot;

  public FragmentPrayerLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 20 must exceed the highest slot, 19. A new view needs both a put above and a
    // larger count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentPrayerLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view class in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0, (TextView)bindings[19], (TextView)bindings[18], (TextView)bindings[7], (TextView)bindings[8], (RelativeLayout)bindings[3], (NestedScrollView)bindings[6], (CardView)bindings[17], (ImageButton)bindings[2], (ImageView)bindings[4], (SwitchCompat)bindings[16], (Toolbar)bindings[1], (TextView)bindings[5], (TextView)bindings[12], (TextView)bindings[14], (TextView)bindings[9], (TextView)bindings[11], (TextView)bindings[10], (TextView)bindings[15], (TextView)bindings[13]);
    this.mRoot = (CoordinatorLayout)bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and calls requestRebind() before the constructor returns.
    invalidateAll();
  }

  /**
   * Clears the flag under the same lock that invalidateAll() and hasPendingBindings() use.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  /**
   * True while the flag is set. It is read under the lock so that a invalidateAll() from another thread is
   * seen.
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
   * The flag is set before requestRebind() is called, so whatever requestRebind() starts sees the binding as dirty.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags=1L;

    }
    requestRebind();
  }
}
