/*
 * Binds the item_pop_message_forward_confirm_rv layout, a LinearLayout root with one circular
 * avatar view, to a typed reference; both inflate methods end in bind.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPopMessageForwardConfirmRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  private ItemPopMessageForwardConfirmRvBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopMessageForwardConfirmRvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopMessageForwardConfirmRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the layout root unattached; attaching is done by addView and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_pop_message_forward_confirm_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopMessageForwardConfirmRvBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    // With one lookup, a break can only mean iv_avatar is missing, so id always holds
    // R.id.iv_avatar when the exception is built.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the inflated root is another
      // type.
      return new ItemPopMessageForwardConfirmRvBinding((LinearLayout) rootView, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
