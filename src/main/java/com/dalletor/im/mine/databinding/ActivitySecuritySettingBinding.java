/*
 * Binds the activity_security_setting layout: a ConstraintLayout root with an action bar, a
 * device-security row and its text, a pattern-lock row with a status text, and a modify text.
 * inflate creates the tree and passes it to bind, which resolves every child by id. The included
 * action bar is wrapped in its own ActionBarBinding. Any absent child makes bind throw a
 * NullPointerException naming it, so a constructed instance never holds a null field.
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
import com.dalletor.im.mine.R;

public final class ActivitySecuritySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout deviceSecurityLl;

  @NonNull
  public final TextView deviceSecurityTv;

  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * A row container, held separately from patternLockStatusTv, so the row and its status text can
   * be handled apart.
   */
  @NonNull
  public final LinearLayout patternLockLl;

  @NonNull
  public final TextView patternLockStatusTv;

  @NonNull
  public final TextView securitySettingModifyTv;

  private ActivitySecuritySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout deviceSecurityLl, @NonNull TextView deviceSecurityTv,
      @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout patternLockLl,
      @NonNull TextView patternLockStatusTv, @NonNull TextView securitySettingModifyTv) {
    this.rootView = rootView;
    this.deviceSecurityLl = deviceSecurityLl;
    this.deviceSecurityTv = deviceSecurityTv;
    this.flActionBar = flActionBar;
    this.patternLockLl = patternLockLl;
    this.patternLockStatusTv = patternLockStatusTv;
    this.securitySettingModifyTv = securitySettingModifyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params. attachToParent true then
    // adds the root through addView, which fails if the parent is null.
    View root = inflater.inflate(R.layout.activity_security_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecuritySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups follow a fixed order: device_security_ll, device_security_tv, fl_action_bar,
    // pattern_lock_ll, pattern_lock_status_tv, security_setting_modify_tv. If device_security_tv
    // and pattern_lock_ll are both missing, the error names device_security_tv.
    missingId: {
      id = R.id.device_security_ll;
      LinearLayout deviceSecurityLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceSecurityLl == null) {
        break missingId;
      }

      id = R.id.device_security_tv;
      TextView deviceSecurityTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceSecurityTv == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Binds the included action bar as soon as it is found. The constructor receives this
      // binding rather than the raw view.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.pattern_lock_ll;
      LinearLayout patternLockLl = ViewBindings.findChildViewById(rootView, id);
      if (patternLockLl == null) {
        break missingId;
      }

      id = R.id.pattern_lock_status_tv;
      TextView patternLockStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (patternLockStatusTv == null) {
        break missingId;
      }

      id = R.id.security_setting_modify_tv;
      TextView securitySettingModifyTv = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingModifyTv == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order. Swapping two same-typed
      // views, such as the two TextViews, would compile but wire the wrong fields.
      return new ActivitySecuritySettingBinding((ConstraintLayout) rootView, deviceSecurityLl,
          deviceSecurityTv, binding_flActionBar, patternLockLl, patternLockStatusTv,
          securitySettingModifyTv);
    }
    // Only a break reaches here, so id is the first missing view, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
