/*
 * Declares the typed fields of the fragment_contact_tab_subset layout, a FrameLayout root holding
 * a LoadingView and a RecyclerView named rvGroup, and the static factories for a binding of it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload ends in
 * the base bind; both use the fragment_contact_tab_subset id. Overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class FragmentContactTabSubsetBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView contentLoading;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvGroup;

  /**
   * The views are given in the order contentLoading, root, rvGroup, and a subclass must pass them
   * in that same order.
   */
  public FragmentContactTabSubsetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView contentLoading, FrameLayout root, RecyclerView rvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.root = root;
    this.rvGroup = rvGroup;
  }

  @NonNull
  public static FragmentContactTabSubsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, using the default component, so the returned
    // root has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactTabSubsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactTabSubsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged, so the binding is built for
    // fragment_contact_tab_subset.
    return ViewDataBinding.<FragmentContactTabSubsetBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_subset, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactTabSubsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactTabSubsetBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_subset, null, false, component);
  }

  public static FragmentContactTabSubsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactTabSubsetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, which requires a view inflated from
    // fragment_contact_tab_subset.
    return (FragmentContactTabSubsetBinding)bind(component, view, R.layout.fragment_contact_tab_subset);
  }
}
