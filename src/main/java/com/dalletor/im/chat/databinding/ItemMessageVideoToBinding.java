/*
 * Binds the children of the item_message_video_to layout to typed, non-null fields, including a
 * nested ItemMessageCheckBoxBinding built from the child under R.id.checkBox. An instance comes
 * either from inflate, which inflates the layout and hands its root to bind, or from bind applied
 * to a root inflated elsewhere. bind checks fourteen children in a fixed order and constructs the
 * binding only when all are present; the first missing id is reported in a NullPointerException.
 * Every field is final and set once by the private constructor.
 */
package com.dalletor.im.chat.databinding;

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

import com.dalletor.base.view.roundedimageview.RoundedImageView;
import com.dalletor.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageVideoToBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot only, typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaContent;

  @NonNull
  public final View bgItem;

  /**
   * Holds a nested binding, not a bare view, so callers reach the check-box row's own children
   * through this object.
   */
  @NonNull
  public final ItemMessageCheckBoxBinding checkBox;

  @NonNull
  public final TextView itemMessageTextNicknameTv;

  @NonNull
  public final TextView itemMessageTextRole;

  @NonNull
  public final ImageView itemMessageTextStatusIv;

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
  public final LinearLayout llItemName;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind, after each view has passed its null check and the check-box view has
   * been wrapped, so every field is guaranteed non-null.
   */
  private ItemMessageVideoToBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaContent, @NonNull View bgItem,
      @NonNull ItemMessageCheckBoxBinding checkBox, @NonNull TextView itemMessageTextNicknameTv,
      @NonNull TextView itemMessageTextRole, @NonNull ImageView itemMessageTextStatusIv,
      @NonNull CircleImageView itemMessageVideoAvatar, @NonNull TextView itemMessageVideoDurationTv,
      @NonNull RoundedImageView itemMessageVideoIv, @NonNull View itemMessageVideoIvMask,
      @NonNull TextView itemMessageVideoTimeTv, @NonNull LinearLayout llItemName,
      @NonNull TextView tvRoleName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.areaContent = areaContent;
    this.bgItem = bgItem;
    this.checkBox = checkBox;
    this.itemMessageTextNicknameTv = itemMessageTextNicknameTv;
    this.itemMessageTextRole = itemMessageTextRole;
    this.itemMessageTextStatusIv = itemMessageTextStatusIv;
    this.itemMessageVideoAvatar = itemMessageVideoAvatar;
    this.itemMessageVideoDurationTv = itemMessageVideoDurationTv;
    this.itemMessageVideoIv = itemMessageVideoIv;
    this.itemMessageVideoIvMask = itemMessageVideoIvMask;
    this.itemMessageVideoTimeTv = itemMessageVideoTimeTv;
    this.llItemName = llItemName;
    this.tvRoleName = tvRoleName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageVideoToBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the layout_ attributes on the inflated root are not converted into
    // layout params, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageVideoToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build suitable layout params, because attach is false here;
    // the real insertion is the addView below, which throws NullPointerException if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.item_message_video_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageVideoToBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup so that a break leaves it pointing at the failing child;
    // lookups follow field order, so with several children missing only the earliest is named,
    // e.g. a layout lacking both ll_item_name and tv_time is reported as missing ll_item_name.
    missingId: {
      id = R.id.area_content;
      LinearLayout areaContent = ViewBindings.findChildViewById(rootView, id);
      if (areaContent == null) {
        break missingId;
      }

      id = R.id.bg_item;
      View bgItem = ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // Found as a plain View because typed access to it comes from the ItemMessageCheckBoxBinding
      // built from it on the next line.
      View checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      // Built before the remaining lookups, so any exception ItemMessageCheckBoxBinding.bind
      // raises for this view surfaces ahead of the checks for the ids that follow.
      ItemMessageCheckBoxBinding binding_checkBox = ItemMessageCheckBoxBinding.bind(checkBox);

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

      id = R.id.item_message_text_status_iv;
      ImageView itemMessageTextStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextStatusIv == null) {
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

      id = R.id.ll_item_name;
      LinearLayout llItemName = ViewBindings.findChildViewById(rootView, id);
      if (llItemName == null) {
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

      // The cast demands a ConstraintLayout root; a different root type ends in ClassCastException
      // even though every child lookup succeeded.
      return new ItemMessageVideoToBinding((ConstraintLayout) rootView, areaContent, bgItem,
          binding_checkBox, itemMessageTextNicknameTv, itemMessageTextRole, itemMessageTextStatusIv,
          itemMessageVideoAvatar, itemMessageVideoDurationTv, itemMessageVideoIv,
          itemMessageVideoIvMask, itemMessageVideoTimeTv, llItemName, tvRoleName, tvTime);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the
    // failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
