/*
 * Binds the item_create_group_new_list row, rooted in a LinearLayout, to two image views, a title
 * text and a nested RecyclerView. inflate creates the tree and always finishes in bind, which
 * finds each child by id in order and throws on the first missing one. bind only stores the
 * RecyclerView reference and sets no adapter or layout manager on it, so the caller must set both
 * before the inner list shows items.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.imsdk.contact.R;

public final class ItemCreateGroupNewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final TextView tvTitle;

  private ItemCreateGroupNewListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ImageView imgSelect, @NonNull RecyclerView recList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgSelect = imgSelect;
    this.recList = recList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateGroupNewListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateGroupNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still shapes the layout params;
    // attaching, if requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_create_group_new_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateGroupNewListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups, each recording its id first; if img_select is the first absent view, id stays
    // R.id.img_select and the exception names it.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.rec_list;
      RecyclerView recList = ViewBindings.findChildViewById(rootView, id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemCreateGroupNewListBinding((LinearLayout) rootView, imgArrow, imgSelect,
          recList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
