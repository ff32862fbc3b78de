/*
 * Gives typed access to the activity_web_view layout, a LinearLayout root with a title bar and a
 * container for a web view. The inflate overloads create the tree and delegate to bind. bind
 * checks eight children by ID in a fixed order, fills ll from the root itself, and builds the
 * binding only if nothing is missing. Otherwise it throws a NullPointerException naming the first
 * absent view.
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

public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and also stored in ll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btClose;

  @NonNull
  public final LinearLayout btMore;

  /**
   * bind only checks that this view is present; nothing here places a web view inside it.
   */
  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final ImageView ivLeftBack;

  /**
   * The same object as the root view; it is never searched for as a child.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvCenterTitle;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btClose,
      @NonNull LinearLayout btMore, @NonNull FrameLayout flWebView, @NonNull ImageView ivLeftBack,
      @NonNull LinearLayout ll, @NonNull LinearLayout llRight, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rl, @NonNull TextView tvCenterTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btMore = btMore;
    this.flWebView = flWebView;
    this.ivLeftBack = ivLeftBack;
    this.ll = ll;
    this.llRight = llRight;
    this.progressBar = progressBar;
    this.rl = rl;
    this.tvCenterTitle = tvCenterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params. When attachToParent is true the code calls
    // addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Before each null test the current ID goes into id, so a break leaves id on the missing view.
    // If iv_left_back is absent, bt_close, bt_more and fl_web_view have already been found, and
    // the message names iv_left_back.
    missingId: {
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

      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      // Needs no null check and does not touch id, but throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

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

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, btClose, btMore, flWebView,
          ivLeftBack, ll, llRight, progressBar, rl, tvCenterTitle);
    }
    // getResourceName gives the package:type/name form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
