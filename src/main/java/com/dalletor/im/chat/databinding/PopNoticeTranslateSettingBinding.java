/*
 * Holds typed references to the pop_notice_translate_setting layout, whose root is a CardView
 * containing a NestedScrollView and a RecyclerView. inflate builds the tree and passes its root to
 * bind. bind can also be called on an existing tree, and on either path it returns a binding with
 * both fields set or it throws.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

public final class PopNoticeTranslateSettingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rv;

  private PopNoticeTranslateSettingBinding(@NonNull CardView rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNoticeTranslateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNoticeTranslateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs. A non-null
    // parent still provides the root's layout parameters.
    View root = inflater.inflate(R.layout.pop_notice_translate_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNoticeTranslateSettingBinding bind(@NonNull View rootView) {
    int id;
    // nestedScrollView is looked up first, then rv; whichever is missing first is the one
    // reported.
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type fails here with
      // ClassCastException.
      return new PopNoticeTranslateSettingBinding((CardView) rootView, nestedScrollView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
