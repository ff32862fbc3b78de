/*
 * Declares the typed view fields for the fragment_contact layout and the static entry points that
 * create a binding for it. The layout has a title bar with a centered title, a search icon and a
 * right icon, above an OuterRecyclerView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in the base bind; each carries the
 * fragment_contact layout id. Overloads without a component pass DataBindingUtil's default
 * component. The fields are final, so each is set once, by the constructor.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.view.OuterRecyclerView;

public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitleTv;

  @NonNull
  public final ConstraintLayout flActionBar;

  @NonNull
  public final OuterRecyclerView fragmentRecyclerView;

  @NonNull
  public final ConstraintLayout friendRoot;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView titleRightIcon;

  /**
   * _localFieldCount tells the base class how many observed fields to track;
   * FragmentContactBindingImpl passes 0. The views are given in the order the subclass casts them
   * from its bindings array.
   */
  public FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTitleTv, ConstraintLayout flActionBar, OuterRecyclerView fragmentRecyclerView,
      ConstraintLayout friendRoot, ImageView imgSearch, ImageView titleRightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitleTv = centerTitleTv;
    this.flActionBar = flActionBar;
    this.fragmentRecyclerView = fragmentRecyclerView;
    this.friendRoot = friendRoot;
    this.imgSearch = imgSearch;
    this.titleRightIcon = titleRightIcon;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and no attachment, so
    // the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same default component as the single-argument inflate; only the parent and the
    // attach choice differ.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_contact, using the same default
   * component as inflate.
   */
  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
