/*
 * Binds the item_chat_link_rv layout, a LinearLayout root with a circular image and a name text,
 * to typed fields. inflate loads the layout and bind finds the two children, throwing with the
 * missing view's resource name if either is absent. The area field and getRoot return the same
 * root object.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatLinkRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout area;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public static ItemChatLinkRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is left to the next step, which runs
    // only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_link_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLinkRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private ItemChatLinkRvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout area,
      @NonNull CircleImageView iv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.area = area;
    this.iv = iv;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemChatLinkRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // area is the root itself, cast rather than looked up, so a root that is not a LinearLayout
      // fails here with ClassCastException before any ID is checked.
      LinearLayout area = (LinearLayout) rootView;

      id = R.id.iv;
      CircleImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChatLinkRvBinding((LinearLayout) rootView, area, iv, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
