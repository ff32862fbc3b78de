/*
 * Binds the item_video_single_small layout. Its FrameLayout root is exposed twice: through getRoot
 * and as the public area field. bind first casts the root, then looks up the user-info row, the
 * circular head image and the renderer by id in that order. It builds the instance only when all
 * three exist, and otherwise throws with the first missing id's name. The inflate overloads differ
 * only in whether a parent is supplied and whether the new root is added to it.
 */
package com.dalletor.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.call.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVideoSingleSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout area;

  @NonNull
  public final LinearLayout areaUserInfo;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final FrameLayout renderer;

  private ItemVideoSingleSmallBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout area,
      @NonNull LinearLayout areaUserInfo, @NonNull CircleImageView ivHead,
      @NonNull FrameLayout renderer) {
    this.rootView = rootView;
    this.area = area;
    this.areaUserInfo = areaUserInfo;
    this.ivHead = ivHead;
    this.renderer = renderer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSingleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSingleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true, the root is
    // added by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_video_single_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSingleSmallBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // area is the root view itself, not a looked-up child, so area and getRoot() return the same
      // object. A non-FrameLayout root throws ClassCastException here, before any id lookup.
      FrameLayout area = (FrameLayout) rootView;

      id = R.id.area_user_info;
      // The lookup covers views below rootView. A missing area_user_info stops the checks before
      // iv_head or renderer are tried.
      LinearLayout areaUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (areaUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.renderer;
      FrameLayout renderer = ViewBindings.findChildViewById(rootView, id);
      if (renderer == null) {
        break missingId;
      }

      return new ItemVideoSingleSmallBinding((FrameLayout) rootView, area, areaUserInfo, ivHead,
          renderer);
    }
    // Only a break reaches this line, with id holding the first child found missing. The resource
    // name makes the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
