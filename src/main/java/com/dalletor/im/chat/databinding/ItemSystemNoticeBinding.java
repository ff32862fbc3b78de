/*
 * Binds the item_system_notice layout: a title, time, content text, a content image and a view
 * held as checkBox, all under a ConstraintLayout root. Either inflate overload creates the tree
 * and calls bind. bind finds the five children in order and builds the binding only when all are
 * present; otherwise it throws, naming the first missing id.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

public final class ItemSystemNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * checkBox is declared as TextView, so callers get only TextView methods on it, and any TextView
   * subclass placed under R.id.checkBox satisfies the lookup.
   */
  @NonNull
  public final TextView checkBox;

  @NonNull
  public final ImageView itemSystemNoticeContentIv;

  @NonNull
  public final TextView itemSystemNoticeContentTv;

  @NonNull
  public final TextView itemSystemNoticeTimeTv;

  @NonNull
  public final TextView itemSystemNoticeTitleTv;

  private ItemSystemNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView checkBox,
      @NonNull ImageView itemSystemNoticeContentIv, @NonNull TextView itemSystemNoticeContentTv,
      @NonNull TextView itemSystemNoticeTimeTv, @NonNull TextView itemSystemNoticeTitleTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.itemSystemNoticeContentIv = itemSystemNoticeContentIv;
    this.itemSystemNoticeContentTv = itemSystemNoticeContentTv;
    this.itemSystemNoticeTimeTv = itemSystemNoticeTimeTv;
    this.itemSystemNoticeTitleTv = itemSystemNoticeTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params. false stops the inflater from attaching,
    // so root is the notice item itself, and the explicit addView attaches it only when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemNoticeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Each step first records its id and then looks it up. A break therefore leaves id set to the
    // child that was not found: if the time view is missing, the title lookup is never reached and
    // the time id is reported.
    missingId: {
      id = R.id.checkBox;
      TextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.item_system_notice_content_iv;
      // This is the only ImageView among the lookups. A view of another class under this id throws
      // ClassCastException at the assignment, which the null check cannot catch.
      ImageView itemSystemNoticeContentIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemNoticeContentIv == null) {
        break missingId;
      }

      id = R.id.item_system_notice_content_tv;
      TextView itemSystemNoticeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemNoticeContentTv == null) {
        break missingId;
      }

      id = R.id.item_system_notice_time_tv;
      TextView itemSystemNoticeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemNoticeTimeTv == null) {
        break missingId;
      }

      id = R.id.item_system_notice_title_tv;
      TextView itemSystemNoticeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemNoticeTitleTv == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens last. A root of a different type
      // therefore fails only after all five children resolve.
      return new ItemSystemNoticeBinding((ConstraintLayout) rootView, checkBox,
          itemSystemNoticeContentIv, itemSystemNoticeContentTv, itemSystemNoticeTimeTv,
          itemSystemNoticeTitleTv);
    }
    // The message carries the resource name of the failed id, in package:type/entry form, so the
    // layout entry can be found directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
