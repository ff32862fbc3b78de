/*
 * Holds typed references to the child views of the item_group_send_list layout, whose root is a
 * SwipeMenuLayout, so a caller can fill one row without repeated id lookups. A caller either
 * inflates the layout through one of the two inflate methods or hands an already inflated view to
 * bind. Both paths end in bind, which resolves every child id in a fixed order and stops at the
 * first one that is absent; otherwise it passes all views to the private constructor. Beyond these
 * final references the binding keeps no state, so one instance serves its view for as long as that
 * view lives.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.view.roundedimageview.RoundedImageView;
import com.dalletor.im.chat.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * 群发布局
 */
public final class ItemGroupSendListBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot; bind stores the same object in swipeLayout as
   * well.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final View contentBottomDivider;

  @NonNull
  public final ImageView contentFileIv;

  @NonNull
  public final TextView contentFileSuffixTv;

  @NonNull
  public final RoundedImageView contentIv;

  @NonNull
  public final View contentTopDivider;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView errorListTv;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of each view it
   * references, so callers need not set those views one at a time.
   */
  @NonNull
  public final Group fileGroup;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final View fileView;

  @NonNull
  public final TextView itemLabelTv;

  @NonNull
  public final LinearLayout labelLl;

  @NonNull
  public final ImageView playerIv;

  @NonNull
  public final TextView recipientsAllTv;

  @NonNull
  public final TextView recipientsNumTv;

  @NonNull
  public final TextView recipientsTv;

  @NonNull
  public final TextView sendAgainTv;

  @NonNull
  public final TextView sendErrorTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Holds the same instance as rootView, giving public access to the root as a SwipeMenuLayout,
   * since rootView itself is private.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  /**
   * Private, so instances come only from bind, which has already checked that each looked-up child
   * is non-null.
   */
  private ItemGroupSendListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull View contentBottomDivider, @NonNull ImageView contentFileIv,
      @NonNull TextView contentFileSuffixTv, @NonNull RoundedImageView contentIv,
      @NonNull View contentTopDivider, @NonNull TextView contentTv, @NonNull TextView errorListTv,
      @NonNull Group fileGroup, @NonNull TextView fileNameTv, @NonNull TextView fileSizeTv,
      @NonNull View fileView, @NonNull TextView itemLabelTv, @NonNull LinearLayout labelLl,
      @NonNull ImageView playerIv, @NonNull TextView recipientsAllTv,
      @NonNull TextView recipientsNumTv, @NonNull TextView recipientsTv,
      @NonNull TextView sendAgainTv, @NonNull TextView sendErrorTv, @NonNull TextView statusTv,
      @NonNull SwipeMenuLayout swipeLayout) {
    this.rootView = rootView;
    this.contentBottomDivider = contentBottomDivider;
    this.contentFileIv = contentFileIv;
    this.contentFileSuffixTv = contentFileSuffixTv;
    this.contentIv = contentIv;
    this.contentTopDivider = contentTopDivider;
    this.contentTv = contentTv;
    this.errorListTv = errorListTv;
    this.fileGroup = fileGroup;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.fileView = fileView;
    this.itemLabelTv = itemLabelTv;
    this.labelLl = labelLl;
    this.playerIv = playerIv;
    this.recipientsAllTv = recipientsAllTv;
    this.recipientsNumTv = recipientsNumTv;
    this.recipientsTv = recipientsTv;
    this.sendAgainTv = sendAgainTv;
    this.sendErrorTv = sendErrorTv;
    this.statusTv = statusTv;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, if given, only supplies LayoutParams, and the
    // root is added below by hand, so bind receives the row's own root rather than the parent that
    // an inflate with attachToRoot true would return.
    View root = inflater.inflate(R.layout.item_group_send_list, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; passing attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere from this layout. Children are searched among
   * rootView's descendants in the order below, and only the first missing one is reported: if
   * file_group were absent, the lookups stop there and the exception names file_group even when
   * later ids such as status_tv are missing too.
   */
  @NonNull
  public static ItemGroupSendListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Only a pass in which every lookup succeeds reaches the return inside this block; any break
    // jumps to the error code after it.
    missingId: {
      id = R.id.content_bottom_divider;
      View contentBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomDivider == null) {
        break missingId;
      }

      id = R.id.content_file_iv;
      ImageView contentFileIv = ViewBindings.findChildViewById(rootView, id);
      if (contentFileIv == null) {
        break missingId;
      }

      id = R.id.content_file_suffix_tv;
      TextView contentFileSuffixTv = ViewBindings.findChildViewById(rootView, id);
      if (contentFileSuffixTv == null) {
        break missingId;
      }

      id = R.id.content_iv;
      RoundedImageView contentIv = ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.content_top_divider;
      View contentTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (contentTopDivider == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.error_list_tv;
      TextView errorListTv = ViewBindings.findChildViewById(rootView, id);
      if (errorListTv == null) {
        break missingId;
      }

      id = R.id.file_group;
      Group fileGroup = ViewBindings.findChildViewById(rootView, id);
      if (fileGroup == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.file_view;
      View fileView = ViewBindings.findChildViewById(rootView, id);
      if (fileView == null) {
        break missingId;
      }

      id = R.id.item_label_tv;
      TextView itemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLabelTv == null) {
        break missingId;
      }

      id = R.id.label_ll;
      LinearLayout labelLl = ViewBindings.findChildViewById(rootView, id);
      if (labelLl == null) {
        break missingId;
      }

      id = R.id.player_iv;
      ImageView playerIv = ViewBindings.findChildViewById(rootView, id);
      if (playerIv == null) {
        break missingId;
      }

      id = R.id.recipients_all_tv;
      TextView recipientsAllTv = ViewBindings.findChildViewById(rootView, id);
      if (recipientsAllTv == null) {
        break missingId;
      }

      id = R.id.recipients_num_tv;
      TextView recipientsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (recipientsNumTv == null) {
        break missingId;
      }

      id = R.id.recipients_tv;
      TextView recipientsTv = ViewBindings.findChildViewById(rootView, id);
      if (recipientsTv == null) {
        break missingId;
      }

      id = R.id.send_again_tv;
      TextView sendAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainTv == null) {
        break missingId;
      }

      id = R.id.send_error_tv;
      TextView sendErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (sendErrorTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The root is not among its own children, so it is cast instead of looked up; a root of any
      // other type fails with ClassCastException.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      return new ItemGroupSendListBinding((SwipeMenuLayout) rootView, contentBottomDivider,
          contentFileIv, contentFileSuffixTv, contentIv, contentTopDivider, contentTv, errorListTv,
          fileGroup, fileNameTv, fileSizeTv, fileView, itemLabelTv, labelLl, playerIv,
          recipientsAllTv, recipientsNumTv, recipientsTv, sendAgainTv, sendErrorTv, statusTv,
          swipeLayout);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
