/*
 * Holds typed references to the pop_translat_select layout: a root LinearLayout containing a
 * LinearLayout, two TextViews, an EditText and a RecyclerView. inflate builds the tree and passes
 * its root to bind, and bind can also wrap a tree inflated elsewhere. bind finds all five children
 * by ID in a fixed order and throws at the first one it cannot find, so a returned binding never
 * has a null field.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

public final class PopTranslatSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view with this ID is not a LinearLayout, bind throws ClassCastException when the lookup
   * result is assigned.
   */
  @NonNull
  public final LinearLayout btClose;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private PopTranslatSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btClose,
      @NonNull TextView btConfirm, @NonNull EditText edtSearch, @NonNull RecyclerView rv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btConfirm = btConfirm;
    this.edtSearch = edtSearch;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTranslatSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTranslatSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false. A parent, if given, only supplies
    // layout parameters at this point.
    View root = inflater.inflate(R.layout.pop_translat_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTranslatSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, and a null result breaks to the error path with that ID.
    // For example, a missing edt_search is reported even though bt_close and bt_confirm were
    // found.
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

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopTranslatSelectBinding((LinearLayout) rootView, btClose, btConfirm, edtSearch,
          rv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
