/*
 * Binds the activity_privacy_setting layout: a LinearLayout root with an action bar, a
 * SwitchButton and a tips title. inflate creates the views and passes the root to bind. bind finds
 * each child by id, wraps the action bar in ActionBarBinding, and throws for the first absent id.
 * Otherwise it returns an instance whose public fields are all non-null.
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
import com.dalletor.base.view.custom.button.SwitchButton;
import com.dalletor.im.mine.R;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * Typed as SwitchButton, so the view with id mine_online_switch must be that class or the lookup
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton mineOnlineSwitch;

  @NonNull
  public final TextView tvTipsTitle;

  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull SwitchButton mineOnlineSwitch,
      @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.mineOnlineSwitch = mineOnlineSwitch;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The root joins it through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Order is fl_action_bar, mine_online_switch, tv_tips_title. Whichever is first absent is the
    // id reported.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.mine_online_switch;
      SwitchButton mineOnlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mineOnlineSwitch == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise the cast throws.
      return new ActivityPrivacySettingBinding((LinearLayout) rootView, binding_flActionBar,
          mineOnlineSwitch, tvTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
