/*
 * Gives typed access to the activity_origin_pwd layout: an action bar, one password input and its
 * label under a ConstraintLayout root. inflate builds the tree and delegates to bind. bind
 * resolves each child by id, wraps the included action bar in ActionBarBinding, and throws with
 * the first absent id. A returned instance therefore has every field set.
 */
package com.dalletor.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.databinding.ActionBarBinding;
import com.dalletor.base.view.custom.EditTextShowAndHideBtn;
import com.dalletor.im.mine.R;

public final class ActivityOriginPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final EditTextShowAndHideBtn originPwdEdt;

  @NonNull
  public final TextView originPwdLabel;

  private ActivityOriginPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull EditTextShowAndHideBtn originPwdEdt,
      @NonNull TextView originPwdLabel) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.originPwdEdt = originPwdEdt;
    this.originPwdLabel = originPwdLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. Attaching happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_origin_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginPwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Checks fl_action_bar, then origin_pwd_edt, then origin_pwd_label. If only the label is
    // missing, the first two lookups succeed and the break leaves id at origin_pwd_label.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.origin_pwd_edt;
      EditTextShowAndHideBtn originPwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (originPwdEdt == null) {
        break missingId;
      }

      id = R.id.origin_pwd_label;
      TextView originPwdLabel = ViewBindings.findChildViewById(rootView, id);
      if (originPwdLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityOriginPwdBinding((ConstraintLayout) rootView, binding_flActionBar,
          originPwdEdt, originPwdLabel);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
