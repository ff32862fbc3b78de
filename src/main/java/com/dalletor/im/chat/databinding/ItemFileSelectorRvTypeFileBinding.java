/*
 * Binds the item_file_selector_rv_type_file layout. Its LinearLayout root holds a check-box text,
 * a bottom divider, a file thumbnail frame, a video thumbnail image, and three text fields for
 * extension, size and title. inflate builds the tree and calls bind. bind uses the root itself as
 * areaChild, then looks up the other seven views by id and stops at the first one missing.
 */
package com.dalletor.im.chat.databinding;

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

import com.dalletor.im.chat.R;

public final class ItemFileSelectorRvTypeFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout areaChild;

  @NonNull
  public final TextView checkBox;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final FrameLayout ivThumbFile;

  @NonNull
  public final ImageView ivThumbVideo;

  @NonNull
  public final TextView tvFileExtension;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  private ItemFileSelectorRvTypeFileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaChild, @NonNull TextView checkBox, @NonNull View dividerBottom,
      @NonNull FrameLayout ivThumbFile, @NonNull ImageView ivThumbVideo,
      @NonNull TextView tvFileExtension, @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.areaChild = areaChild;
    this.checkBox = checkBox;
    this.dividerBottom = dividerBottom;
    this.ivThumbFile = ivThumbFile;
    this.ivThumbVideo = ivThumbVideo;
    this.tvFileExtension = tvFileExtension;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileSelectorRvTypeFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileSelectorRvTypeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to it is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.item_file_selector_rv_type_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileSelectorRvTypeFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as areaChild, so this step needs no id lookup. A root of another type
      // fails here with ClassCastException before any id is searched.
      LinearLayout areaChild = (LinearLayout) rootView;

      // Lookups run in this order: checkBox, divider_bottom, iv_thumb_file, iv_thumb_video,
      // tv_file_extension, tv_size, tv_title. If two are missing, say tv_size and tv_title, only
      // tv_size is reported, because the block is left at its check.
      id = R.id.checkBox;
      TextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.iv_thumb_file;
      FrameLayout ivThumbFile = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbFile == null) {
        break missingId;
      }

      id = R.id.iv_thumb_video;
      ImageView ivThumbVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbVideo == null) {
        break missingId;
      }

      id = R.id.tv_file_extension;
      TextView tvFileExtension = ViewBindings.findChildViewById(rootView, id);
      if (tvFileExtension == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFileSelectorRvTypeFileBinding((LinearLayout) rootView, areaChild, checkBox,
          dividerBottom, ivThumbFile, ivThumbVideo, tvFileExtension, tvSize, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id, in Android's
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
