/*
 * Holds typed references to the views of the activity_new_pwd layout, which sits under a
 * ConstraintLayout root. The root holds an action bar, two password inputs with their labels and
 * wrapper rows, and two text views for tips and an invalid-password message. Both inflate
 * overloads build the tree from R.layout.activity_new_pwd and hand it to bind. bind looks up each
 * required child by id and either returns a complete instance or throws. Because bind refuses any
 * absent child, no field is null once an instance exists.
 */
package com.dalletor.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.databinding.ActionBarBinding;
import com.dalletor.base.view.custom.EditTextShowAndHideBtn;
import com.dalletor.im.mine.R;

public final class ActivityNewPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposes the included action bar through its own binding, so callers reach its children through
   * this object rather than through a raw View.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout llNewPwdAgain;

  @NonNull
  public final LinearLayout llNewPwdEdt;

  @NonNull
  public final EditTextShowAndHideBtn newPwdAgainEdt;

  @NonNull
  public final TextView newPwdAgainLabel;

  @NonNull
  public final EditTextShowAndHideBtn newPwdEdt;

  @NonNull
  public final TextView newPwdLabel;

  @NonNull
  public final TextView tvInvalidPwd;

  @NonNull
  public final TextView tvTipsPwd;

  /**
   * Private, so instances come from bind, which has already checked every argument for null.
   */
  private ActivityNewPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout llNewPwdAgain,
      @NonNull LinearLayout llNewPwdEdt, @NonNull EditTextShowAndHideBtn newPwdAgainEdt,
      @NonNull TextView newPwdAgainLabel, @NonNull EditTextShowAndHideBtn newPwdEdt,
      @NonNull TextView newPwdLabel, @NonNull TextView tvInvalidPwd, @NonNull TextView tvTipsPwd) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.llNewPwdAgain = llNewPwdAgain;
    this.llNewPwdEdt = llNewPwdEdt;
    this.newPwdAgainEdt = newPwdAgainEdt;
    this.newPwdAgainLabel = newPwdAgainLabel;
    this.newPwdEdt = newPwdEdt;
    this.newPwdLabel = newPwdLabel;
    this.tvInvalidPwd = tvInvalidPwd;
    this.tvTipsPwd = tvTipsPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root has no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here and the addView below does the attaching. When attachToParent is true the parent
    // must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_new_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order and the first missing id wins. If fl_action_bar and new_pwd_edt
    // are both absent, the exception names fl_action_bar because it is checked first.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.ll_new_pwd_again;
      LinearLayout llNewPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (llNewPwdAgain == null) {
        break missingId;
      }

      id = R.id.ll_new_pwd_edt;
      LinearLayout llNewPwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (llNewPwdEdt == null) {
        break missingId;
      }

      id = R.id.new_pwd_again_edt;
      EditTextShowAndHideBtn newPwdAgainEdt = ViewBindings.findChildViewById(rootView, id);
      if (newPwdAgainEdt == null) {
        break missingId;
      }

      id = R.id.new_pwd_again_label;
      TextView newPwdAgainLabel = ViewBindings.findChildViewById(rootView, id);
      if (newPwdAgainLabel == null) {
        break missingId;
      }

      id = R.id.new_pwd_edt;
      EditTextShowAndHideBtn newPwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEdt == null) {
        break missingId;
      }

      id = R.id.new_pwd_label;
      TextView newPwdLabel = ViewBindings.findChildViewById(rootView, id);
      if (newPwdLabel == null) {
        break missingId;
      }

      id = R.id.tv_invalid_pwd;
      TextView tvInvalidPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidPwd == null) {
        break missingId;
      }

      id = R.id.tv_tips_pwd;
      TextView tvTipsPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsPwd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type makes it
      // throw ClassCastException.
      return new ActivityNewPwdBinding((ConstraintLayout) rootView, binding_flActionBar,
          llNewPwdAgain, llNewPwdEdt, newPwdAgainEdt, newPwdAgainLabel, newPwdEdt, newPwdLabel,
          tvInvalidPwd, tvTipsPwd);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
