/*
 * Binds the sticker-package screen: a LinearLayout root holding an add control, a package image, a
 * RecyclerView and two text views for the package name and description. Both inflate overloads go
 * through bind, which looks the five children up in the order btAdd, ivPackage, rv, tvPackageDesc,
 * tvPackageName and calls the private constructor only once all five are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

/**
 * Binds R.layout.activity_stickers_package; every view below is required, so bind() throws when one is missing.
 */
public final class ActivityStickersPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAdd;

  @NonNull
  public final ImageView ivPackage;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPackageDesc;

  @NonNull
  public final TextView tvPackageName;

  private ActivityStickersPackageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btAdd,
      @NonNull ImageView ivPackage,
      @NonNull RecyclerView rv,
      @NonNull TextView tvPackageDesc,
      @NonNull TextView tvPackageName) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.ivPackage = ivPackage;
    this.rv = rv;
    this.tvPackageDesc = tvPackageDesc;
    this.tvPackageName = tvPackageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickersPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not added to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickersPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps bind working on the
    // layout's own root, since inflate would otherwise return the parent; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_stickers_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickersPackageBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first missing one stops the rest; id then names that view
    // in the exception.
    int id;
    missingId: {
      // If several views are missing, only the first in this order is reported, e.g. bt_add when
      // both it and rv are absent, because the block is left at the first null.
      id = R.id.bt_add;
      TextView btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.iv_package;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_package_desc;
      TextView tvPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDesc == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityStickersPackageBinding((LinearLayout) rootView, btAdd, ivPackage, rv, tvPackageDesc, tvPackageName);
    }
    // The numeric id is turned into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
