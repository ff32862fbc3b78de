/*
 * Gives typed access to the views of the fragment_file_msg_history layout: a search row with an
 * edit field and two icons, a filter row with a user-selection group, arrow image, reset and tip
 * texts, and a list inside a SmartRefreshLayout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. Each one uses the default component unless a component is passed in. A
 * concrete subclass resolves the views and passes them to the constructor, which stores them in
 * final fields.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class FragmentFileMsgHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatHistoryFileRv;

  @NonNull
  public final EditText chatHistorySearchEdt;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final CircleImageView ivArrow;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSelectUser;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTipsMore;

  /**
   * Receives views that were already resolved from the layout. The base constructor gets the
   * component, the root and the number of observed local fields. The view fields are final, so
   * they stay tied to these exact instances for the life of the binding.
   */
  public FragmentFileMsgHistoryBinding(Object _bindingComponent, View _root, int
      _localFieldCount, RecyclerView chatHistoryFileRv, EditText chatHistorySearchEdt, ImageView
      clearIv, CircleImageView ivArrow, LinearLayout llFilter, LinearLayout llSearch,
      LinearLayout llSelectUser, ImageView searchIv, SmartRefreshLayout srlRefresh, TextView
      tvReset, TextView tvTipsMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHistoryFileRv = chatHistoryFileRv;
    this.chatHistorySearchEdt = chatHistorySearchEdt;
    this.clearIv = clearIv;
    this.ivArrow = ivArrow;
    this.llFilter = llFilter;
    this.llSearch = llSearch;
    this.llSelectUser = llSelectUser;
    this.searchIv = searchIv;
    this.srlRefresh = srlRefresh;
    this.tvReset = tvReset;
    this.tvTipsMore = tvTipsMore;
  }

  @NonNull
  public static FragmentFileMsgHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this goes through the overload that inflates detached (null root,
    // attachToRoot false), so the caller must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFileMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater adds the new hierarchy to root at once. When it is
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_file_msg_history and returns the binding created
    // for that layout id, typed as this class.
    return ViewDataBinding.<FragmentFileMsgHistoryBinding>inflateInternal(inflater, R.layout.fragment_file_msg_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFileMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFileMsgHistoryBinding>inflateInternal(inflater, R.layout.fragment_file_msg_history, null, false, component);
  }

  /**
   * Wraps a hierarchy that was already inflated from this layout, using the default component.
   */
  public static FragmentFileMsgHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileMsgHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type depends on the layout id matching this layout, so view must be the
    // root of fragment_file_msg_history.
    return (FragmentFileMsgHistoryBinding)bind(component, view, R.layout.fragment_file_msg_history);
  }
}
