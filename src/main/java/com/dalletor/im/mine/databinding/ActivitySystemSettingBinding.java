/*
 * Binds the activity_system_setting layout to typed fields. inflate() builds the view tree and
 * passes its root to bind(), which resolves eleven views by id: seven TextViews, three
 * SwitchButtons from the base module and one LinearLayout. When all are found, the private
 * constructor stores them with the root LinearLayout. The fields are final, so a binding stays
 * tied to the tree it was built from, and each new tree needs its own binding.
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

import com.dalletor.base.view.custom.button.SwitchButton;
import com.dalletor.im.mine.R;

/**
 * Binds R.layout.activity_system_setting; every view below is required, so bind() throws when one is missing.
 */
public final class ActivitySystemSettingBinding implements ViewBinding {
  /**
   * Holds the view passed to bind(), cast to LinearLayout. It is distinct from
   * systemSettingClearCacheLayout, which is a descendant found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandGuideTip;

  @NonNull
  public final TextView guideTv;

  @NonNull
  public final SwitchButton mineNotifySwitch;

  @NonNull
  public final SwitchButton mineShockSwitch;

  @NonNull
  public final SwitchButton mineVoiceSwitch;

  @NonNull
  public final TextView systemSettingAboutUsTv;

  @NonNull
  public final TextView systemSettingCacheSizeTv;

  @NonNull
  public final LinearLayout systemSettingClearCacheLayout;

  @NonNull
  public final TextView systemSettingLogoutTv;

  @NonNull
  public final TextView systemSettingMultilingualTv;

  @NonNull
  public final TextView unsubscribeTv;

  /**
   * Called only from the end of bind(), where each of the eleven lookups has already returned
   * non-null. Nothing else assigns these fields.
   */
  private ActivitySystemSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brandGuideTip,
      @NonNull TextView guideTv,
      @NonNull SwitchButton mineNotifySwitch,
      @NonNull SwitchButton mineShockSwitch,
      @NonNull SwitchButton mineVoiceSwitch,
      @NonNull TextView systemSettingAboutUsTv,
      @NonNull TextView systemSettingCacheSizeTv,
      @NonNull LinearLayout systemSettingClearCacheLayout,
      @NonNull TextView systemSettingLogoutTv,
      @NonNull TextView systemSettingMultilingualTv,
      @NonNull TextView unsubscribeTv) {
    this.rootView = rootView;
    this.brandGuideTip = brandGuideTip;
    this.guideTv = guideTv;
    this.mineNotifySwitch = mineNotifySwitch;
    this.mineShockSwitch = mineShockSwitch;
    this.mineVoiceSwitch = mineVoiceSwitch;
    this.systemSettingAboutUsTv = systemSettingAboutUsTv;
    this.systemSettingCacheSizeTv = systemSettingCacheSizeTv;
    this.systemSettingClearCacheLayout = systemSettingClearCacheLayout;
    this.systemSettingLogoutTv = systemSettingLogoutTv;
    this.systemSettingMultilingualTv = systemSettingMultilingualTv;
    this.unsubscribeTv = unsubscribeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Because parent is null, the inflater cannot turn the root's layout_ attributes into
    // LayoutParams until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps root pointing at the settings layout's top view rather than parent.
    // Attaching is then done by addView, which throws NullPointerException when attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first missing one stops the rest; id then names that view
    // in the exception.
    int id;
    missingId: {
      id = R.id.brand_guide_tip;
      TextView brandGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (brandGuideTip == null) {
        break missingId;
      }

      id = R.id.guide_tv;
      TextView guideTv = ViewBindings.findChildViewById(rootView, id);
      if (guideTv == null) {
        break missingId;
      }

      // The three SwitchButton lookups sit between guideTv and the about-us TextView. A layout
      // missing mine_shock_switch fails there, and mine_voice_switch and every later id are never
      // checked.
      id = R.id.mine_notify_switch;
      SwitchButton mineNotifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mineNotifySwitch == null) {
        break missingId;
      }

      id = R.id.mine_shock_switch;
      SwitchButton mineShockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mineShockSwitch == null) {
        break missingId;
      }

      id = R.id.mine_voice_switch;
      SwitchButton mineVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mineVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.system_setting_about_us_tv;
      TextView systemSettingAboutUsTv = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingAboutUsTv == null) {
        break missingId;
      }

      // findChildViewById casts to the declared type, so if system_setting_cache_size_tv is on a
      // view that is not a TextView, the failure is a ClassCastException at this assignment rather
      // than the missing-view exception.
      id = R.id.system_setting_cache_size_tv;
      TextView systemSettingCacheSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingCacheSizeTv == null) {
        break missingId;
      }

      // The only LinearLayout looked up here. It is a descendant of the root LinearLayout, not the
      // root itself, because the search runs below rootView.
      id = R.id.system_setting_clear_cache_layout;
      LinearLayout systemSettingClearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingClearCacheLayout == null) {
        break missingId;
      }

      id = R.id.system_setting_logout_tv;
      TextView systemSettingLogoutTv = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingLogoutTv == null) {
        break missingId;
      }

      id = R.id.system_setting_multilingual_tv;
      TextView systemSettingMultilingualTv = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingMultilingualTv == null) {
        break missingId;
      }

      id = R.id.unsubscribe_tv;
      TextView unsubscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeTv == null) {
        break missingId;
      }

      // Seven TextView arguments and three SwitchButton arguments share types. A reordering would
      // compile but bind, for example, mineVoiceSwitch to the view of mine_notify_switch, so the
      // order must match the constructor's parameters.
      return new ActivitySystemSettingBinding((LinearLayout) rootView, brandGuideTip, guideTv, mineNotifySwitch, mineShockSwitch, mineVoiceSwitch, systemSettingAboutUsTv, systemSettingCacheSizeTv, systemSettingClearCacheLayout, systemSettingLogoutTv, systemSettingMultilingualTv, unsubscribeTv);
    }
    // The name comes back in package:id/entry form, so a missing logout view yields a message
    // ending in id/system_setting_logout_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
