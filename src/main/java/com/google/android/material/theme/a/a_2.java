package com.google.android.material.theme.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class a_2 {
  private static final int[] a = new int[] {android.R.attr.theme, R.attr.theme};
  private static final int[] b = new int[] {R.attr.materialThemeOverlay};

  private static int a(Context context, AttributeSet attrs) {
    TypedArray themeAttributes = context.obtainStyledAttributes(attrs, a);
    int themeId = themeAttributes.getResourceId(0, 0);
    int materialThemeId = themeAttributes.getResourceId(1, 0);
    themeAttributes.recycle();
    // android:theme takes precedence. The second attribute is used only when android:theme is
    // unset, because getResourceId returns 0 for an absent attribute.
    if (themeId == 0) {
      themeId = materialThemeId;
    }
    return themeId;
  }

  private static int b(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray themeAttributes =
        context.obtainStyledAttributes(attrs, b, defStyleAttr, defStyleRes);
    int themeOverlayId = themeAttributes.getResourceId(0, 0);
    themeAttributes.recycle();
    return themeOverlayId;
  }

  public static Context c(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    int themeOverlayId = b(context, attrs, defStyleAttr, defStyleRes);
    boolean wrapped =
        (context instanceof ContextThemeWrapper
            && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId);
    // With no overlay, or when the context is already a ContextThemeWrapper whose theme id equals this overlay, the
    // context is returned unchanged so the same overlay is not wrapped twice.
    if (themeOverlayId == 0 || wrapped) {
      return context;
    }

    Context wrappedContext = new ContextThemeWrapper(context, themeOverlayId);

    int themeId = a(context, attrs);
    if (themeId != 0) {
      // Applied with force=true after wrapping, so the view's own theme overrides matching values
      // from the overlay.
      wrappedContext.getTheme().applyStyle(themeId, true);
    }

    return wrappedContext;
  }
}
