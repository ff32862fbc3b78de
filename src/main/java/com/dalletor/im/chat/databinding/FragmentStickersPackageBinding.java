/*
 * Declares the typed view fields of the fragment_stickers_package layout and the static entry
 * points that create a binding for it. Each inflate overload ends in inflateInternal with that
 * layout id, and bind returns the binding for a view that is already inflated. The overloads
 * without a component argument fill in DataBindingUtil's default component, while the deprecated
 * ones take the component as a plain Object.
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

public abstract class FragmentStickersPackageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btDelete;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views it is given; a subclass constructor supplies them after mapping the
   * inflated tree, and the local field count goes to the base class.
   */
  public FragmentStickersPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btDelete, RecyclerView rv, SmartRefreshLayout srl, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.rv = rv;
    this.srl = srl;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  @NonNull
  public static FragmentStickersPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStickersPackageBinding>inflateInternal(inflater, R.layout.fragment_stickers_package, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStickersPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentStickersPackageBinding>inflateInternal(inflater, R.layout.fragment_stickers_package, null, false, component);
  }

  @NonNull
  public static FragmentStickersPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStickersPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStickersPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickersPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to produce for the view, and the result is
    // cast to this type.
    return (FragmentStickersPackageBinding)bind(component, view, R.layout.fragment_stickers_package);
  }
}
