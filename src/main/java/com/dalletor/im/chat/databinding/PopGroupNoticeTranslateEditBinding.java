/*
 * Binds the pop_group_notice_translate_edit layout: a LinearLayout root with the EditText
 * edt_content, four TextViews (img_close, notice_count, tv_save, tv_title) and the view v_line.
 * Every child is resolved in bind and stored in a public final field. inflate only creates the
 * tree and delegates to bind, so both entry points apply the same all-or-nothing check.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

public final class PopGroupNoticeTranslateEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the matching view in the layout must be an EditText or a subclass of it
   * for the generic lookup's result to be assigned here.
   */
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView imgClose;

  @NonNull
  public final TextView noticeCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private PopGroupNoticeTranslateEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtContent, @NonNull TextView imgClose, @NonNull TextView noticeCount,
      @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.imgClose = imgClose;
    this.noticeCount = noticeCount;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGroupNoticeTranslateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGroupNoticeTranslateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is what reaches bind, because the inflater is told not to
    // attach; a requested attach then goes through addView.
    View root = inflater.inflate(R.layout.pop_group_notice_translate_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGroupNoticeTranslateEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run edt_content, img_close, notice_count, tv_save, tv_title, v_line. That order
    // decides which ID the exception reports when more than one child is missing.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.img_close;
      TextView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.notice_count;
      TextView noticeCount = ViewBindings.findChildViewById(rootView, id);
      if (noticeCount == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new PopGroupNoticeTranslateEditBinding((LinearLayout) rootView, edtContent, imgClose,
          noticeCount, tvSave, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the missing ID's resource name signals a layout that no
    // longer matches this binding's fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
