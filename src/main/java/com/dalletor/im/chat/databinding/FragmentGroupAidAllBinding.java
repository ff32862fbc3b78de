/*
 * Exposes the views of the fragment_group_aid_all layout as typed final fields. These are a bottom
 * bar holding a check-box row and two text buttons, a plain divider view, and a RecyclerView
 * inside a SmartRefreshLayout. Each inflate overload ends in ViewDataBinding.inflateInternal and
 * each bind overload ends in ViewDataBinding.bind for that layout id. Each uses the default
 * component unless a component is passed in.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletor.im.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGroupAidAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView checkBox;

  @NonNull
  public final LinearLayout checkboxLl;

  @NonNull
  public final View divider;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView refuseBtn;

  @NonNull
  public final RecyclerView rv;

  /**
   * Takes the resolved views in a fixed order and stores them. The divider is typed as plain View,
   * so only View methods are available on it without a cast.
   */
  public FragmentGroupAidAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeBtn, LinearLayout bottomLl, TextView checkBox, LinearLayout checkboxLl, View
      divider, SmartRefreshLayout refreshLayout, TextView refuseBtn, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.bottomLl = bottomLl;
    this.checkBox = checkBox;
    this.checkboxLl = checkboxLl;
    this.divider = divider;
    this.refreshLayout = refreshLayout;
    this.refuseBtn = refuseBtn;
    this.rv = rv;
  }

  @NonNull
  public static FragmentGroupAidAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached through the overload that passes a null root and false for attachToRoot.
    // The caller then places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupAidAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes LayoutInflater add the hierarchy to root. With false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupAidAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_group_aid_all and returns the binding made for it, typed as this
    // class.
    return ViewDataBinding.<FragmentGroupAidAllBinding>inflateInternal(inflater, R.layout.fragment_group_aid_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGroupAidAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupAidAllBinding>inflateInternal(inflater, R.layout.fragment_group_aid_all, null, false, component);
  }

  public static FragmentGroupAidAllBinding bind(@NonNull View view) {
    // For a hierarchy already inflated from this layout, for example one supplied by a fragment,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupAidAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_group_aid_all, because the layout id
    // chooses the binding type.
    return (FragmentGroupAidAllBinding)bind(component, view, R.layout.fragment_group_aid_all);
  }
}
