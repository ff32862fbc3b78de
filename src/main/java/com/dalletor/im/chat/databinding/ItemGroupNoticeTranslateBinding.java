/*
 * Binds a LinearLayout-rooted item that shows a title and content text, with edit and refresh
 * images and two inner LinearLayouts, each exposed as a final field. Both inflate paths converge
 * on bind, which resolves six child ids in a fixed order and reports only the first that is
 * missing.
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

public final class ItemGroupNoticeTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgRefresh;

  /**
   * A nested LinearLayout distinct from the root; it is found by id, so the layout must give it
   * the id ll_content.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemGroupNoticeTranslateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEdit, @NonNull ImageView imgRefresh, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEdit, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.imgRefresh = imgRefresh;
    this.llContent = llContent;
    this.llEdit = llEdit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupNoticeTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the non-null parent rule of the three-argument form is never
    // hit.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupNoticeTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_notice_translate, parent, false);
    // Manual attach after inflation; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupNoticeTranslateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // The result is cast to LinearLayout through the inferred generic type; another view type
      // under this id throws ClassCastException instead of reaching the missing-view path.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all six lookups, so a wrong root type shows up only once
      // the children are all present.
      return new ItemGroupNoticeTranslateBinding((LinearLayout) rootView, imgEdit, imgRefresh,
          llContent, llEdit, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
