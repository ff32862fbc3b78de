/*
 * Binds header_subset_manager, whose FrameLayout root is exposed twice: through getRoot and
 * through the public area field, because bind takes area from the root itself. The back image and
 * the right and title text views are then found by ID. The first one missing raises a
 * NullPointerException with its resource name. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and return bind's result.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.imsdk.contact.R;

public final class HeaderSubsetManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout area;

  @NonNull
  public final ImageView headerLeftBackIv;

  @NonNull
  public final TextView headerRightTv;

  @NonNull
  public final TextView headerTitleTv;

  private HeaderSubsetManagerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout area,
      @NonNull ImageView headerLeftBackIv, @NonNull TextView headerRightTv,
      @NonNull TextView headerTitleTv) {
    this.rootView = rootView;
    this.area = area;
    this.headerLeftBackIv = headerLeftBackIv;
    this.headerRightTv = headerRightTv;
    this.headerTitleTv = headerTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSubsetManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come only from its own XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSubsetManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at the layout's FrameLayout. That root is what bind
    // needs for its cast and for the area field.
    View root = inflater.inflate(R.layout.header_subset_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSubsetManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // area is the root cast directly, with no ID lookup, so it can never be reported missing. A
      // root that is not a FrameLayout throws ClassCastException here, before any child is
      // checked.
      FrameLayout area = (FrameLayout) rootView;

      // Child lookups start only after the root cast, and run in the order back image, right text,
      // title text.
      id = R.id.header_left_back_iv;
      ImageView headerLeftBackIv = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftBackIv == null) {
        break missingId;
      }

      id = R.id.header_right_tv;
      TextView headerRightTv = ViewBindings.findChildViewById(rootView, id);
      if (headerRightTv == null) {
        break missingId;
      }

      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      // rootView and area refer to the same object, cast twice.
      return new HeaderSubsetManagerBinding((FrameLayout) rootView, area, headerLeftBackIv,
          headerRightTv, headerTitleTv);
    }
    // This is reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
