/*
 * Binds the layout_audio_panel layout: a cancel icon, a recording button, a tips text and a
 * voice-length text inside a ConstraintLayout. audioPanelLl is the root itself and not a child.
 * inflate builds the tree and calls bind, which casts the root, then looks up the four children in
 * order and throws on the first one missing.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;
import com.dalletor.im.chat.view.audio.AudioRecorderButton;

public final class LayoutAudioPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object that getRoot returns, since bind assigns it from the root and not
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout audioPanelLl;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final AudioRecorderButton recordButton;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVoiceLength;

  private LayoutAudioPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioPanelLl, @NonNull ImageView ivCancel,
      @NonNull AudioRecorderButton recordButton, @NonNull TextView tvTips,
      @NonNull TextView tvVoiceLength) {
    this.rootView = rootView;
    this.audioPanelLl = audioPanelLl;
    this.ivCancel = ivCancel;
    this.recordButton = recordButton;
    this.tvTips = tvTips;
    this.tvVoiceLength = tvVoiceLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false sizes the panel from the parent's layout params and returns
    // the panel itself. The explicit addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_audio_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioPanelBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The root fills this role, so it is cast directly and not searched for among its children.
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // looked up.
      ConstraintLayout audioPanelLl = (ConstraintLayout) rootView;

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.record_button;
      // The lookup casts whatever view carries record_button to AudioRecorderButton, so the layout
      // must use that class for it.
      AudioRecorderButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_voice_length;
      TextView tvVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as audioPanelLl, so both fields hold
      // the same instance.
      return new LayoutAudioPanelBinding((ConstraintLayout) rootView, audioPanelLl, ivCancel,
          recordButton, tvTips, tvVoiceLength);
    }
    // Only a break reaches this point, so id is the child that was not found and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
