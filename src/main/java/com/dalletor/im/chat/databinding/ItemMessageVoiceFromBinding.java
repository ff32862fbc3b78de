/*
 * Binds the children of the item_message_voice_from layout, among them an AudioPlayingView, to
 * typed, non-null fields for filling a voice-message row. Callers get an instance from inflate,
 * which inflates the layout and forwards its root to bind, or by calling bind themselves on an
 * already inflated root. bind searches for thirteen children in a fixed order and builds the
 * binding only when all exist; at the first absent child it throws a NullPointerException carrying
 * that child's resource name. The binding is immutable once built, since every field is final and
 * assigned once.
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

import com.dalletor.im.chat.R;
import com.dalletor.im.chat.view.audio.AudioPlayingView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageVoiceFromBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only accessor; it is a ConstraintLayout because bind casts the
   * inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaLongClick;

  @NonNull
  public final View bgItem;

  @NonNull
  public final TextView itemAudioLength;

  @NonNull
  public final ImageView itemImageIcon;

  @NonNull
  public final CircleImageView itemMessageTextAvatar;

  @NonNull
  public final TextView itemMessageTextNicknameTv;

  @NonNull
  public final TextView itemMessageTextRole;

  @NonNull
  public final TextView itemMessageTextTimeTv;

  @NonNull
  public final AudioPlayingView itemMessageVoice;

  @NonNull
  public final View itemUnreadIcon;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTime;

  private ItemMessageVoiceFromBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaLongClick, @NonNull View bgItem, @NonNull TextView itemAudioLength,
      @NonNull ImageView itemImageIcon, @NonNull CircleImageView itemMessageTextAvatar,
      @NonNull TextView itemMessageTextNicknameTv, @NonNull TextView itemMessageTextRole,
      @NonNull TextView itemMessageTextTimeTv, @NonNull AudioPlayingView itemMessageVoice,
      @NonNull View itemUnreadIcon, @NonNull LinearLayout leftLl, @NonNull TextView tvRoleName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.areaLongClick = areaLongClick;
    this.bgItem = bgItem;
    this.itemAudioLength = itemAudioLength;
    this.itemImageIcon = itemImageIcon;
    this.itemMessageTextAvatar = itemMessageTextAvatar;
    this.itemMessageTextNicknameTv = itemMessageTextNicknameTv;
    this.itemMessageTextRole = itemMessageTextRole;
    this.itemMessageTextTimeTv = itemMessageTextTimeTv;
    this.itemMessageVoice = itemMessageVoice;
    this.itemUnreadIcon = itemUnreadIcon;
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
  public static ItemMessageVoiceFromBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot build layout params for the root, so the root's
    // layout_ attributes are not turned into layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageVoiceFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater only uses parent for layout params; attaching is done by
    // addView below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_voice_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageVoiceFromBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before searching, so a break leaves the failing id in place; as checks
    // follow field order, only the earliest missing child is reported, e.g. a root lacking
    // item_unread_icon fails there after nine successful lookups.
    missingId: {
      id = R.id.area_long_click;
      LinearLayout areaLongClick = ViewBindings.findChildViewById(rootView, id);
      if (areaLongClick == null) {
        break missingId;
      }

      id = R.id.bg_item;
      View bgItem = ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.item_audio_length;
      TextView itemAudioLength = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioLength == null) {
        break missingId;
      }

      id = R.id.item_image_icon;
      ImageView itemImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemImageIcon == null) {
        break missingId;
      }

      id = R.id.item_message_text_avatar;
      CircleImageView itemMessageTextAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextAvatar == null) {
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

      id = R.id.item_message_text_time_tv;
      TextView itemMessageTextTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextTimeTv == null) {
        break missingId;
      }

      id = R.id.item_message_voice;
      // findChildViewById is generic, so the result is cast to AudioPlayingView on assignment; a
      // view of another class under this id throws ClassCastException here instead of reaching the
      // null check.
      AudioPlayingView itemMessageVoice = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageVoice == null) {
        break missingId;
      }

      id = R.id.item_unread_icon;
      View itemUnreadIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemUnreadIcon == null) {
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

      // Requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here despite all thirteen children being present.
      return new ItemMessageVoiceFromBinding((ConstraintLayout) rootView, areaLongClick, bgItem,
          itemAudioLength, itemImageIcon, itemMessageTextAvatar, itemMessageTextNicknameTv,
          itemMessageTextRole, itemMessageTextTimeTv, itemMessageVoice, itemUnreadIcon, leftLl,
          tvRoleName, tvTime);
    }
    // Reached only when a lookup broke out; getResourceName converts the stored id into its
    // package:type/entry name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
