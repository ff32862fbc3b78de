/*
 * Gives typed access to the custom_xpopup_bottom_impl_list layout: a title, a divider, a
 * VerticalRecyclerView list and a cancel label under a LinearLayout root. inflate creates the
 * layout and passes the root to bind. bind searches for the four children in order and constructs
 * the binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.dalletor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.R;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public final class CustomXpopupBottomImplListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list widget from the imported xpopup package, stored after a presence check.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View since nothing beyond its presence is checked; callers needing more must
   * cast it themselves.
   */
  @NonNull
  public final View vvDivider;

  private CustomXpopupBottomImplListBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle, @NonNull View vvDivider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vvDivider = vvDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomXpopupBottomImplListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomXpopupBottomImplListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The addView step below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_xpopup_bottom_impl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomXpopupBottomImplListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // recyclerView is checked first and vv_divider last. If the divider alone is missing, the
    // other three lookups succeed and the message names vv_divider.
    missingId: {
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vv_divider;
      // Uses the View type, so any widget with this ID passes.
      View vvDivider = ViewBindings.findChildViewById(rootView, id);
      if (vvDivider == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four lookups succeed, and fails for any other
      // root type.
      return new CustomXpopupBottomImplListBinding((LinearLayout) rootView, recyclerView, tvCancel,
          tvTitle, vvDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
