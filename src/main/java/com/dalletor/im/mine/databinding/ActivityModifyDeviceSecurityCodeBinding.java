/*
 * Wraps the activity_modify_device_security_code layout. inflate() creates the view tree and
 * passes its root to bind(), which fetches three EditTextShowAndHideBtn views and three TextViews
 * by id before the private constructor stores them with the root. Each inflate() call produces a
 * fresh tree and a fresh binding, and no state is shared between instances.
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

import com.dalletor.base.view.custom.EditTextShowAndHideBtn;
import com.dalletor.im.mine.R;

/**
 * Binds R.layout.activity_modify_device_security_code; every view below is required, so bind() throws when one is missing.
 */
public final class ActivityModifyDeviceSecurityCodeBinding implements ViewBinding {
  /**
   * Set once from bind()'s argument after the cast. getRoot() returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextShowAndHideBtn edtAgainNewCode;

  @NonNull
  public final EditTextShowAndHideBtn edtNewCode;

  @NonNull
  public final EditTextShowAndHideBtn edtOriginalCode;

  @NonNull
  public final TextView tvAgainNewTips;

  @NonNull
  public final TextView tvNewTips;

  @NonNull
  public final TextView tvOriginalTips;

  private ActivityModifyDeviceSecurityCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextShowAndHideBtn edtAgainNewCode,
      @NonNull EditTextShowAndHideBtn edtNewCode,
      @NonNull EditTextShowAndHideBtn edtOriginalCode,
      @NonNull TextView tvAgainNewTips,
      @NonNull TextView tvNewTips,
      @NonNull TextView tvOriginalTips) {
    this.rootView = rootView;
    this.edtAgainNewCode = edtAgainNewCode;
    this.edtNewCode = edtNewCode;
    this.edtOriginalCode = edtOriginalCode;
    this.tvAgainNewTips = tvAgainNewTips;
    this.tvNewTips = tvNewTips;
    this.tvOriginalTips = tvOriginalTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, which keeps the returned view equal to the
    // layout root. Attaching is done by hand afterwards, and with attachToParent true a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.activity_modify_device_security_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyDeviceSecurityCodeBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first missing one stops the rest; id then names that view
    // in the exception.
    int id;
    missingId: {
      // Checked in order: the three edit views first, then the tips TextViews. If both
      // edt_new_code and tv_new_tips are absent, the message names edt_new_code because it is
      // reached first.
      id = R.id.edt_again_new_code;
      EditTextShowAndHideBtn edtAgainNewCode = ViewBindings.findChildViewById(rootView, id);
      if (edtAgainNewCode == null) {
        break missingId;
      }

      id = R.id.edt_new_code;
      EditTextShowAndHideBtn edtNewCode = ViewBindings.findChildViewById(rootView, id);
      if (edtNewCode == null) {
        break missingId;
      }

      id = R.id.edt_original_code;
      EditTextShowAndHideBtn edtOriginalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtOriginalCode == null) {
        break missingId;
      }

      id = R.id.tv_again_new_tips;
      TextView tvAgainNewTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainNewTips == null) {
        break missingId;
      }

      id = R.id.tv_new_tips;
      TextView tvNewTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTips == null) {
        break missingId;
      }

      id = R.id.tv_original_tips;
      TextView tvOriginalTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTips == null) {
        break missingId;
      }

      // The three EditTextShowAndHideBtn arguments and the three TextView arguments share types,
      // so reordering them would still compile but would put views in the wrong fields. Their
      // order must follow the constructor's parameters.
      return new ActivityModifyDeviceSecurityCodeBinding((LinearLayout) rootView, edtAgainNewCode, edtNewCode, edtOriginalCode, tvAgainNewTips, tvNewTips, tvOriginalTips);
    }
    // getResourceName gives the full package:id/entry form, so a missing tips view produces a
    // message ending in id/tv_new_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
