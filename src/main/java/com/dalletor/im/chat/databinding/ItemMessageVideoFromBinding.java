/*
 * Binds the children of the item_message_video_from layout to typed, non-null fields so a message
 * row can be filled without repeated id lookups. An instance comes either from inflate, which
 * inflates the layout and passes its root to bind, or from calling bind directly on a root
 * inflated elsewhere. bind looks up eleven children in a fixed order and calls the private
 * constructor only once every one is found; otherwise it throws, naming the first absent id. Each
 * field is final and set once, so a binding never changes after it is built.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.view.roundedimageview.RoundedImageView;
import com.dalletor.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageVideoFromBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgItem;

  @NonNull
  public final TextView itemMessageTextNicknameTv;

  @NonNull
  public final TextView itemMessageTextRole;

  @NonNull
  public final CircleImageView itemMessageVideoAvatar;

  @NonNull
  public final TextView itemMessageVideoDurationTv;

  @NonNull
  public final RoundedImageView itemMessageVideoIv;

  @NonNull
  public final View itemMessageVideoIvMask;

  @NonNull
  public final TextView itemMessageVideoTimeTv;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTime;

  private ItemMessageVideoFromBinding(@NonNull ConstraintLayout rootView, @NonNull View bgItem,
      @NonNull TextView itemMessageTextNicknameTv, @NonNull TextView itemMessageTextRole,
      @NonNull CircleImageView itemMessageVideoAvatar, @NonNull TextView itemMessageVideoDurationTv,
      @NonNull RoundedImageView itemMessageVideoIv, @NonNull View itemMessageVideoIvMask,
      @NonNull TextView itemMessageVideoTimeTv, @NonNull LinearLayout leftLl,
      @NonNull TextView tvRoleName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bgItem = bgItem;
    this.itemMessageTextNicknameTv = itemMessageTextNicknameTv;
    this.itemMessageTextRole = itemMessageTextRole;
    this.itemMessageVideoAvatar = itemMessageVideoAvatar;
    this.itemMessageVideoDurationTv = itemMessageVideoDurationTv;
    this.itemMessageVideoIv = itemMessageVideoIv;
    this.itemMessageVideoIvMask = itemMessageVideoIvMask;
    this.itemMessageVideoTimeTv = itemMessageVideoTimeTv;
    this.leftLl = leftLl;
    this.tvRoleName = tvRoleName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageVideoFromBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the layout's root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageVideoFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent, while the insertion is left to the explicit addView below; a true attachToParent
    // therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_message_video_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageVideoFromBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and id is reassigned before each one, so after a break it still
    // holds the id that failed, and when several children are missing only the first in this order
    // is reported; for example, a layout lacking only tv_time passes ten checks and breaks with id
    // equal to R.id.tv_time.
    missingId: {
      id = R.id.bg_item;
      View bgItem = ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.item_message_text_nickname_tv;
      TextView itemMessageTextNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextNicknameTv == null) {
        break missingId;
      }

      id = R.id.item_message_text_role;
      TextView itemMessageTextRole = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextRole == null) {
        break missingId;
      }

      id = R.id.item_message_video_avatar;
      CircleImageView itemMessageVideoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageVideoAvatar == null) {
        break missingId;
      }

      id = R.id.item_message_video_duration_tv;
      TextView itemMessageVideoDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageVideoDurationTv == null) {
        break missingId;
      }

      id = R.id.item_message_video_iv;
      RoundedImageView itemMessageVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageVideoIv == null) {
        break missingId;
      }

      id = R.id.item_message_video_iv_mask;
      View itemMessageVideoIvMask = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageVideoIvMask == null) {
        break missingId;
      }

      id = R.id.item_message_video_time_tv;
      TextView itemMessageVideoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageVideoTimeTv == null) {
        break missingId;
      }

      id = R.id.left_ll;
      LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
      if (leftLl == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException even after all children were found.
      return new ItemMessageVideoFromBinding((ConstraintLayout) rootView, bgItem,
          itemMessageTextNicknameTv, itemMessageTextRole, itemMessageVideoAvatar,
          itemMessageVideoDurationTv, itemMessageVideoIv, itemMessageVideoIvMask,
          itemMessageVideoTimeTv, leftLl, tvRoleName, tvTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
