/*
 * Binds vs_left_menu, a layout whose root is a single TextView; tvLeftMenu and getRoot() both
 * return that view. inflate creates the view, and bind only checks it for null and casts it, with
 * no child lookups.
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

public final class VsLeftMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLeftMenu;

  private VsLeftMenuBinding(@NonNull TextView rootView, @NonNull TextView tvLeftMenu) {
    this.rootView = rootView;
    this.tvLeftMenu = tvLeftMenu;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VsLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VsLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.vs_left_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VsLeftMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException. The cast on the
    // constructor call then repeats on the same object.
    TextView tvLeftMenu = (TextView) rootView;

    return new VsLeftMenuBinding((TextView) rootView, tvLeftMenu);
  }
}
