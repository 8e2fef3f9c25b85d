/*
 * Builds the settings screen's binding from a root view that is already inflated. mapBindings
 * walks the tree into a 32-slot array, using sViewsWithIds to put each view with an id at a fixed
 * slot and sIncludes to put the included layout's binding at slot 2; the private constructor casts
 * every slot into the abstract class's fields. With no variables to bind, executeBindings only
 * clears the dirty flag and runs the included binding, and the pending and invalidate checks cover
 * both bindings. mDirtyFlags is shared state guarded by synchronized(this).
 */
package com.ixravel.apps_for_moslim.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 32 is the slot count: root at 0, the LinearLayout at 1, the include at 2, and 29 views with
    // ids at 3 through 31.
    sIncludes = new ViewDataBinding.IncludedLayouts(32);
    // The view in slot 1 contains one include, tagged include_settings_quran, whose binding goes
    // into slot 2 and uses layout include_settings_quran.
    sIncludes.setIncludes(1, new String[] {"include_settings_quran"}, new int[] {2}, new int[] {R.layout.include_settings_quran});
    sViewsWithIds = new SparseIntArray();
    // Maps view id to slot; btn_start, for example, lands at 31, which the constructor casts to
    // TextView and passes as btnStart.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.ib_back, 4);
    sViewsWithIds.put(R.id.nsv_settings, 5);
    sViewsWithIds.put(R.id.rg_change_language, 6);
    sViewsWithIds.put(R.id.rb_language_arabe, 7);
    sViewsWithIds.put(R.id.rb_language_english, 8);
    sViewsWithIds.put(R.id.rb_language_french, 9);
    sViewsWithIds.put(R.id.switch_use_vibrator, 10);
    sViewsWithIds.put(R.id.container_hijri_date, 11);
    sViewsWithIds.put(R.id.tv_date, 12);
    sViewsWithIds.put(R.id.rg_adjust_hijri, 13);
    sViewsWithIds.put(R.id.rb_adjust_hijri_min_2, 14);
    sViewsWithIds.put(R.id.rb_adjust_hijri_min_1, 15);
    sViewsWithIds.put(R.id.rb_adjust_hijri_0, 16);
    sViewsWithIds.put(R.id.rb_adjust_hijri_plus_1, 17);
    sViewsWithIds.put(R.id.rb_adjust_hijri_plus_2, 18);
    sViewsWithIds.put(R.id.rg_number_format, 19);
    sViewsWithIds.put(R.id.rb_number_format_ar_ma, 20);
    sViewsWithIds.put(R.id.rb_number_format_ar, 21);
    sViewsWithIds.put(R.id.container_consent, 22);
    sViewsWithIds.put(R.id.tv_consent, 23);
    sViewsWithIds.put(R.id.container_privacy_policy, 24);
    sViewsWithIds.put(R.id.tv_privacy_policy, 25);
    sViewsWithIds.put(R.id.container_rate_app, 26);
    sViewsWithIds.put(R.id.tv_rate_app, 27);
    sViewsWithIds.put(R.id.container_link_app, 28);
    sViewsWithIds.put(R.id.tv_link_app, 29);
    sViewsWithIds.put(R.id.container_start, 30);
    sViewsWithIds.put(R.id.btn_start, 31);
  }

  /**
   * -1 sets every bit, so the binding counts as dirty from creation; the constructor's
   * invalidateAll() then overwrites it with 2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final CoordinatorLayout mRoot;

  /**
   * The view at slot 1, the parent named in setIncludes; it is kept only so its tag can be
   * cleared.
   */
  @NonNull
  private final LinearLayout mboundView1;

  public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size must be at least 32, because sViewsWithIds uses slot 31.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot sViewsWithIds assigned, e.g. rbAdjustHijri0 from 16 and
    // rbAdjustHijriMin2 from 14, so slot numbers and argument order must change together.
    // _localFieldCount is 1 here, against 0 in the include-free bindings.
    super(bindingComponent, root, 1, (TextView)bindings[31], (LinearLayout)bindings[22], (CardView)bindings[11], (LinearLayout)bindings[28], (LinearLayout)bindings[24], (LinearLayout)bindings[26], (LinearLayout)bindings[30], (ImageButton)bindings[4], (SettingsQuranBinding)bindings[2], (NestedScrollView)bindings[5], (RadioButton)bindings[16], (RadioButton)bindings[15], (RadioButton)bindings[14], (RadioButton)bindings[17], (RadioButton)bindings[18], (RadioButton)bindings[7], (RadioButton)bindings[8], (RadioButton)bindings[9], (RadioButton)bindings[21], (RadioButton)bindings[20], (RadioGroup)bindings[13], (RadioGroup)bindings[6], (RadioGroup)bindings[19], (SwitchCompat)bindings[10], (Toolbar)bindings[3], (TextView)bindings[23], (TextView)bindings[12], (TextView)bindings[29], (TextView)bindings[25], (TextView)bindings[27]);
    // Registers the included binding as contained in this one before invalidateAll() below reaches
    // it.
    this.setContainedBinding(this.includeSettingsQuran);
    this.mRoot = (CoordinatorLayout)bindings[0];
    // The tag is cleared once the view is held in a field.
    this.mRoot.setTag(null);
    this.mboundView1 = (LinearLayout)bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding as the root's tag, so DataBindingUtil.getBinding(root) can find it.
    setRootTag(root);
    // Runs last, once every field, the include among them, is assigned, because invalidateAll()
    // calls into includeSettingsQuran.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The own flag is cleared first; nothing in this layout reads it beyond the pending check.
      this.mDirtyFlags = 0L;
    }
    // The only real work: the included binding's pending bindings run here, so they finish
    // together with this one.
    ViewDataBinding.executeBindingsOn(this.includeSettingsQuran);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Called after this binding's lock is released, so the included binding is queried without
    // holding it.
    if (includeSettingsQuran.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 1 is set. Any nonzero value makes hasPendingBindings() return true.
      mDirtyFlags=2L;

    }
    // The include is marked too, before requestRebind(), so both bindings are dirty when requestRebind() runs.
    includeSettingsQuran.invalidateAll();

    requestRebind();
  }
}
