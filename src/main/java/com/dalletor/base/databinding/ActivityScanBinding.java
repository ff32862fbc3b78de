/*
 * Gives typed access to the activity_scan layout, whose root is a ConstraintLayout holding a
 * ZXingView plus the album, flashlight, close and action-bar views around it. inflate builds the
 * layout and hands its root to bind. bind searches for the nine children in a fixed order and
 * builds the binding only when all are present. The first view that is missing ends the search
 * with a NullPointerException that names its resource.
 */
package com.dalletor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dalletor.base.R;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts it to ConstraintLayout, so a layout with another root
   * type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView album;

  @NonNull
  public final LinearLayout albumLl;

  @NonNull
  public final TextView albumTv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView flashlight;

  @NonNull
  public final LinearLayout flashlightLl;

  @NonNull
  public final TextView flashlightTv;

  @NonNull
  public final LinearLayout llActionBar;

  /**
   * The scanner view from the imported qrcode library, found and stored like any other child.
   */
  @NonNull
  public final ZXingView zxing;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView album,
      @NonNull LinearLayout albumLl, @NonNull TextView albumTv, @NonNull ImageView close,
      @NonNull ImageView flashlight, @NonNull LinearLayout flashlightLl,
      @NonNull TextView flashlightTv, @NonNull LinearLayout llActionBar,
      @NonNull ZXingView zxing) {
    this.rootView = rootView;
    this.album = album;
    this.albumLl = albumLl;
    this.albumTv = albumTv;
    this.close = close;
    this.flashlight = flashlight;
    this.flashlightLl = flashlightLl;
    this.flashlightTv = flashlightTv;
    this.llActionBar = llActionBar;
    this.zxing = zxing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root that parent's layout params without
    // attaching it. The optional addView below then attaches it, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Leaving this labelled block early skips the constructor and falls through to the error. id
    // still holds the ID being searched, so if both album and close are missing, only album is
    // reported because it is checked first.
    missingId: {
      id = R.id.album;
      ImageView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.album_ll;
      LinearLayout albumLl = ViewBindings.findChildViewById(rootView, id);
      if (albumLl == null) {
        break missingId;
      }

      id = R.id.album_tv;
      TextView albumTv = ViewBindings.findChildViewById(rootView, id);
      if (albumTv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.flashlight;
      ImageView flashlight = ViewBindings.findChildViewById(rootView, id);
      if (flashlight == null) {
        break missingId;
      }

      id = R.id.flashlight_ll;
      LinearLayout flashlightLl = ViewBindings.findChildViewById(rootView, id);
      if (flashlightLl == null) {
        break missingId;
      }

      id = R.id.flashlight_tv;
      TextView flashlightTv = ViewBindings.findChildViewById(rootView, id);
      if (flashlightTv == null) {
        break missingId;
      }

      id = R.id.ll_action_bar;
      LinearLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.zxing;
      ZXingView zxing = ViewBindings.findChildViewById(rootView, id);
      if (zxing == null) {
        break missingId;
      }

      // This runs only after all nine lookups returned non-null. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ActivityScanBinding((ConstraintLayout) rootView, album, albumLl, albumTv, close,
          flashlight, flashlightLl, flashlightTv, llActionBar, zxing);
    }
    // getResourceName turns the numeric ID into its package:type/name form, giving the message a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
