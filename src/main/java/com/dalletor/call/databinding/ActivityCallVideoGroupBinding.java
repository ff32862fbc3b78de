/*
 * Defines the typed holder for the activity_call_video_group layout. It has the same buttons and
 * LinearLayout rows as the single video layout but no embedded video areas. Every static factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_call_video_group, and the
 * library uses that id to choose the concrete subclass. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.dalletor.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalletor.call.R;

public abstract class ActivityCallVideoGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout areaRequestHangup;

  @NonNull
  public final ImageView btCamera;

  @NonNull
  public final ImageView btHangup;

  @NonNull
  public final ImageView btMic;

  @NonNull
  public final ImageView btSwitch;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llHangupAnswer;

  @NonNull
  public final LinearLayout llHangupWhite;

  /**
   * Arguments follow field order, which differs from the slot order the subclass reads them in.
   * Adding a view means updating both lists together.
   */
  public ActivityCallVideoGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout areaRequestHangup, ImageView btCamera, ImageView btHangup,
      ImageView btMic, ImageView btSwitch, LinearLayout llAnswer, LinearLayout llHangupAnswer,
      LinearLayout llHangupWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaRequestHangup = areaRequestHangup;
    this.btCamera = btCamera;
    this.btHangup = btHangup;
    this.btMic = btMic;
    this.btSwitch = btSwitch;
    this.llAnswer = llAnswer;
    this.llHangupAnswer = llHangupAnswer;
    this.llHangupWhite = llHangupWhite;
  }

  @NonNull
  public static ActivityCallVideoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCallVideoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallVideoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree joins root. The returned binding still holds the layout's
    // own views.
    return ViewDataBinding.<ActivityCallVideoGroupBinding>inflateInternal(inflater, R.layout.activity_call_video_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCallVideoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: root's layout_ attributes stay unresolved until the caller attaches
    // getRoot() somewhere.
    return ViewDataBinding.<ActivityCallVideoGroupBinding>inflateInternal(inflater, R.layout.activity_call_video_group, null, false, component);
  }

  public static ActivityCallVideoGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallVideoGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from activity_call_video_group; the cast depends on the
    // library choosing this class for that layout id.
    return (ActivityCallVideoGroupBinding)bind(component, view, R.layout.activity_call_video_group);
  }
}
