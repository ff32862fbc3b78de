/*
 * Binds item_file_selector_rv_type_parent. The LinearLayout root is exposed both as the private
 * root and as the public areaParent, next to two arrow text views and a title. bind does three id
 * lookups in order and builds the instance only when all three succeed.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

public final class ItemFileSelectorRvTypeParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout areaParent;

  /**
   * Both arrows are typed TextView, so the views with these ids must be a TextView or one of its
   * subclasses.
   */
  @NonNull
  public final TextView ivArrowExpand;

  @NonNull
  public final TextView ivArrowFold;

  @NonNull
  public final TextView tvTitle;

  private ItemFileSelectorRvTypeParentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaParent, @NonNull TextView ivArrowExpand,
      @NonNull TextView ivArrowFold, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.areaParent = areaParent;
    this.ivArrowExpand = ivArrowExpand;
    this.ivArrowFold = ivArrowFold;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileSelectorRvTypeParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileSelectorRvTypeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file_selector_rv_type_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileSelectorRvTypeParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as areaParent, so no id lookup is needed for it. If the root is not a
      // LinearLayout, this cast throws before any child is searched.
      LinearLayout areaParent = (LinearLayout) rootView;

      // Checked in the order iv_arrow_expand, iv_arrow_fold, tv_title. Whichever is found missing
      // first is the one named in the exception.
      id = R.id.iv_arrow_expand;
      TextView ivArrowExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowExpand == null) {
        break missingId;
      }

      id = R.id.iv_arrow_fold;
      TextView ivArrowFold = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFold == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFileSelectorRvTypeParentBinding((LinearLayout) rootView, areaParent,
          ivArrowExpand, ivArrowFold, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
