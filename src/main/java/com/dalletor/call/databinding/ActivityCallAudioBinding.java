/*
 * Gives typed access to the views of R.layout.activity_call_audio: the hang-up area, the
 * hands-free, hang-up and mic buttons, and the answer rows. inflate creates the layout without
 * attaching it, adds it to the parent when asked, and then hands the root to bind. bind looks up
 * each required id under the root and either builds the binding or throws, naming the first id it
 * could not find. All fields are final and are set only by the private constructor, which bind
 * calls once every lookup has succeeded, so a binding never holds a null view.
 */
package com.dalletor.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.call.R;

/**
 * Binds R.layout.activity_call_audio; every view below is required, so bind() throws when one is missing.
 */
public final class ActivityCallAudioBinding implements ViewBinding {
  /**
   * Comes from the view passed to bind, cast to ConstraintLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaRequestHangup;

  @NonNull
  public final ImageView btHandsFree;

  @NonNull
  public final ImageView btHangup;

  @NonNull
  public final ImageView btMic;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llHangupAnswer;

  @NonNull
  public final LinearLayout llHangupWhite;

  private ActivityCallAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaRequestHangup,
      @NonNull ImageView btHandsFree,
      @NonNull ImageView btHangup,
      @NonNull ImageView btMic,
      @NonNull LinearLayout llAnswer,
      @NonNull LinearLayout llHangupAnswer,
      @NonNull LinearLayout llHangupWhite) {
    this.rootView = rootView;
    this.areaRequestHangup = areaRequestHangup;
    this.btHandsFree = btHandsFree;
    this.btHangup = btHangup;
    this.btMic = btMic;
    this.llAnswer = llAnswer;
    this.llHangupAnswer = llHangupAnswer;
    this.llHangupWhite = llHangupWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so that the root gets the parent's LayoutParams, while false
    // keeps inflate returning the root itself; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_call_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallAudioBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first missing one stops the rest; id then names that view
    // in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so only one throw site is needed.
    missingId: {
      id = R.id.area_request_hangup;
      LinearLayout areaRequestHangup = ViewBindings.findChildViewById(rootView, id);
      if (areaRequestHangup == null) {
        break missingId;
      }

      id = R.id.bt_hands_free;
      ImageView btHandsFree = ViewBindings.findChildViewById(rootView, id);
      if (btHandsFree == null) {
        break missingId;
      }

      id = R.id.bt_hangup;
      ImageView btHangup = ViewBindings.findChildViewById(rootView, id);
      if (btHangup == null) {
        break missingId;
      }

      id = R.id.bt_mic;
      ImageView btMic = ViewBindings.findChildViewById(rootView, id);
      if (btMic == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.ll_hangup_answer;
      LinearLayout llHangupAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llHangupAnswer == null) {
        break missingId;
      }

      id = R.id.ll_hangup_white;
      LinearLayout llHangupWhite = ViewBindings.findChildViewById(rootView, id);
      if (llHangupWhite == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ActivityCallAudioBinding((ConstraintLayout) rootView, areaRequestHangup, btHandsFree, btHangup, btMic, llAnswer, llHangupAnswer, llHangupWhite);
    }
    // getResourceName gives the full "package:id/name" form of the id, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
