/*
 * Binds the layout_chat_call_panel_header layout: a LinearLayout root exposed as areaCallHeader,
 * an arrow image and two text views. The single-argument inflate delegates to the three-argument
 * one, which inflates and calls bind. bind casts the root, then finds the three children in order,
 * returning a binding or throwing on the first missing id.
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

public final class LayoutChatCallPanelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from the root in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout areaCallHeader;

  @NonNull
  public final ImageView ivCallHeaderArrow;

  /**
   * Declared as TextView, so the view under iv_call_header_mode must be a TextView or a subclass
   * of it for the lookup's cast to succeed.
   */
  @NonNull
  public final TextView ivCallHeaderMode;

  @NonNull
  public final TextView tvCallHeaderContent;

  private LayoutChatCallPanelHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaCallHeader, @NonNull ImageView ivCallHeaderArrow,
      @NonNull TextView ivCallHeaderMode, @NonNull TextView tvCallHeaderContent) {
    this.rootView = rootView;
    this.areaCallHeader = areaCallHeader;
    this.ivCallHeaderArrow = ivCallHeaderArrow;
    this.ivCallHeaderMode = ivCallHeaderMode;
    this.tvCallHeaderContent = tvCallHeaderContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatCallPanelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves the header detached so that the inflater returns it, while parent still shapes
    // its layout params. addView attaches it only when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_call_panel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatCallPanelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatCallPanelHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Casting the root first means a root that is not a LinearLayout throws ClassCastException
      // before any child is searched for.
      LinearLayout areaCallHeader = (LinearLayout) rootView;

      id = R.id.iv_call_header_arrow;
      ImageView ivCallHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCallHeaderArrow == null) {
        break missingId;
      }

      id = R.id.iv_call_header_mode;
      // The generic lookup casts to TextView here, so an image view under this id would throw
      // ClassCastException instead of breaking out.
      TextView ivCallHeaderMode = ViewBindings.findChildViewById(rootView, id);
      if (ivCallHeaderMode == null) {
        break missingId;
      }

      id = R.id.tv_call_header_content;
      TextView tvCallHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHeaderContent == null) {
        break missingId;
      }

      return new LayoutChatCallPanelHeaderBinding((LinearLayout) rootView, areaCallHeader,
          ivCallHeaderArrow, ivCallHeaderMode, tvCallHeaderContent);
    }
    // id is the last lookup that was tried, so the message names, for example,
    // tv_call_header_content when the arrow and mode views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
