/*
 * Binds the views of activity_close_device_security_code under a LinearLayout root. These are two
 * EditTextShowAndHideBtn inputs, the LinearLayout containers llDeviceCode and llLoginCode, and the
 * action bar as a nested ActionBarBinding. Both inflate methods lead into bind. bind resolves the
 * five ids in a fixed order and either builds the holder or throws a NullPointerException naming
 * the first missing id.
 */
package com.dalletor.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.databinding.ActionBarBinding;
import com.dalletor.base.view.custom.EditTextShowAndHideBtn;
import com.dalletor.im.mine.R;

public final class ActivityCloseDeviceSecurityCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * edtCode and edtLoginCode share a type, so bind tells them apart only by the ids edt_code and
   * edt_login_code.
   */
  @NonNull
  public final EditTextShowAndHideBtn edtCode;

  @NonNull
  public final EditTextShowAndHideBtn edtLoginCode;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout llDeviceCode;

  @NonNull
  public final LinearLayout llLoginCode;

  /**
   * Private, so every instance comes from bind with all five views found.
   */
  private ActivityCloseDeviceSecurityCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextShowAndHideBtn edtCode, @NonNull EditTextShowAndHideBtn edtLoginCode,
      @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout llDeviceCode,
      @NonNull LinearLayout llLoginCode) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtLoginCode = edtLoginCode;
    this.flActionBar = flActionBar;
    this.llDeviceCode = llDeviceCode;
    this.llLoginCode = llLoginCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching is requested, so bind receives the
    // layout's own root. The view is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_close_device_security_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseDeviceSecurityCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each lookup and outlives the labeled block, so after a break it names
    // the view that was not found. For example, with edt_code present but edt_login_code absent,
    // the error names edt_login_code and ll_device_code is never searched.
    missingId: {
      id = R.id.edt_code;
      EditTextShowAndHideBtn edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_login_code;
      EditTextShowAndHideBtn edtLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginCode == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The action bar is found as a plain View and handed to ActionBarBinding.bind. The returned
      // binding, not the view, goes into the holder.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.ll_device_code;
      LinearLayout llDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceCode == null) {
        break missingId;
      }

      id = R.id.ll_login_code;
      LinearLayout llLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCode == null) {
        break missingId;
      }

      // Reached only when all lookups succeed, and the cast here requires the root to be a
      // LinearLayout.
      return new ActivityCloseDeviceSecurityCodeBinding((LinearLayout) rootView, edtCode,
          edtLoginCode, binding_flActionBar, llDeviceCode, llLoginCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
