/*
 * Binds the pop_float_call layout to typed fields. The FrameLayout root, also exposed as area,
 * contains a content row, a user-info row, a video area, a circular head image, a mode TextView, a
 * renderer FrameLayout and a status text view. bind casts the root, then checks seven children by
 * id in a fixed order. It returns a binding only when all seven are found, and otherwise throws
 * with the first missing id's resource name. The inflate overloads create the root and always
 * finish through bind.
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

public final class PopFloatCallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout area;

  @NonNull
  public final LinearLayout areaContent;

  @NonNull
  public final LinearLayout areaUserInfo;

  @NonNull
  public final FrameLayout areaVideo;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView ivMode;

  @NonNull
  public final FrameLayout renderer;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so every instance comes from bind with all nine references already checked non-null.
   * rootView and area are the same object.
   */
  private PopFloatCallBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout area,
      @NonNull LinearLayout areaContent, @NonNull LinearLayout areaUserInfo,
      @NonNull FrameLayout areaVideo, @NonNull CircleImageView ivHead, @NonNull TextView ivMode,
      @NonNull FrameLayout renderer, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.area = area;
    this.areaContent = areaContent;
    this.areaUserInfo = areaUserInfo;
    this.areaVideo = areaVideo;
    this.ivHead = ivHead;
    this.ivMode = ivMode;
    this.renderer = renderer;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFloatCallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFloatCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. addView below does so only when asked, and that
    // path requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_float_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFloatCallBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set
    // to the id that was being looked up.
    missingId: {
      // The root doubles as area. A root that is not a FrameLayout throws ClassCastException here,
      // before any child lookup.
      FrameLayout area = (FrameLayout) rootView;

      id = R.id.area_content;
      LinearLayout areaContent = ViewBindings.findChildViewById(rootView, id);
      if (areaContent == null) {
        break missingId;
      }

      id = R.id.area_user_info;
      LinearLayout areaUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (areaUserInfo == null) {
        break missingId;
      }

      id = R.id.area_video;
      FrameLayout areaVideo = ViewBindings.findChildViewById(rootView, id);
      if (areaVideo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      // iv_mode is looked up as a TextView. A view of an incompatible class under that id fails
      // with a ClassCastException rather than the missing-view error.
      TextView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.renderer;
      FrameLayout renderer = ViewBindings.findChildViewById(rootView, id);
      if (renderer == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views. The repeated cast yields the same root
      // already stored in area.
      return new PopFloatCallBinding((FrameLayout) rootView, area, areaContent, areaUserInfo,
          areaVideo, ivHead, ivMode, renderer, tvStatus);
    }
    // id holds the first child found missing in the lookup order above. For example, if area_video
    // and tv_status are both absent, only area_video is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
