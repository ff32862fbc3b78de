/*
 * Wraps the activity_translate_default_setting layout, rooted at a ConstraintLayout, in an object
 * that exposes four LinearLayout rows, four TextViews and a nested binding for an included action
 * bar. The inflate overloads build the tree and pass it to bind. bind finds the action bar first,
 * hands it to ActionBarBinding.bind, and then finds the other eight views in a fixed order. An
 * instance exists only when every lookup succeeds, and it holds nothing but these references.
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

public final class ActivityTranslateDefaultSettingBinding implements ViewBinding {
  /**
   * Root of the tree, typed as ConstraintLayout because bind casts the passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object for the included header, not a View; the header view found in bind is
   * not stored directly in this class.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout llTranslateSettingChannel;

  @NonNull
  public final LinearLayout llTranslateSettingChannelSend;

  @NonNull
  public final LinearLayout llTranslateSettingLanguage;

  @NonNull
  public final LinearLayout llTranslateSettingLanguageSend;

  @NonNull
  public final TextView tvTranslateSettingChannel;

  @NonNull
  public final TextView tvTranslateSettingChannelSend;

  @NonNull
  public final TextView tvTranslateSettingLanguage;

  @NonNull
  public final TextView tvTranslateSettingLanguageSend;

  /**
   * Only bind calls this constructor, and it stores what it is given without checks.
   */
  private ActivityTranslateDefaultSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout llTranslateSettingChannel,
      @NonNull LinearLayout llTranslateSettingChannelSend,
      @NonNull LinearLayout llTranslateSettingLanguage,
      @NonNull LinearLayout llTranslateSettingLanguageSend,
      @NonNull TextView tvTranslateSettingChannel, @NonNull TextView tvTranslateSettingChannelSend,
      @NonNull TextView tvTranslateSettingLanguage,
      @NonNull TextView tvTranslateSettingLanguageSend) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.llTranslateSettingChannel = llTranslateSettingChannel;
    this.llTranslateSettingChannelSend = llTranslateSettingChannelSend;
    this.llTranslateSettingLanguage = llTranslateSettingLanguage;
    this.llTranslateSettingLanguageSend = llTranslateSettingLanguageSend;
    this.tvTranslateSettingChannel = tvTranslateSettingChannel;
    this.tvTranslateSettingChannelSend = tvTranslateSettingChannelSend;
    this.tvTranslateSettingLanguage = tvTranslateSettingLanguage;
    this.tvTranslateSettingLanguageSend = tvTranslateSettingLanguageSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateDefaultSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateDefaultSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; parent, if present, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_translate_default_setting, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws while root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateDefaultSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block, and id keeps the failing ID for the message below.
    // For example, if fl_action_bar is found but ll_translate_setting_channel is missing,
    // ActionBarBinding.bind has already run on the header, and the error names
    // ll_translate_setting_channel.
    missingId: {
      id = R.id.fl_action_bar;
      // Looked up as a plain View because its concrete type is left to ActionBarBinding.bind.
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The nested bind runs right after the header lookup and before the other eight lookups, so
      // any exception it throws ends this method before those views are checked.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      // The row containers and their text views are looked up independently, and nothing checks
      // that each tv_ view lies inside its ll_ row.
      id = R.id.ll_translate_setting_channel;
      LinearLayout llTranslateSettingChannel = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateSettingChannel == null) {
        break missingId;
      }

      id = R.id.ll_translate_setting_channel_send;
      LinearLayout llTranslateSettingChannelSend = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateSettingChannelSend == null) {
        break missingId;
      }

      id = R.id.ll_translate_setting_language;
      LinearLayout llTranslateSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateSettingLanguage == null) {
        break missingId;
      }

      id = R.id.ll_translate_setting_language_send;
      LinearLayout llTranslateSettingLanguageSend = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateSettingLanguageSend == null) {
        break missingId;
      }

      id = R.id.tv_translate_setting_channel;
      // findChildViewById searches only descendants of rootView, and a view found under this ID
      // but of a different class throws ClassCastException on assignment.
      TextView tvTranslateSettingChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateSettingChannel == null) {
        break missingId;
      }

      id = R.id.tv_translate_setting_channel_send;
      TextView tvTranslateSettingChannelSend = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateSettingChannelSend == null) {
        break missingId;
      }

      id = R.id.tv_translate_setting_language;
      TextView tvTranslateSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateSettingLanguage == null) {
        break missingId;
      }

      id = R.id.tv_translate_setting_language_send;
      TextView tvTranslateSettingLanguageSend = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateSettingLanguageSend == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups pass, so a root of
      // another type fails here with ClassCastException.
      return new ActivityTranslateDefaultSettingBinding((ConstraintLayout) rootView,
          binding_flActionBar, llTranslateSettingChannel, llTranslateSettingChannelSend,
          llTranslateSettingLanguage, llTranslateSettingLanguageSend, tvTranslateSettingChannel,
          tvTranslateSettingChannelSend, tvTranslateSettingLanguage, tvTranslateSettingLanguageSend);
    }
    // The numeric ID is turned into its package:id/name form so the message is readable; only the
    // first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
