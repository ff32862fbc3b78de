/*
 * Holds direct references to the views of the item_rv_group_call layout: a FrameLayout root with a
 * Lottie animation, status and error LinearLayouts, a user-info FrameLayout with avatar image and
 * two TextViews, and a renderer FrameLayout. inflate builds the tree and hands the root to bind.
 * bind looks up each required child by id and either returns a complete binding or throws, naming
 * the first id it could not find. There is no rebind cycle, only plain references.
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

public final class ItemRvGroupCallBinding implements ViewBinding {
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
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ItemRvGroupCallBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout areaStatus,
      @NonNull LinearLayout areaStatusError, @NonNull FrameLayout areaUserInfo,
      @NonNull ImageView ivHead, @NonNull TextView ivMode, @NonNull FrameLayout renderer,
      @NonNull TextView tvName, @NonNull TextView tvStatusError) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.areaStatus = areaStatus;
    this.areaStatusError = areaStatusError;
    this.areaUserInfo = areaUserInfo;
    this.ivHead = ivHead;
    this.ivMode = ivMode;
    this.renderer = renderer;
    this.tvName = tvName;
    this.tvStatusError = tvStatusError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached item; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ItemRvGroupCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGroupCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater returns parent
    // instead of the item's root, which bind needs. parent still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_rv_group_call, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGroupCallBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the error path still knows which
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in field order. Each failure breaks out of the block with id still holding the
      // id that was not found.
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

      // The root is cast to FrameLayout, so a root of any other view type throws
      // ClassCastException here.
      return new ItemRvGroupCallBinding((FrameLayout) rootView, animationView, areaStatus,
          areaStatusError, areaUserInfo, ivHead, ivMode, renderer, tvName, tvStatusError);
    }
    // For example, if tv_name is absent, id still holds R.id.tv_name, so the message carries that
    // id's full resource name, and the tv_status_error lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
