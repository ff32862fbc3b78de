/*
 * Gives typed access to the views of the activity_quick_web layout. Either inflate overload builds
 * the layout and passes its root to bind. bind looks up every required child by ID and only then
 * calls the private constructor, so a returned binding never holds a missing view. The first view
 * that is not found ends bind with a NullPointerException naming its ID.
 */
package com.dalletor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.R;

public final class ActivityQuickWebBinding implements ViewBinding {
  /**
   * Top of the inflated tree, handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final LinearLayout btClose;

  @NonNull
  public final LinearLayout btMore;

  @NonNull
  public final FrameLayout flWebView;

  /**
   * Points at the same object as the root, because bind casts the root view into this field
   * instead of searching for a child.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvTitle;

  private ActivityQuickWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull LinearLayout btClose, @NonNull LinearLayout btMore,
      @NonNull FrameLayout flWebView, @NonNull LinearLayout ll, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btClose = btClose;
    this.btMore = btMore;
    this.flWebView = flWebView;
    this.ll = ll;
    this.progressBar = progressBar;
    this.rl = rl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_quick_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its ID in id before the null test, so a break leaves id naming the view
    // that failed. For example, if bt_close is absent, the message names bt_close and the views
    // after it are never searched.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_close;
      LinearLayout btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_more;
      LinearLayout btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.fl_web_view;
      FrameLayout flWebView = ViewBindings.findChildViewById(rootView, id);
      if (flWebView == null) {
        break missingId;
      }

      // This step cannot fail and leaves id unchanged, but the cast needs the root to be a
      // LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityQuickWebBinding((LinearLayout) rootView, btBack, btClose, btMore,
          flWebView, ll, progressBar, rl, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
