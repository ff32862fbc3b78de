/*
 * Binds a group-notice row whose root is a SwipeMenuLayout, exposing its content area, labels, a
 * top marker and edit and delete icons as final fields. bind resolves eight child ids in order,
 * throwing on the first one missing, then takes the root itself as sml, so sml and getRoot() are
 * the same SwipeMenuLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemGroupNoticeBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout so getRoot() needs no cast at call sites; the cast in bind rejects
   * any other root type with ClassCastException.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout itemGroupNoticeContent;

  @NonNull
  public final TextView itemGroupNoticeContentTv;

  @NonNull
  public final ImageView itemGroupNoticeDeleteIv;

  @NonNull
  public final ImageView itemGroupNoticeEditIv;

  @NonNull
  public final TextView itemGroupNoticeSenderTv;

  @NonNull
  public final TextView itemGroupNoticeTimeTv;

  @NonNull
  public final TextView itemGroupNoticeTopTv;

  /**
   * Held as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View itemGroupNoticeTopView;

  /**
   * Alias of rootView, set from the cast root in bind rather than found by id.
   */
  @NonNull
  public final SwipeMenuLayout sml;

  private ItemGroupNoticeBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout itemGroupNoticeContent, @NonNull TextView itemGroupNoticeContentTv,
      @NonNull ImageView itemGroupNoticeDeleteIv, @NonNull ImageView itemGroupNoticeEditIv,
      @NonNull TextView itemGroupNoticeSenderTv, @NonNull TextView itemGroupNoticeTimeTv,
      @NonNull TextView itemGroupNoticeTopTv, @NonNull View itemGroupNoticeTopView,
      @NonNull SwipeMenuLayout sml) {
    this.rootView = rootView;
    this.itemGroupNoticeContent = itemGroupNoticeContent;
    this.itemGroupNoticeContentTv = itemGroupNoticeContentTv;
    this.itemGroupNoticeDeleteIv = itemGroupNoticeDeleteIv;
    this.itemGroupNoticeEditIv = itemGroupNoticeEditIv;
    this.itemGroupNoticeSenderTv = itemGroupNoticeSenderTv;
    this.itemGroupNoticeTimeTv = itemGroupNoticeTimeTv;
    this.itemGroupNoticeTopTv = itemGroupNoticeTopTv;
    this.itemGroupNoticeTopView = itemGroupNoticeTopView;
    this.sml = sml;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; the parent only shapes the root's
    // layout parameters, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.item_group_notice_content;
      // The generic lookup takes its type from this variable, so a child under this id that is not
      // a LinearLayout fails with ClassCastException, not the missing-view exception.
      LinearLayout itemGroupNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupNoticeContent == null) {
        break missingId;
      }

      id = R.id.item_group_notice_content_tv;
      TextView itemGroupNoticeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupNoticeContentTv == null) {
        break missingId;
      }

      id = R.id.item_group_notice_delete_iv;
      ImageView itemGroupNoticeDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupNoticeDeleteIv == null) {
        break missingId;
      }

      id = R.id.item_group_notice_edit_iv;
      ImageView itemGroupNoticeEditIv = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupNoticeEditIv == null) {
        break missingId;
      }

      id = R.id.item_group_notice_sender_tv;
      TextView itemGroupNoticeSenderTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupNoticeSenderTv == null) {
        break missingId;
      }

      id = R.id.item_group_notice_time_tv;
      TextView itemGroupNoticeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupNoticeTimeTv == null) {
        break missingId;
      }

      id = R.id.item_group_notice_top_tv;
      TextView itemGroupNoticeTopTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupNoticeTopTv == null) {
        break missingId;
      }

      id = R.id.item_group_notice_top_view;
      // Declared as View, so any view type under this id is accepted; only absence stops the bind.
      View itemGroupNoticeTopView = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupNoticeTopView == null) {
        break missingId;
      }

      // Cast after all lookups succeed, so a root that is not a SwipeMenuLayout fails here with
      // ClassCastException even though every child was found.
      SwipeMenuLayout sml = (SwipeMenuLayout) rootView;

      return new ItemGroupNoticeBinding((SwipeMenuLayout) rootView, itemGroupNoticeContent,
          itemGroupNoticeContentTv, itemGroupNoticeDeleteIv, itemGroupNoticeEditIv,
          itemGroupNoticeSenderTv, itemGroupNoticeTimeTv, itemGroupNoticeTopTv,
          itemGroupNoticeTopView, sml);
    }
    // Example: with all ids present except item_group_notice_time_tv, the block exits with id
    // equal to R.id.item_group_notice_time_tv, and the two top ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
