/*
 * Binds one conversation row from the item_conversation layout, whose root is a SwipeMenuLayout.
 * inflate inflates without attaching, adds the root to the parent on request, and then calls bind.
 * bind looks up ten child views by id in a fixed order and takes sml from the root itself. It
 * throws NullPointerException naming the first id it cannot find. The finished binding exposes
 * eleven public views, and getRoot and sml return the same SwipeMenuLayout.
 */
package cn.dalletor.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalletor.im.R;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public final class ItemConversationBinding implements ViewBinding {
  /**
   * The same object as sml, since bind passes the root for both.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout areaAvatar;

  @NonNull
  public final ConstraintLayout areaContent;

  @NonNull
  public final ImageView imgTopping;

  @NonNull
  public final CircleImageView itemConversationAvatar;

  @NonNull
  public final TextView itemConversationContentTv;

  @NonNull
  public final TextView itemConversationNameTv;

  @NonNull
  public final TextView itemConversationTimeTv;

  @NonNull
  public final TextView itemConversationUnreadTipTv;

  /**
   * Typed as a plain View, so the lookup accepts any view type with the iv_online id.
   */
  @NonNull
  public final View ivOnline;

  /**
   * Not looked up by id: bind fills it with the root cast to SwipeMenuLayout.
   */
  @NonNull
  public final SwipeMenuLayout sml;

  @NonNull
  public final TextView tvRoleName;

  /**
   * rootView and sml receive the same view from bind.
   */
  private ItemConversationBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull FrameLayout areaAvatar, @NonNull ConstraintLayout areaContent,
      @NonNull ImageView imgTopping, @NonNull CircleImageView itemConversationAvatar,
      @NonNull TextView itemConversationContentTv, @NonNull TextView itemConversationNameTv,
      @NonNull TextView itemConversationTimeTv, @NonNull TextView itemConversationUnreadTipTv,
      @NonNull View ivOnline, @NonNull SwipeMenuLayout sml, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.areaAvatar = areaAvatar;
    this.areaContent = areaContent;
    this.imgTopping = imgTopping;
    this.itemConversationAvatar = itemConversationAvatar;
    this.itemConversationContentTv = itemConversationContentTv;
    this.itemConversationNameTv = itemConversationNameTv;
    this.itemConversationTimeTv = itemConversationTimeTv;
    this.itemConversationUnreadTipTv = itemConversationUnreadTipTv;
    this.ivOnline = ivOnline;
    this.sml = sml;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // The first child view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so with several ids missing the message names the earliest, for
      // example area_avatar before iv_online.
      id = R.id.area_avatar;
      FrameLayout areaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (areaAvatar == null) {
        break missingId;
      }

      id = R.id.area_content;
      ConstraintLayout areaContent = ViewBindings.findChildViewById(rootView, id);
      if (areaContent == null) {
        break missingId;
      }

      id = R.id.img_topping;
      ImageView imgTopping = ViewBindings.findChildViewById(rootView, id);
      if (imgTopping == null) {
        break missingId;
      }

      id = R.id.item_conversation_avatar;
      CircleImageView itemConversationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationAvatar == null) {
        break missingId;
      }

      id = R.id.item_conversation_content_tv;
      TextView itemConversationContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationContentTv == null) {
        break missingId;
      }

      id = R.id.item_conversation_name_tv;
      TextView itemConversationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationNameTv == null) {
        break missingId;
      }

      id = R.id.item_conversation_time_tv;
      TextView itemConversationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationTimeTv == null) {
        break missingId;
      }

      id = R.id.item_conversation_unread_tip_tv;
      TextView itemConversationUnreadTipTv = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationUnreadTipTv == null) {
        break missingId;
      }

      id = R.id.iv_online;
      View ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      // A root that is not a SwipeMenuLayout throws ClassCastException here, before tv_role_name
      // is checked.
      SwipeMenuLayout sml = (SwipeMenuLayout) rootView;

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // The root is cast again and passed alongside sml, so both fields hold the same object.
      return new ItemConversationBinding((SwipeMenuLayout) rootView, areaAvatar, areaContent,
          imgTopping, itemConversationAvatar, itemConversationContentTv, itemConversationNameTv,
          itemConversationTimeTv, itemConversationUnreadTipTv, ivOnline, sml, tvRoleName);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
