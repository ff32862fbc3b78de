/*
 * Binds the layout_chat_call_panel_content layout: a LinearLayout root that also serves as
 * areaCallContent, a join text view and a RecyclerView. inflate builds the tree and passes it to
 * bind. bind casts the root, resolves the two children in order and returns the binding only if
 * both exist.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

public final class LayoutChatCallPanelContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, so this field and getRoot refer to one object.
   */
  @NonNull
  public final LinearLayout areaCallContent;

  @NonNull
  public final TextView btCallContentJoin;

  @NonNull
  public final RecyclerView rvCallContent;

  private LayoutChatCallPanelContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaCallContent, @NonNull TextView btCallContentJoin,
      @NonNull RecyclerView rvCallContent) {
    this.rootView = rootView;
    this.areaCallContent = areaCallContent;
    this.btCallContentJoin = btCallContentJoin;
    this.rvCallContent = rvCallContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatCallPanelContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatCallPanelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater is told not to attach, so root is the
    // panel content. The addView branch attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_call_panel_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatCallPanelContentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The root is cast here and not looked up, so a root of any type other than LinearLayout
      // throws ClassCastException before either child lookup runs.
      LinearLayout areaCallContent = (LinearLayout) rootView;

      id = R.id.bt_call_content_join;
      TextView btCallContentJoin = ViewBindings.findChildViewById(rootView, id);
      if (btCallContentJoin == null) {
        break missingId;
      }

      id = R.id.rv_call_content;
      // A view under rv_call_content that is not a RecyclerView fails at this assignment with
      // ClassCastException, not with the missing-view error.
      RecyclerView rvCallContent = ViewBindings.findChildViewById(rootView, id);
      if (rvCallContent == null) {
        break missingId;
      }

      return new LayoutChatCallPanelContentBinding((LinearLayout) rootView, areaCallContent,
          btCallContentJoin, rvCallContent);
    }
    // id is left at the lookup that broke out, either bt_call_content_join or rv_call_content, and
    // its resource name forms the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
