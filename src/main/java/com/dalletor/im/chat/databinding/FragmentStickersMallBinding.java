/*
 * Gives typed access to three views of the fragment_stickers_mall layout: a RecyclerView, a
 * SmartRefreshLayout and a title TextView. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal, and every bind overload funnels into ViewDataBinding.bind, for
 * that layout id. Each uses the default component unless one is passed in.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletor.im.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentStickersMallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the resolved views in final fields after the base constructor stores the component, the
   * root and the observed-field count.
   */
  public FragmentStickersMallBinding(Object _bindingComponent, View _root, int
      _localFieldCount, RecyclerView rv, SmartRefreshLayout srl, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentStickersMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent (null root, attachToRoot false), so the caller attaches the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStickersMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the hierarchy to root at once. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickersMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_stickers_mall and returns the binding built for that layout,
    // typed as this class.
    return ViewDataBinding.<FragmentStickersMallBinding>inflateInternal(inflater, R.layout.fragment_stickers_mall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStickersMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStickersMallBinding>inflateInternal(inflater, R.layout.fragment_stickers_mall, null, false, component);
  }

  public static FragmentStickersMallBinding bind(@NonNull View view) {
    // Wraps an already inflated stickers mall hierarchy, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickersMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding.bind creates, so this cast holds only
    // for the root of fragment_stickers_mall.
    return (FragmentStickersMallBinding)bind(component, view, R.layout.fragment_stickers_mall);
  }
}
