/*
 * Holds typed references to the fragment_media_msg_history views: a filter row with a
 * user-selection group, a round arrow image, reset and tip texts, and a media RecyclerView in a
 * SmartRefreshLayout. The inflate overloads reach ViewDataBinding.inflateInternal and the bind
 * overloads reach ViewDataBinding.bind, each with this layout id. The default component is used
 * unless one is passed in. A concrete subclass supplies the views through the constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMediaMsgHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatHistoryMediaRv;

  @NonNull
  public final CircleImageView ivArrow;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSelectUser;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTipsMore;

  /**
   * Stores the resolved views in final fields after the base constructor records the component,
   * the root and the count of observed local fields.
   */
  public FragmentMediaMsgHistoryBinding(Object _bindingComponent, View _root, int
      _localFieldCount, RecyclerView chatHistoryMediaRv, CircleImageView ivArrow, LinearLayout
      llFilter, LinearLayout llSelectUser, SmartRefreshLayout srlRefresh, TextView tvReset,
      TextView tvTipsMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHistoryMediaRv = chatHistoryMediaRv;
    this.ivArrow = ivArrow;
    this.llFilter = llFilter;
    this.llSelectUser = llSelectUser;
    this.srlRefresh = srlRefresh;
    this.tvReset = tvReset;
    this.tvTipsMore = tvTipsMore;
  }

  @NonNull
  public static FragmentMediaMsgHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy with a null root and attachToRoot false, so attaching the root
    // view is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new hierarchy is added to root. When it is false, root is
    // used only to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_media_msg_history and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentMediaMsgHistoryBinding>inflateInternal(inflater, R.layout.fragment_media_msg_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMediaMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaMsgHistoryBinding>inflateInternal(inflater, R.layout.fragment_media_msg_history, null, false, component);
  }

  public static FragmentMediaMsgHistoryBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaMsgHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Because the binding type is chosen by the layout id, this cast relies on view being the root
    // of fragment_media_msg_history.
    return (FragmentMediaMsgHistoryBinding)bind(component, view, R.layout.fragment_media_msg_history);
  }
}
