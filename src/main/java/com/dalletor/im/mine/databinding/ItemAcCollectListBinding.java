/*
 * Binds the item_ac_collect_list row layout, whose root is a SwipeMenuLayout, exposing a content
 * area and three TextViews for name, date and text. The inflate overloads create the row and pass
 * it to bind. bind looks up the children by ID, and it takes swipeLayout from the root itself
 * instead of searching for it. An instance exists only when every required child is found.
 */
package com.dalletor.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.mine.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemAcCollectListBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout areaContent;

  /**
   * Always the same object as rootView, since bind assigns the root to both; getRoot and this
   * field are interchangeable.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTextContent;

  private ItemAcCollectListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout areaContent, @NonNull SwipeMenuLayout swipeLayout,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvTextContent) {
    this.rootView = rootView;
    this.areaContent = areaContent;
    this.swipeLayout = swipeLayout;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTextContent = tvTextContent;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the SwipeMenuLayout root is returned; parent, when given,
    // supplies only LayoutParams.
    View root = inflater.inflate(R.layout.item_ac_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcCollectListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still holding the failing ID. For example, if area_content
    // is found but tv_date is missing, the message names tv_date.
    missingId: {
      id = R.id.area_content;
      LinearLayout areaContent = ViewBindings.findChildViewById(rootView, id);
      if (areaContent == null) {
        break missingId;
      }

      // Not a lookup, so it cannot break out of the block. Because it follows the area_content
      // check, a root that is not a SwipeMenuLayout throws ClassCastException only after
      // area_content has been found.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text_content;
      TextView tvTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextContent == null) {
        break missingId;
      }

      // The second cast repeats the one above on the same view, so rootView and swipeLayout end up
      // identical.
      return new ItemAcCollectListBinding((SwipeMenuLayout) rootView, areaContent, swipeLayout,
          tvDate, tvName, tvTextContent);
    }
    // Only the first missing child is named, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
