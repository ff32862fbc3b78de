/*
 * Binds the pop_quick_web_float_list layout: a LinearLayout root, two TextViews, a RecyclerView
 * and a nested LinearLayout. inflate builds the view tree and hands it to bind. bind looks up each
 * child in a fixed order and either returns a fully populated binding or throws, naming the first
 * ID it could not find. Callers reach the views through the public final fields and reach the root
 * through getRoot().
 */
package com.dalletor.base.databinding;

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

import com.dalletor.base.R;

public final class PopQuickWebFloatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, not a separate child.
   */
  @NonNull
  public final LinearLayout area;

  @NonNull
  public final TextView btClear;

  @NonNull
  public final TextView btClearConfirm;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout subarea;

  private PopQuickWebFloatListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout area,
      @NonNull TextView btClear, @NonNull TextView btClearConfirm, @NonNull RecyclerView rv,
      @NonNull LinearLayout subarea) {
    this.rootView = rootView;
    this.area = area;
    this.btClear = btClear;
    this.btClearConfirm = btClearConfirm;
    this.rv = rv;
    this.subarea = subarea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuickWebFloatListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to generate layout params from, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuickWebFloatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_quick_web_float_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuickWebFloatListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // This is a cast, not a lookup. A root that is not a LinearLayout throws ClassCastException
      // here, before any child check.
      LinearLayout area = (LinearLayout) rootView;

      // Checks run as bt_clear, bt_clear_confirm, rv, subarea. If both bt_clear and rv are
      // missing, the exception names only bt_clear.
      id = R.id.bt_clear;
      TextView btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.bt_clear_confirm;
      TextView btClearConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btClearConfirm == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.subarea;
      LinearLayout subarea = ViewBindings.findChildViewById(rootView, id);
      if (subarea == null) {
        break missingId;
      }

      return new PopQuickWebFloatListBinding((LinearLayout) rootView, area, btClear, btClearConfirm,
          rv, subarea);
    }
    // Turns the numeric ID into its resource name, so the message shows the entry name instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
