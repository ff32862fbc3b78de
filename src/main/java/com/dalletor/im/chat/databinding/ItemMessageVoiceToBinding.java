/*
 * Binds the item_message_voice_to layout to typed, final references for its fourteen named
 * children, so callers can reach them without repeated lookups. An instance comes from one of the
 * two inflate methods or from bind on an already inflated view. Both inflate paths end in bind,
 * the only caller of the private constructor. bind resolves every child before constructing
 * anything, so a returned binding never holds a missing view. The checkBox field is itself a
 * binding, built from the included sub-layout's root.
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

public final class ItemMessageVoiceToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaContent;

  @NonNull
  public final LinearLayout areaLongClick;

  @NonNull
  public final View bgItem;

  /**
   * Holds a nested binding over the included sub-layout rather than a View, so its own children
   * are reached through that binding's fields.
   */
  @NonNull
  public final ItemMessageCheckBoxBinding checkBox;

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
  public final ImageView itemMessageTextStatusIv;

  @NonNull
  public final TextView itemMessageTextTimeTv;

  @NonNull
  public final AudioPlayingView itemMessageVoice;

  @NonNull
  public final LinearLayout llItemName;

  @NonNull
  public final TextView tvTime;

  private ItemMessageVoiceToBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaContent, @NonNull LinearLayout areaLongClick,
      @NonNull View bgItem, @NonNull ItemMessageCheckBoxBinding checkBox,
      @NonNull TextView itemAudioLength, @NonNull ImageView itemImageIcon,
      @NonNull CircleImageView itemMessageTextAvatar,
      @NonNull TextView itemMessageTextNicknameTv, @NonNull TextView itemMessageTextRole,
      @NonNull ImageView itemMessageTextStatusIv, @NonNull TextView itemMessageTextTimeTv,
      @NonNull AudioPlayingView itemMessageVoice, @NonNull LinearLayout llItemName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.areaContent = areaContent;
    this.areaLongClick = areaLongClick;
    this.bgItem = bgItem;
    this.checkBox = checkBox;
    this.itemAudioLength = itemAudioLength;
    this.itemImageIcon = itemImageIcon;
    this.itemMessageTextAvatar = itemMessageTextAvatar;
    this.itemMessageTextNicknameTv = itemMessageTextNicknameTv;
    this.itemMessageTextRole = itemMessageTextRole;
    this.itemMessageTextStatusIv = itemMessageTextStatusIv;
    this.itemMessageTextTimeTv = itemMessageTextTimeTv;
    this.itemMessageVoice = itemMessageVoice;
    this.llItemName = llItemName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageVoiceToBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageVoiceToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, while a given parent still supplies layout params; attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.item_message_voice_to, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, so a null parent here throws; callers must pass a
      // parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageVoiceToBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    // id is set before each lookup, so after a break it holds the id of the first child not found;
    // the lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.area_content;
      LinearLayout areaContent = ViewBindings.findChildViewById(rootView, id);
      if (areaContent == null) {
        break missingId;
      }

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

      id = R.id.checkBox;
      // Looked up as a plain View because it is the root of an included layout; the typed binding
      // is built from it on the next step.
      View checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      // Binding the included layout may itself throw for a child missing inside it, before any
      // later id in this block is checked.
      ItemMessageCheckBoxBinding binding_checkBox = ItemMessageCheckBoxBinding.bind(checkBox);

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

      id = R.id.item_message_text_status_iv;
      ImageView itemMessageTextStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextStatusIv == null) {
        break missingId;
      }

      id = R.id.item_message_text_time_tv;
      TextView itemMessageTextTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextTimeTv == null) {
        break missingId;
      }

      id = R.id.item_message_voice;
      AudioPlayingView itemMessageVoice = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageVoice == null) {
        break missingId;
      }

      id = R.id.ll_item_name;
      LinearLayout llItemName = ViewBindings.findChildViewById(rootView, id);
      if (llItemName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root fails here with
      // ClassCastException, and only after every child lookup has succeeded.
      return new ItemMessageVoiceToBinding((ConstraintLayout) rootView, areaContent, areaLongClick,
          bgItem, binding_checkBox, itemAudioLength, itemImageIcon, itemMessageTextAvatar,
          itemMessageTextNicknameTv, itemMessageTextRole, itemMessageTextStatusIv,
          itemMessageTextTimeTv, itemMessageVoice, llItemName, tvTime);
    }
    // Turns the numeric id into its name in package:type/entry form; for example, if bg_item is
    // the first missing child, area_content and area_long_click were found, id equals R.id.bg_item
    // and the message ends with id/bg_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
