/*
 * Binds the header_file_detail layout: a ConstraintLayout root holding a back ImageView, a right
 * icon ImageView and a title TextView. inflate creates the tree detached, adds it to the parent
 * when asked, and passes it to bind. bind looks up each child among the root's descendants and
 * throws NullPointerException naming the first missing id, so a returned binding never holds null
 * views.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

public final class HeaderFileDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerLeftBackIv;

  @NonNull
  public final ImageView headerRightIconIv;

  @NonNull
  public final TextView headerTitleTv;

  private HeaderFileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerLeftBackIv, @NonNull ImageView headerRightIconIv,
      @NonNull TextView headerTitleTv) {
    this.rootView = rootView;
    this.headerLeftBackIv = headerLeftBackIv;
    this.headerRightIconIv = headerRightIconIv;
    this.headerTitleTv = headerTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFileDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_left_back_iv;
      // findChildViewById searches only the root's descendants, so the root view itself can never
      // satisfy one of these ids.
      ImageView headerLeftBackIv = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftBackIv == null) {
        break missingId;
      }

      id = R.id.header_right_icon_iv;
      ImageView headerRightIconIv = ViewBindings.findChildViewById(rootView, id);
      if (headerRightIconIv == null) {
        break missingId;
      }

      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      return new HeaderFileDetailBinding((ConstraintLayout) rootView, headerLeftBackIv,
          headerRightIconIv, headerTitleTv);
    }
    // For a missing header_right_icon_iv, for example, the message ends with that id's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflated root gets layout params from it. Attaching happens
    // on the next line, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.header_file_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
