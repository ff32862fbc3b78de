/*
 * Binds item_forward_error, a LinearLayout row holding a RoundedImageView from the project's base
 * module and two text views. inflate creates the tree without attaching it, adds it to the parent
 * only on request, and then has bind resolve riv_avatar, tv_des and tv_name in that order.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.view.roundedimageview.RoundedImageView;
import com.dalletor.im.chat.R;

public final class ItemForwardErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  private ItemForwardErrorBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivAvatar, @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rivAvatar = rivAvatar;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForwardErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForwardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_forward_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForwardErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.riv_avatar;
      // The generic lookup result is cast to the declared type. A view with this id but of another
      // class therefore causes ClassCastException instead of the missing-view exception.
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemForwardErrorBinding((LinearLayout) rootView, rivAvatar, tvDes, tvName);
    }
    // This runs only after a break, so id holds the first of the three ids that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
