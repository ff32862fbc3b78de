/*
 * Declares typed fields for the fragment_contact_tab_friend layout and the static factories that
 * produce a binding for it. The layout is a FrameLayout root holding a LoadingView, a friend
 * RecyclerView and a SideBarLayout. Each inflate overload narrows to
 * ViewDataBinding.inflateInternal with the fragment_contact_tab_friend id, and each bind overload
 * narrows to the base bind with that id. When no component is given, DataBindingUtil's default
 * component is used.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletor.base.view.custom.LoadingView;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.view.sidebar.SideBarLayout;

public abstract class FragmentContactTabFriendBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView contentLoading;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final SideBarLayout sbvFriend;

  /**
   * Views arrive in the order contentLoading, root, rvFriend, sbvFriend. The subclass casts its
   * bindings array slots to match, so the types and order must stay aligned.
   */
  public FragmentContactTabFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView contentLoading, FrameLayout root, RecyclerView rvFriend,
      SideBarLayout sbvFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.root = root;
    this.rvFriend = rvFriend;
    this.sbvFriend = sbvFriend;
  }

  @NonNull
  public static FragmentContactTabFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a binding whose root has no parent, because the component overload inflates with a
    // null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactTabFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactTabFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are forwarded unchanged, with the layout id fixed to
    // fragment_contact_tab_friend.
    return ViewDataBinding.<FragmentContactTabFriendBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_friend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactTabFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactTabFriendBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_friend, null, false, component);
  }

  public static FragmentContactTabFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactTabFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must come from
    // fragment_contact_tab_friend.
    return (FragmentContactTabFriendBinding)bind(component, view, R.layout.fragment_contact_tab_friend);
  }
}
