/*
 * Binds the offline-notice popup layout. inflate builds pop_offline and bind finds the content
 * text, a button text view and the title beneath a ConstraintLayout root. All three must exist, or
 * bind throws naming the first one not found. The result holds them in public final fields.
 */
package com.dalletor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.R;

public final class PopOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popContent;

  @NonNull
  public final TextView popOfflineBtn;

  @NonNull
  public final TextView popTitle;

  /**
   * Only bind constructs this, so none of the fields is ever null.
   */
  private PopOfflineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView popContent,
      @NonNull TextView popOfflineBtn, @NonNull TextView popTitle) {
    this.rootView = rootView;
    this.popContent = popContent;
    this.popOfflineBtn = popOfflineBtn;
    this.popTitle = popTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives this layout's root. An optional parent only
    // informs the layout params.
    View root = inflater.inflate(R.layout.pop_offline, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOfflineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked in the order content, button, title, so a missing content view is reported even if
      // the others are also absent.
      id = R.id.pop_content;
      TextView popContent = ViewBindings.findChildViewById(rootView, id);
      if (popContent == null) {
        break missingId;
      }

      id = R.id.pop_offline_btn;
      TextView popOfflineBtn = ViewBindings.findChildViewById(rootView, id);
      if (popOfflineBtn == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other type throws ClassCastException.
      return new PopOfflineBinding((ConstraintLayout) rootView, popContent, popOfflineBtn,
          popTitle);
    }
    // Turns the failed id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
