/*
 * Declares typed fields for the views of the fragment_conversation layout, on top of
 * ViewDataBinding, which handles inflation and rebinding. Every inflate and bind overload ends in
 * a ViewDataBinding call with R.layout.fragment_conversation. The overloads without a component
 * argument pass DataBindingUtil's default component. Because the class is abstract, instances come
 * from a subclass, which passes the mapped views to the public constructor.
 */
package cn.dalletor.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dalletor.im.R;

import com.dalletor.im.view.layoutmanager.CustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conversationRoot;

  @NonNull
  public final ImageView fragmentConversationAddIv;

  @NonNull
  public final CircleImageView fragmentConversationAvatar;

  @NonNull
  public final TextView fragmentConversationNameTv;

  @NonNull
  public final CustomRecyclerView fragmentConversationRv;

  @NonNull
  public final ImageView fragmentConversationScrollTopIv;

  @NonNull
  public final ImageView fragmentConversationSearchIv;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvLoadingFirst;

  @NonNull
  public final View vPointLoading;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. FragmentConversationBindingImpl passes
   * 0, so the binding observes no fields. The view arguments are stored unchanged, in the same
   * order as the fields.
   */
  public FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conversationRoot, ImageView fragmentConversationAddIv,
      CircleImageView fragmentConversationAvatar, TextView fragmentConversationNameTv,
      CustomRecyclerView fragmentConversationRv, ImageView fragmentConversationScrollTopIv,
      ImageView fragmentConversationSearchIv, LinearLayout llLoading, SmartRefreshLayout srl,
      TextView tvLoadingFirst, View vPointLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationRoot = conversationRoot;
    this.fragmentConversationAddIv = fragmentConversationAddIv;
    this.fragmentConversationAvatar = fragmentConversationAvatar;
    this.fragmentConversationNameTv = fragmentConversationNameTv;
    this.fragmentConversationRv = fragmentConversationRv;
    this.fragmentConversationScrollTopIv = fragmentConversationScrollTopIv;
    this.fragmentConversationSearchIv = fragmentConversationSearchIv;
    this.llLoading = llLoading;
    this.srl = srl;
    this.tvLoadingFirst = tvLoadingFirst;
    this.vPointLoading = vPointLoading;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then goes through the (inflater, component) overload, which
    // inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates fragment_conversation into root, attaching the view when
    // attachToRoot is true, and returns the binding. The type argument fixes the return type.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always passes a null parent and false for attach, so the caller must place the root view
    // itself.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, bindingComponent);
  }

  public static FragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result. The cast
    // throws ClassCastException if the binding returned for that view is of another type.
    return (FragmentConversationBinding)bind(bindingComponent, view, R.layout.fragment_conversation);
  }
}
