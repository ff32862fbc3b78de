/*
 * Binds the group-notice layout to four typed views, one of which is the ConstraintLayout root
 * itself. Both inflate overloads end in bind, which looks up three children in order and either
 * returns a complete instance or throws, naming the first missing id.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

public final class LayoutChatGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind sets both from the one root view.
   */
  @NonNull
  public final ConstraintLayout chatGroupNoticeLayout;

  @NonNull
  public final AppCompatTextView groupNotice;

  @NonNull
  public final AppCompatImageView groupNoticeArrow;

  @NonNull
  public final TextView groupNoticeTitle;

  private LayoutChatGroupNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatGroupNoticeLayout, @NonNull AppCompatTextView groupNotice,
      @NonNull AppCompatImageView groupNoticeArrow, @NonNull TextView groupNoticeTitle) {
    this.rootView = rootView;
    this.chatGroupNoticeLayout = chatGroupNoticeLayout;
    this.groupNotice = groupNotice;
    this.groupNoticeArrow = groupNoticeArrow;
    this.groupNoticeTitle = groupNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params made from parent.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_chat_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatGroupNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is this view, and findChildViewById never matches the root. So it is taken
      // by cast instead of lookup and can never be reported missing. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout chatGroupNoticeLayout = (ConstraintLayout) rootView;

      id = R.id.group_notice;
      AppCompatTextView groupNotice = ViewBindings.findChildViewById(rootView, id);
      if (groupNotice == null) {
        break missingId;
      }

      id = R.id.group_notice_arrow;
      AppCompatImageView groupNoticeArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupNoticeArrow == null) {
        break missingId;
      }

      id = R.id.group_notice_title;
      TextView groupNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupNoticeTitle == null) {
        break missingId;
      }

      return new LayoutChatGroupNoticeBinding((ConstraintLayout) rootView, chatGroupNoticeLayout,
          groupNotice, groupNoticeArrow, groupNoticeTitle);
    }
    // id still holds the last id assigned before the break, so the message names the first of
    // group_notice, group_notice_arrow and group_notice_title that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
