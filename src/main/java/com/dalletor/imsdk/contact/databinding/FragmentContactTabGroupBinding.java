/*
 * Declares the two typed fields of the fragment_contact_tab_group layout, a FrameLayout root and
 * the group RecyclerView, together with the static ways to obtain a binding for it. Each inflate
 * and bind overload fixes the layout id to fragment_contact_tab_group and hands off to
 * ViewDataBinding. The shorter overloads fill in a null parent, no attachment or DataBindingUtil's
 * default component.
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

import com.dalletor.imsdk.contact.R;

public abstract class FragmentContactTabGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvGroup;

  /**
   * The root and the list are given in this order; the subclass supplies them from bindings slots
   * 0 and 1.
   */
  public FragmentContactTabGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout root, RecyclerView rvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rvGroup = rvGroup;
  }

  @NonNull
  public static FragmentContactTabGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload called with DataBindingUtil's default component, a null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactTabGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactTabGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path builds fragment_contact_tab_group.
    return ViewDataBinding.<FragmentContactTabGroupBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactTabGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactTabGroupBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_group, null, false, component);
  }

  public static FragmentContactTabGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactTabGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_contact_tab_group for the cast to this type
    // to hold.
    return (FragmentContactTabGroupBinding)bind(component, view, R.layout.fragment_contact_tab_group);
  }
}
