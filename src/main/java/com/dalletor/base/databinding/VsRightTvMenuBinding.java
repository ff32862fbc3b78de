/*
 * Binds vs_right_tv_menu, whose root is a single TextView exposed as tvRightSubtitle; getRoot()
 * returns the same object. inflate creates the view, adds it to parent only on request, and passes
 * it to bind.
 */
package com.dalletor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalletor.base.R;

public final class VsRightTvMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRightSubtitle;

  private VsRightTvMenuBinding(@NonNull TextView rootView, @NonNull TextView tvRightSubtitle) {
    this.rootView = rootView;
    this.tvRightSubtitle = tvRightSubtitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VsRightTvMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VsRightTvMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, the root gets no layout params from a container. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.vs_right_tv_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VsRightTvMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a TextView throws ClassCastException, because the binding treats the
    // whole layout as that one text view.
    TextView tvRightSubtitle = (TextView) rootView;

    return new VsRightTvMenuBinding((TextView) rootView, tvRightSubtitle);
  }
}
