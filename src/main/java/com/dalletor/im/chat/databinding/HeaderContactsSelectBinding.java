/*
 * Wraps a header layout whose ConstraintLayout root has three required children: a back ImageView,
 * a right TextView and a title TextView. Both inflate overloads inflate header_contacts_select and
 * then go through bind. bind finds each child and fails with a named error when one is absent, so
 * every instance holds non-null views.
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

public final class HeaderContactsSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerLeftBackIv;

  @NonNull
  public final TextView headerRightTv;

  @NonNull
  public final TextView headerTitleTv;

  private HeaderContactsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerLeftBackIv, @NonNull TextView headerRightTv,
      @NonNull TextView headerTitleTv) {
    this.rootView = rootView;
    this.headerLeftBackIv = headerLeftBackIv;
    this.headerRightTv = headerRightTv;
    this.headerTitleTv = headerTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderContactsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderContactsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, while the parent still supplies
    // layout params. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.header_contacts_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderContactsSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was not found,
    // and the code after the block can name that view in the exception.
    missingId: {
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

      // This cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new HeaderContactsSelectBinding((ConstraintLayout) rootView, headerLeftBackIv,
          headerRightTv, headerTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
