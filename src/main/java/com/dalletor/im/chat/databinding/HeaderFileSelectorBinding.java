/*
 * Binds the header_file_selector layout, whose root is a RelativeLayout, to typed fields for a
 * selector LinearLayout, a back ImageView and two TextViews. The root appears twice: once as
 * rootView, returned by getRoot, and once as the public attach field, which is the same object.
 * inflate builds the tree detached, adds it to the parent on request and calls bind. bind checks
 * the four children in order and throws when one is missing.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

public final class HeaderFileSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout attach;

  @NonNull
  public final LinearLayout btSelector;

  @NonNull
  public final ImageView headerBtBack;

  @NonNull
  public final TextView ivTitleArrow;

  @NonNull
  public final TextView tvTitle;

  private HeaderFileSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout attach, @NonNull LinearLayout btSelector,
      @NonNull ImageView headerBtBack, @NonNull TextView ivTitleArrow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.attach = attach;
    this.btSelector = btSelector;
    this.headerBtBack = headerBtBack;
    this.ivTitleArrow = ivTitleArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_file_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFileSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // attach is the root cast to RelativeLayout, not a child lookup, so it can never be missing.
      // A root of another type fails here with ClassCastException before any id is checked.
      RelativeLayout attach = (RelativeLayout) rootView;

      // Lookups run in this order, so when several views are absent the error names the first one:
      // bt_selector before header_bt_back, and so on.
      id = R.id.bt_selector;
      LinearLayout btSelector = ViewBindings.findChildViewById(rootView, id);
      if (btSelector == null) {
        break missingId;
      }

      id = R.id.header_bt_back;
      ImageView headerBtBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBtBack == null) {
        break missingId;
      }

      id = R.id.iv_title_arrow;
      // The view under iv_title_arrow is typed as a TextView, so a layout that gives that id
      // another view type fails with ClassCastException at this assignment.
      TextView ivTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleArrow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeaderFileSelectorBinding((RelativeLayout) rootView, attach, btSelector,
          headerBtBack, ivTitleArrow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
