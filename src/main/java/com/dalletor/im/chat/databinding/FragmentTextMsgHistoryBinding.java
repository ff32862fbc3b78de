/*
 * Declares typed references to eleven views of the fragment_text_msg_history layout, plus static
 * factories that create the binding. The views are an EditText, two ImageViews, a CircleImageView,
 * three LinearLayouts, two TextViews, a SmartRefreshLayout and a RecyclerView. Inflating or
 * binding returns a subclass instance through ViewDataBinding, and that instance fills these final
 * fields once in the constructor, so they never change afterwards. Overloads without a component
 * argument substitute DataBindingUtil's default component, and the deprecated overloads take the
 * component as a plain Object.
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

public abstract class FragmentTextMsgHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText chatHistorySearchEdt;

  @NonNull
  public final RecyclerView chatHistoryTextRv;

  @NonNull
  public final ImageView clearIv;

  /**
   * The arrow is a CircleImageView, an ImageView subclass, so code that uses it can call that
   * class's own methods as well as ImageView's.
   */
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
   * The parameters are in alphabetical order of field name, so a subclass must pass the views in
   * that order. Swapping two views of the same type, such as the three LinearLayouts, would
   * compile but bind the wrong view.
   */
  public FragmentTextMsgHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText chatHistorySearchEdt, RecyclerView chatHistoryTextRv, ImageView clearIv,
      CircleImageView ivArrow, LinearLayout llFilter, LinearLayout llSearch,
      LinearLayout llSelectUser, ImageView searchIv, SmartRefreshLayout srlRefresh,
      TextView tvReset, TextView tvTipsMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHistorySearchEdt = chatHistorySearchEdt;
    this.chatHistoryTextRv = chatHistoryTextRv;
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

  @Deprecated
  @NonNull
  public static FragmentTextMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTextMsgHistoryBinding>inflateInternal(inflater, R.layout.fragment_text_msg_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTextMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated tree has no parent and takes
    // no layout params from one.
    return ViewDataBinding.<FragmentTextMsgHistoryBinding>inflateInternal(inflater, R.layout.fragment_text_msg_history, null, false, component);
  }

  @NonNull
  public static FragmentTextMsgHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTextMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTextMsgHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextMsgHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class produces for the view, and the cast gives
    // back this layout's binding type.
    return (FragmentTextMsgHistoryBinding)bind(component, view, R.layout.fragment_text_msg_history);
  }
}
