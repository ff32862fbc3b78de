/*
 * Gives typed access to the activity_scan_login layout: two TextView buttons, an image, a text
 * view and an embedded action bar. inflate builds the layout and passes the root to bind. bind
 * finds each child by ID and wraps the action-bar container in its own ActionBarBinding before the
 * constructor runs. Any missing required view stops bind with a NullPointerException naming its
 * ID.
 */
package com.dalletor.base.databinding;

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

import com.dalletor.base.R;

public final class ActivityScanLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btConfirm;

  /**
   * A nested binding rather than a view, so callers reach the action bar's children through its
   * fields.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView textTv;

  private ActivityScanLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btConfirm, @NonNull ActionBarBinding flActionBar, @NonNull ImageView imgIv,
      @NonNull TextView textTv) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.flActionBar = flActionBar;
    this.imgIv = imgIv;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens below and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      // Looked up as a plain View because only its existence is checked here. Typing its contents
      // is left to ActionBarBinding.bind.
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Runs before img_iv and text_tv are searched, so a failure inside the nested bind is not
      // caught here and propagates before those views are checked.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.img_iv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // The constructor gets the nested binding object, not the raw container view found above.
      return new ActivityScanLoginBinding((ConstraintLayout) rootView, btCancel, btConfirm,
          binding_flActionBar, imgIv, textTv);
    }
    // id names the last lookup attempted, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
