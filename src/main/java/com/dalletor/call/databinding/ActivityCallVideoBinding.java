/*
 * Defines the typed holder for the activity_call_video layout: two embedded video areas, each
 * wrapped in its own binding, plus the camera, mic, switch and hangup buttons and three
 * LinearLayout rows. The class only stores what its constructor receives. Every static factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_call_video, and the
 * library uses that layout id to choose which concrete subclass to build. The overloads that take
 * no component pass DataBindingUtil's default component.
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

public abstract class ActivityCallVideoBinding extends ViewDataBinding {
  @NonNull
  public final ItemVideoSingleBinding areaLarge;

  @NonNull
  public final LinearLayout areaRequestHangup;

  @NonNull
  public final ItemVideoSingleSmallBinding areaSmall;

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
   * Only stores references. The subclass resolves each view from the inflated tree and passes it
   * in, along with the number of observable fields the base class tracks.
   */
  public ActivityCallVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemVideoSingleBinding areaLarge, LinearLayout areaRequestHangup,
      ItemVideoSingleSmallBinding areaSmall, ImageView btCamera, ImageView btHangup,
      ImageView btMic, ImageView btSwitch, LinearLayout llAnswer, LinearLayout llHangupAnswer,
      LinearLayout llHangupWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLarge = areaLarge;
    this.areaRequestHangup = areaRequestHangup;
    this.areaSmall = areaSmall;
    this.btCamera = btCamera;
    this.btHangup = btHangup;
    this.btMic = btMic;
    this.btSwitch = btSwitch;
    this.llAnswer = llAnswer;
    this.llHangupAnswer = llHangupAnswer;
    this.llHangupWhite = llHangupWhite;
  }

  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload using the default component, so both forms produce
    // the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. The binding still refers to the
    // layout's own views, not to root.
    return ViewDataBinding.<ActivityCallVideoBinding>inflateInternal(inflater, R.layout.activity_call_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container; the caller attaches the root itself.
    return ViewDataBinding.<ActivityCallVideoBinding>inflateInternal(inflater, R.layout.activity_call_video, null, false, component);
  }

  public static ActivityCallVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library picking the subclass from the layout id. The view is expected
    // to be the root inflated from activity_call_video.
    return (ActivityCallVideoBinding)bind(component, view, R.layout.activity_call_video);
  }
}
