/*
 * Inflates the pop_quick_web_float layout, or wraps one that is already inflated, and exposes its
 * FrameLayout root and the iv_mode child. Both inflate overloads end in bind, which looks up the
 * child and validates it, so a binding exists only when iv_mode was found.
 */
package com.dalletor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.R;

public final class PopQuickWebFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root object itself: bind casts the root instead of searching for a child, so area
   * and getRoot() return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout area;

  @NonNull
  public final View ivMode;

  private PopQuickWebFloatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout area,
      @NonNull View ivMode) {
    this.rootView = rootView;
    this.area = area;
    this.ivMode = ivMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuickWebFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuickWebFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters. Attaching
    // happens below, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_quick_web_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuickWebFloatBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException, before iv_mode is
      // checked.
      FrameLayout area = (FrameLayout) rootView;

      id = R.id.iv_mode;
      View ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      return new PopQuickWebFloatBinding((FrameLayout) rootView, area, ivMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
