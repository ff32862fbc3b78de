/*
 * Binds the item_complain_picture layout, a ConstraintLayout root with a delete ImageView and a
 * RoundedImageView, into final fields. inflate creates the tree and hands it to bind, which looks
 * each child up in turn and either returns a full holder or throws. The constructor is private and
 * called only after every check passes, so no field is ever null.
 */
package com.dalletor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.R;
import com.dalletor.base.view.roundedimageview.RoundedImageView;

public final class ItemComplainPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemComplainDeleteIv;

  @NonNull
  public final RoundedImageView itemComplainIv;

  private ItemComplainPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemComplainDeleteIv, @NonNull RoundedImageView itemComplainIv) {
    this.rootView = rootView;
    this.itemComplainDeleteIv = itemComplainDeleteIv;
    this.itemComplainIv = itemComplainIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplainPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplainPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attaching happens only through the
    // flag below.
    View root = inflater.inflate(R.layout.item_complain_picture, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplainPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block by break leads to the throw; the return inside is its only
    // normal exit.
    missingId: {
      // The delete icon is searched first, so if both views are missing the message names only its
      // id.
      id = R.id.item_complain_delete_iv;
      ImageView itemComplainDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemComplainDeleteIv == null) {
        break missingId;
      }

      id = R.id.item_complain_iv;
      RoundedImageView itemComplainIv = ViewBindings.findChildViewById(rootView, id);
      if (itemComplainIv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemComplainPictureBinding((ConstraintLayout) rootView, itemComplainDeleteIv,
          itemComplainIv);
    }
    // The last id assigned is the one that was not found, and its resource name goes into the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
