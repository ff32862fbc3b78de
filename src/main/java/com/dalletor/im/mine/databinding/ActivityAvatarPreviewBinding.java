/*
 * Binds the two views of activity_avatar_preview, ivMore and a GifLargeImageView named ivPreview,
 * under a ConstraintLayout root. Every inflate path ends in bind, which looks up iv_more and then
 * iv_preview and throws a NullPointerException naming the first one it cannot find.
 */
package com.dalletor.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.mine.R;
import com.luck.picture.lib.widget.GifLargeImageView;

public final class ActivityAvatarPreviewBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the passed view to it once both children are
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final GifLargeImageView ivPreview;

  private ActivityAvatarPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull GifLargeImageView ivPreview) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivPreview = ivPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself, so the parent only supplies layout params.
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_avatar_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last id tried, so a break leaves it pointing at the missing view. For example,
    // a layout without iv_preview gets past iv_more, breaks with id set to iv_preview and throws
    // with that resource name.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      GifLargeImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      return new ActivityAvatarPreviewBinding((ConstraintLayout) rootView, ivMore, ivPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
