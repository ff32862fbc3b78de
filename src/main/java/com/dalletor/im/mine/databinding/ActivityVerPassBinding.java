/*
 * Wraps the activity_ver_pass layout, rooted at a LinearLayout, in an object exposing a TextView
 * used as a next button, an EditTextShowAndHideBtn, a label and a nested binding for an included
 * action bar. The inflate overloads build the tree and pass it to bind, which checks each child by
 * ID in a fixed order. It constructs the object only when all four lookups succeed.
 */
package com.dalletor.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.databinding.ActionBarBinding;
import com.dalletor.base.view.custom.EditTextShowAndHideBtn;
import com.dalletor.im.mine.R;

public final class ActivityVerPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * Typed as the custom EditTextShowAndHideBtn, so the view under this ID must be that class or a
   * subclass, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final EditTextShowAndHideBtn verPwdEdt;

  @NonNull
  public final TextView verPwdLabel;

  /**
   * Reached only from bind, after every reference has been checked for null.
   */
  private ActivityVerPassBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
      @NonNull ActionBarBinding flActionBar, @NonNull EditTextShowAndHideBtn verPwdEdt,
      @NonNull TextView verPwdLabel) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.flActionBar = flActionBar;
    this.verPwdEdt = verPwdEdt;
    this.verPwdLabel = verPwdLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned; attaching is done below and needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_ver_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerPassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup exits this block with id set to the failing ID. For example, if bt_next is
    // found but fl_action_bar is missing, the error names fl_action_bar, and the password views
    // are never searched.
    missingId: {
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Runs before ver_pwd_edt and ver_pwd_label are looked up, so the header is bound even when
      // one of them turns out to be missing.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.ver_pwd_edt;
      EditTextShowAndHideBtn verPwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (verPwdEdt == null) {
        break missingId;
      }

      id = R.id.ver_pwd_label;
      TextView verPwdLabel = ViewBindings.findChildViewById(rootView, id);
      if (verPwdLabel == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups pass; a root of another type
      // throws ClassCastException here.
      return new ActivityVerPassBinding((LinearLayout) rootView, btNext, binding_flActionBar,
          verPwdEdt, verPwdLabel);
    }
    // Only the first missing ID appears in the message, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
