/*
 * Gives typed access to the views of R.layout.activity_call_parent: the Lottie animation, the
 * group area, the add and zoom buttons, the frame that holds the call content, the caller's head
 * image, and the text for duration, mode and name. inflate creates the root detached, adds it to
 * the parent when asked, and passes it to bind. bind finds each id under the root in declaration
 * order, so the first id that is absent is the one the exception names. Once all nine lookups
 * succeed, the private constructor stores them with the root, and every public field is non-null
 * from then on.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalletor.call.R;

/**
 * Binds R.layout.activity_call_parent; every view below is required, so bind() throws when one is missing.
 */
public final class ActivityCallParentBinding implements ViewBinding {
  /**
   * Set from bind's argument cast to ConstraintLayout; getRoot returns this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view in the layout with this id must be that class or a
   * subclass; a different type would fail when the lookup result is assigned.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout areaGroup;

  @NonNull
  public final ImageView btAdd;

  @NonNull
  public final ImageView btZoom;

  /**
   * Only the lookup is done here; this binding adds nothing into the frame.
   */
  @NonNull
  public final FrameLayout frameLayoutParent;

  @NonNull
  public final ImageView ivRequestHead;

  @NonNull
  public final TextView tvDuring;

  @NonNull
  public final TextView tvRequestMode;

  @NonNull
  public final TextView tvRequestName;

  private ActivityCallParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout areaGroup,
      @NonNull ImageView btAdd,
      @NonNull ImageView btZoom,
      @NonNull FrameLayout frameLayoutParent,
      @NonNull ImageView ivRequestHead,
      @NonNull TextView tvDuring,
      @NonNull TextView tvRequestMode,
      @NonNull TextView tvRequestName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.areaGroup = areaGroup;
    this.btAdd = btAdd;
    this.btZoom = btZoom;
    this.frameLayoutParent = frameLayoutParent;
    this.ivRequestHead = ivRequestHead;
    this.tvDuring = tvDuring;
    this.tvRequestMode = tvRequestMode;
    this.tvRequestName = tvRequestName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallParentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root whose layout_ attributes are not yet applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards lets the method return the root view even when
    // attaching; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_call_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallParentBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first missing one stops the rest; id then names that view
    // in the exception.
    int id;
    // The label lets any lookup jump past the constructor call straight to the shared exception,
    // carrying the failed id in id.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.area_group;
      LinearLayout areaGroup = ViewBindings.findChildViewById(rootView, id);
      if (areaGroup == null) {
        break missingId;
      }

      id = R.id.bt_add;
      ImageView btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_zoom;
      ImageView btZoom = ViewBindings.findChildViewById(rootView, id);
      if (btZoom == null) {
        break missingId;
      }

      id = R.id.frame_layout_parent;
      // Typed as FrameLayout, so the layout's frame_layout_parent must be a FrameLayout or a
      // subclass.
      FrameLayout frameLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutParent == null) {
        break missingId;
      }

      id = R.id.iv_request_head;
      ImageView ivRequestHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestHead == null) {
        break missingId;
      }

      id = R.id.tv_during;
      TextView tvDuring = ViewBindings.findChildViewById(rootView, id);
      if (tvDuring == null) {
        break missingId;
      }

      id = R.id.tv_request_mode;
      TextView tvRequestMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestMode == null) {
        break missingId;
      }

      id = R.id.tv_request_name;
      TextView tvRequestName = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestName == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityCallParentBinding((ConstraintLayout) rootView, animationView, areaGroup, btAdd, btZoom, frameLayoutParent, ivRequestHead, tvDuring, tvRequestMode, tvRequestName);
    }
    // Turns the numeric id into its "package:id/name" string so the message names the view, not
    // just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
