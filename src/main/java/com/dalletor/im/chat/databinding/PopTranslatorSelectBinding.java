/*
 * Holds typed references to the pop_translator_select layout: a root LinearLayout with a
 * LinearLayout, three TextViews, a RecyclerView and a Material TabLayout. inflate builds the tree
 * from the layout and gives its root to bind; bind may also be called on an existing tree. bind
 * looks up all six children by ID and throws at the first missing one; otherwise it returns a
 * binding whose fields are all non-null.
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

import com.google.android.material.tabs.TabLayout;
import com.dalletor.im.chat.R;

public final class PopTranslatorSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btClose;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind can create instances, after its checks.
   */
  private PopTranslatorSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btClose,
      @NonNull TextView btConfirm, @NonNull TextView btNext, @NonNull RecyclerView rv,
      @NonNull TabLayout tl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btConfirm = btConfirm;
    this.btNext = btNext;
    this.rv = rv;
    this.tl = tl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTranslatorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTranslatorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. A
    // parent, if present, still sets its layout parameters.
    View root = inflater.inflate(R.layout.pop_translator_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTranslatorSelectBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for the report: if both bt_next and tl are missing, bt_next is
    // reached first, so its ID goes into the exception.
    missingId: {
      id = R.id.bt_close;
      LinearLayout btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or ClassCastException is thrown.
      return new PopTranslatorSelectBinding((LinearLayout) rootView, btClose, btConfirm, btNext, rv,
          tl, tvTitle);
    }
    // getResourceName gives package:id/entry, which is joined onto the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
