/*
 * Binds the FrameLayout-rooted item layout that shows a level's name and its integral value,
 * keeping both TextViews as final fields. Callers inflate it with or without a parent, or bind a
 * view already inflated; bind resolves the two ids in order and fails fast on the first one
 * absent.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

public final class ItemGroupActiveConfigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLevelIntegral;

  @NonNull
  public final TextView tvLevelName;

  private ItemGroupActiveConfigBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvLevelIntegral, @NonNull TextView tvLevelName) {
    this.rootView = rootView;
    this.tvLevelIntegral = tvLevelIntegral;
    this.tvLevelName = tvLevelName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupActiveConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupActiveConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_active_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupActiveConfigBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.tv_level_integral;
      TextView tvLevelIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelIntegral == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view error.
      return new ItemGroupActiveConfigBinding((FrameLayout) rootView, tvLevelIntegral, tvLevelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
