/*
 * Binds pop_splash, a ConstraintLayout root with five TextViews (pop_bottom_content_tv,
 * pop_cancel_tv, pop_content_tv, pop_sure_tv, pop_title) and the plain Views v_line and
 * v_line_hor. Both inflate overloads inflate without letting the inflater attach, optionally add
 * the view to the parent, and hand it to bind. bind checks the seven children in a fixed order,
 * throws NullPointerException naming the first one absent, and otherwise builds a binding whose
 * fields are all set.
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

public final class PopSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field exists only in this binding, and it is the first view bind looks for.
   */
  @NonNull
  public final TextView popBottomContentTv;

  @NonNull
  public final TextView popCancelTv;

  @NonNull
  public final TextView popContentTv;

  @NonNull
  public final TextView popSureTv;

  @NonNull
  public final TextView popTitle;

  /**
   * Plain View, so the layout may use any view class for v_line.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineHor;

  private PopSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popBottomContentTv, @NonNull TextView popCancelTv,
      @NonNull TextView popContentTv, @NonNull TextView popSureTv, @NonNull TextView popTitle,
      @NonNull View vLine, @NonNull View vLineHor) {
    this.rootView = rootView;
    this.popBottomContentTv = popBottomContentTv;
    this.popCancelTv = popCancelTv;
    this.popContentTv = popContentTv;
    this.popSureTv = popSureTv;
    this.popTitle = popTitle;
    this.vLine = vLine;
    this.vLineHor = vLineHor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // This yields a detached tree whose root layout_* attributes are not applied, because there is
    // no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is a separate step and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // Because pop_bottom_content_tv is checked first, a layout missing it is always reported
      // under that ID, even if other views are absent too.
      id = R.id.pop_bottom_content_tv;
      TextView popBottomContentTv = ViewBindings.findChildViewById(rootView, id);
      if (popBottomContentTv == null) {
        break missingId;
      }

      id = R.id.pop_cancel_tv;
      TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_content_tv;
      // A found view that is not a TextView throws ClassCastException on this assignment rather
      // than breaking out of the block.
      TextView popContentTv = ViewBindings.findChildViewById(rootView, id);
      if (popContentTv == null) {
        break missingId;
      }

      id = R.id.pop_sure_tv;
      TextView popSureTv = ViewBindings.findChildViewById(rootView, id);
      if (popSureTv == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_hor;
      View vLineHor = ViewBindings.findChildViewById(rootView, id);
      if (vLineHor == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new PopSplashBinding((ConstraintLayout) rootView, popBottomContentTv, popCancelTv,
          popContentTv, popSureTv, popTitle, vLine, vLineHor);
    }
    // Reached only through a break, so id always holds an ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
