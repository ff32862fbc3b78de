/*
 * Holds direct references to the views of the item_rv_group_call_large layout. It has the same
 * children as the regular item binding plus btArea, and btArea is the root FrameLayout itself.
 * inflate builds the tree and passes the root to bind. bind looks up each child by id in field
 * order and throws on the first one it cannot find, so a returned binding has no null views.
 */
package com.dalletor.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalletor.call.R;

public final class ItemRvGroupCallLargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout areaStatus;

  @NonNull
  public final LinearLayout areaStatusError;

  @NonNull
  public final FrameLayout areaUserInfo;

  @NonNull
  public final FrameLayout btArea;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView ivMode;

  @NonNull
  public final FrameLayout renderer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatusError;

  /**
   * Private, so instances come only from bind. rootView and btArea receive the same object.
   */
  private ItemRvGroupCallLargeBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout areaStatus,
      @NonNull LinearLayout areaStatusError, @NonNull FrameLayout areaUserInfo,
      @NonNull FrameLayout btArea, @NonNull ImageView ivHead, @NonNull TextView ivMode,
      @NonNull FrameLayout renderer, @NonNull TextView tvName, @NonNull TextView tvStatusError) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.areaStatus = areaStatus;
    this.areaStatusError = areaStatusError;
    this.areaUserInfo = areaUserInfo;
    this.btArea = btArea;
    this.ivHead = ivHead;
    this.ivMode = ivMode;
    this.renderer = renderer;
    this.tvName = tvName;
    this.tvStatusError = tvStatusError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Same object as the btArea field.
    return rootView;
  }

  @NonNull
  public static ItemRvGroupCallLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGroupCallLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because the true form returns parent, not the item's root.
    // parent still supplies layout params before the manual addView.
    View root = inflater.inflate(R.layout.item_rv_group_call_large, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGroupCallLargeBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path can report which lookup broke out.
    int id;
    missingId: {
      // The first null result breaks out of the block, leaving id set to the id that was not
      // found.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.area_status;
      LinearLayout areaStatus = ViewBindings.findChildViewById(rootView, id);
      if (areaStatus == null) {
        break missingId;
      }

      id = R.id.area_status_error;
      LinearLayout areaStatusError = ViewBindings.findChildViewById(rootView, id);
      if (areaStatusError == null) {
        break missingId;
      }

      id = R.id.area_user_info;
      FrameLayout areaUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (areaUserInfo == null) {
        break missingId;
      }

      // The root view itself is the bt_area view.
      FrameLayout btArea = (FrameLayout) rootView;

      // btArea is taken from the root rather than found by id, so it can never be the view named
      // in the missing-ID error.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      TextView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.renderer;
      FrameLayout renderer = ViewBindings.findChildViewById(rootView, id);
      if (renderer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status_error;
      TextView tvStatusError = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusError == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException for a root of any other type;
      // btArea was cast the same way above.
      return new ItemRvGroupCallLargeBinding((FrameLayout) rootView, animationView, areaStatus,
          areaStatusError, areaUserInfo, btArea, ivHead, ivMode, renderer, tvName, tvStatusError);
    }
    // For example, if renderer is missing, id still holds R.id.renderer, so the message names that
    // resource, and the tv_name and tv_status_error lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
