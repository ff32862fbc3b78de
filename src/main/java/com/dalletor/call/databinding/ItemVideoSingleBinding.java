/*
 * Binds the item_video_single layout to typed fields: a FrameLayout root that holds a user-info
 * row, a circular head image, a renderer FrameLayout and a name text view. Both inflate overloads
 * create the root view and pass it to bind. bind looks up each child by id in a fixed order and
 * builds the instance only when all four are found. Otherwise it throws with the resource name of
 * the first missing id.
 */
package com.dalletor.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.call.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVideoSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout areaUserInfo;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final FrameLayout renderer;

  @NonNull
  public final TextView tvName;

  private ItemVideoSingleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout areaUserInfo, @NonNull CircleImageView ivHead,
      @NonNull FrameLayout renderer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.areaUserInfo = areaUserInfo;
    this.ivHead = ivHead;
    this.renderer = renderer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attachment is
    // always left false here and done by addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_video_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSingleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Checks run in field order, and the first missing child ends the block. If both iv_head and
    // renderer are absent, id still holds iv_head at the break, so only iv_head is reported.
    missingId: {
      id = R.id.area_user_info;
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here. A root of another view type throws
      // ClassCastException even when every child was found.
      return new ItemVideoSingleBinding((FrameLayout) rootView, areaUserInfo, ivHead, renderer,
          tvName);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
