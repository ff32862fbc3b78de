/*
 * Binds vs_right_iv_menu, whose root is one ImageView; ivRightIcon and getRoot() both return that
 * view. inflate builds the view from the layout and adds it to a parent only on request. bind then
 * checks the view and casts it.
 */
package com.dalletor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalletor.base.R;

public final class VsRightIvMenuBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivRightIcon;

  private VsRightIvMenuBinding(@NonNull ImageView rootView, @NonNull ImageView ivRightIcon) {
    this.rootView = rootView;
    this.ivRightIcon = ivRightIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static VsRightIvMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VsRightIvMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, it must be non-null.
    View root = inflater.inflate(R.layout.vs_right_iv_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VsRightIvMenuBinding bind(@NonNull View rootView) {
    // This check is explicit because @NonNull is not enforced at run time, so a null root throws
    // here rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivRightIcon = (ImageView) rootView;

    return new VsRightIvMenuBinding((ImageView) rootView, ivRightIcon);
  }
}
