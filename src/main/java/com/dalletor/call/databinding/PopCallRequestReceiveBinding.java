/*
 * Binds the pop_call_request_receive layout: a LinearLayout root, also exposed as area, that holds
 * an info row, answer and hang-up image views, a circular head image, and mode and nickname text
 * views. bind checks six children by id in a fixed order and constructs the binding only when
 * every one is present. The first absent child ends the lookup, and its resource name goes into a
 * NullPointerException. Both inflate overloads pass through bind, so inflating a new view and
 * binding an existing one enforce the same checks.
 */
package com.dalletor.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.call.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopCallRequestReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout area;

  @NonNull
  public final LinearLayout areaInfo;

  @NonNull
  public final ImageView btAnswer;

  @NonNull
  public final ImageView btHangup;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private, so instances come only from bind. bind guarantees every argument is non-null and that
   * rootView and area are the same LinearLayout.
   */
  private PopCallRequestReceiveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout area,
      @NonNull LinearLayout areaInfo, @NonNull ImageView btAnswer, @NonNull ImageView btHangup,
      @NonNull CircleImageView ivHead, @NonNull TextView tvMode, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.area = area;
    this.areaInfo = areaInfo;
    this.btAnswer = btAnswer;
    this.btHangup = btHangup;
    this.ivHead = ivHead;
    this.tvMode = tvMode;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCallRequestReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCallRequestReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, never for attaching. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_call_request_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCallRequestReceiveBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // area is the root itself cast to LinearLayout, so a root of any other type throws
      // ClassCastException before a child is looked up.
      LinearLayout area = (LinearLayout) rootView;

      id = R.id.area_info;
      // Each lookup stores its id in id before searching. If, for example, bt_answer and tv_mode
      // are both missing, the break happens at bt_answer and tv_mode is never checked.
      LinearLayout areaInfo = ViewBindings.findChildViewById(rootView, id);
      if (areaInfo == null) {
        break missingId;
      }

      id = R.id.bt_answer;
      ImageView btAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btAnswer == null) {
        break missingId;
      }

      id = R.id.bt_hangup;
      ImageView btHangup = ViewBindings.findChildViewById(rootView, id);
      if (btHangup == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // All six lookups succeeded here. The root cast repeats the one made for area, so both
      // fields hold the same view.
      return new PopCallRequestReceiveBinding((LinearLayout) rootView, area, areaInfo, btAnswer,
          btHangup, ivHead, tvMode, tvNickname);
    }
    // id holds the child that failed, turned into its full resource name so the exception
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
