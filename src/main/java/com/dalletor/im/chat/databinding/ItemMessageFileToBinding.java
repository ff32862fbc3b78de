/*
 * Builds a typed holder for the item_message_file_to layout. bind resolves twenty child views by
 * id, plus one view that is itself wrapped in an ItemMessageCheckBoxBinding, and stores them in
 * public final fields over a ConstraintLayout root. Both inflate overloads inflate the layout
 * detached, add it to the parent only on request, and then pass the root to bind. Any failed
 * lookup aborts construction, so a returned instance has every field set. Instances hold only view
 * references and change no view state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageFileToBinding implements ViewBinding {
  /**
   * Root view of the item; getRoot returns it, and bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaContent;

  @NonNull
  public final LinearLayout areaLongClick;

  @NonNull
  public final FrameLayout areaThumb;

  @NonNull
  public final View bgItem;

  /**
   * Not a raw view: this wraps the view found under R.id.checkBox in its own binding, so callers
   * reach that include's children through this object rather than through this class.
   */
  @NonNull
  public final ItemMessageCheckBoxBinding checkBox;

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
  public final View ivFileUploadStatus;

  @NonNull
  public final FrameLayout ivThumbFile;

  @NonNull
  public final LinearLayout llItemName;

  @NonNull
  public final View maskThumb;

  @NonNull
  public final TextView tvFileExtension;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileStatus;

  @NonNull
  public final TextView tvFileUploadPercent;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTime;

  private ItemMessageFileToBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaContent, @NonNull LinearLayout areaLongClick,
      @NonNull FrameLayout areaThumb, @NonNull View bgItem,
      @NonNull ItemMessageCheckBoxBinding checkBox,
      @NonNull CircleImageView itemMessageTextAvatar, @NonNull TextView itemMessageTextNicknameTv,
      @NonNull TextView itemMessageTextRole, @NonNull ImageView itemMessageTextStatusIv,
      @NonNull TextView itemMessageTextTimeTv, @NonNull View ivFileUploadStatus,
      @NonNull FrameLayout ivThumbFile, @NonNull LinearLayout llItemName, @NonNull View maskThumb,
      @NonNull TextView tvFileExtension, @NonNull TextView tvFileName, @NonNull TextView tvFileSize,
      @NonNull TextView tvFileStatus, @NonNull TextView tvFileUploadPercent,
      @NonNull TextView tvRoleName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.areaContent = areaContent;
    this.areaLongClick = areaLongClick;
    this.areaThumb = areaThumb;
    this.bgItem = bgItem;
    this.checkBox = checkBox;
    this.itemMessageTextAvatar = itemMessageTextAvatar;
    this.itemMessageTextNicknameTv = itemMessageTextNicknameTv;
    this.itemMessageTextRole = itemMessageTextRole;
    this.itemMessageTextStatusIv = itemMessageTextStatusIv;
    this.itemMessageTextTimeTv = itemMessageTextTimeTv;
    this.ivFileUploadStatus = ivFileUploadStatus;
    this.ivThumbFile = ivThumbFile;
    this.llItemName = llItemName;
    this.maskThumb = maskThumb;
    this.tvFileExtension = tvFileExtension;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvFileStatus = tvFileStatus;
    this.tvFileUploadPercent = tvFileUploadPercent;
    this.tvRoleName = tvRoleName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and no attachment; the caller places the returned
   * root.
   */
  @NonNull
  public static ItemMessageFileToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFileToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attachment is always false
    // here, so the call returns the item root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_message_file_to, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageFileToBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order inside this labeled block. The first null breaks out with id
    // still set to that view's id, and that id feeds the error below. Success returns from within
    // the block, so the throw after it runs only on a missing view.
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

      id = R.id.area_thumb;
      FrameLayout areaThumb = ViewBindings.findChildViewById(rootView, id);
      if (areaThumb == null) {
        break missingId;
      }

      id = R.id.bg_item;
      View bgItem = ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      // The included layout is found like any other view, so its absence is reported under
      // checkBox's own id.
      id = R.id.checkBox;
      View checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      // Runs only after the checkBox view was found, so the nested bind never gets null. Anything
      // it does with that view's children is decided by ItemMessageCheckBoxBinding, not by this
      // method.
      ItemMessageCheckBoxBinding binding_checkBox = ItemMessageCheckBoxBinding.bind(checkBox);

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

      // Looked up as a plain View, so its field exposes no subclass methods without a cast.
      id = R.id.iv_file_upload_status;
      View ivFileUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFileUploadStatus == null) {
        break missingId;
      }

      id = R.id.iv_thumb_file;
      FrameLayout ivThumbFile = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbFile == null) {
        break missingId;
      }

      id = R.id.ll_item_name;
      LinearLayout llItemName = ViewBindings.findChildViewById(rootView, id);
      if (llItemName == null) {
        break missingId;
      }

      // Also kept as a plain View; only its presence is checked, not its type.
      id = R.id.mask_thumb;
      View maskThumb = ViewBindings.findChildViewById(rootView, id);
      if (maskThumb == null) {
        break missingId;
      }

      id = R.id.tv_file_extension;
      TextView tvFileExtension = ViewBindings.findChildViewById(rootView, id);
      if (tvFileExtension == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_file_status;
      TextView tvFileStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFileStatus == null) {
        break missingId;
      }

      id = R.id.tv_file_upload_percent;
      TextView tvFileUploadPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFileUploadPercent == null) {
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

      // Reached only after all twenty-one lookups passed; the cast on the root is the last check
      // that can fail.
      return new ItemMessageFileToBinding((ConstraintLayout) rootView, areaContent, areaLongClick,
          areaThumb, bgItem, binding_checkBox, itemMessageTextAvatar, itemMessageTextNicknameTv,
          itemMessageTextRole, itemMessageTextStatusIv, itemMessageTextTimeTv, ivFileUploadStatus,
          ivThumbFile, llItemName, maskThumb, tvFileExtension, tvFileName, tvFileSize, tvFileStatus,
          tvFileUploadPercent, tvRoleName, tvTime);
    }
    // Turns the failed int id into its package:type/entry name. For example, a missing
    // tv_file_upload_percent reports a name ending in ":id/tv_file_upload_percent".
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup failure surfaces as a NullPointerException rather than as a null field, so a
    // layout that lacks a required view fails on the first bind, not on later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
