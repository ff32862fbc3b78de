/*
 * Abstract data-binding base for the emoji fragment layout, exposing its delete ImageView and
 * content RecyclerView to callers. Every static inflate and bind overload ends in
 * ViewDataBinding's internal inflate or bind with R.layout.fragment_emoji, which creates the
 * concrete subclass; overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletor.im.chat.R;

/**
 * Holds the views of fragment_emoji. The root LinearLayout is kept by the subclass, not here.
 */
public abstract class FragmentEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The subclass supplies the views it has already mapped; the component, root and number of
   * observed local fields go to ViewDataBinding unchanged.
   */
  public FragmentEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.rvContent = rvContent;
  }

  @Deprecated
  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmojiBinding>inflateInternal(inflater, R.layout.fragment_emoji, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmojiBinding>inflateInternal(inflater, R.layout.fragment_emoji, null, false, component);
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.fragment_emoji mapping to a subclass of this type; the view
    // passed in must be the root of an inflated fragment_emoji.
    return (FragmentEmojiBinding)bind(component, view, R.layout.fragment_emoji);
  }
}
