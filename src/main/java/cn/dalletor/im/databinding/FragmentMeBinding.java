/*
 * Holds typed references to the 29 views of the fragment_me layout for use with ViewDataBinding.
 * The layout is reached through four inflate overloads and two bind overloads. The overloads
 * without a component argument supply DataBindingUtil's default component and hand off to the
 * deprecated forms, which call ViewDataBinding with R.layout.fragment_me. Because the class is
 * abstract, an instance comes from a subclass, whose call to the constructor stores each mapped
 * view in a final field.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final LinearLayout fragmentMeAboutLl;

  @NonNull
  public final TextView fragmentMeAboutTv;

  @NonNull
  public final TextView fragmentMeAccountTv;

  @NonNull
  public final CircleImageView fragmentMeAvatar;

  @NonNull
  public final LinearLayout fragmentMeBlackCollectLl;

  @NonNull
  public final TextView fragmentMeBlacklistTv;

  @NonNull
  public final ImageView fragmentMeBtSignIn;

  @NonNull
  public final TextView fragmentMeCollectTv;

  @NonNull
  public final TextView fragmentMeComplainTv;

  @NonNull
  public final ImageView fragmentMeCopyIv;

  @NonNull
  public final TextView fragmentMeCurrentLanTv;

  @NonNull
  public final TextView fragmentMeInviteTv;

  @NonNull
  public final LinearLayout fragmentMeMultiLl;

  @NonNull
  public final TextView fragmentMeMultiTv;

  @NonNull
  public final TextView fragmentMeNicknameTv;

  @NonNull
  public final TextView fragmentMePrivacyTv;

  @NonNull
  public final ImageView fragmentMeQrIv;

  @NonNull
  public final TextView fragmentMeSecurityTv;

  /**
   * Despite its suffix, this field is typed as an ImageView, so TextView methods such as setText
   * are not available on it.
   */
  @NonNull
  public final ImageView fragmentMeSystemTv;

  @NonNull
  public final LinearLayout fragmentMeTeamLl;

  @NonNull
  public final TextView fragmentMeTeamManageTv;

  @NonNull
  public final TextView fragmentMeTranslateManagerTv;

  @NonNull
  public final ImageView imgEdit;

  /**
   * Declared as a plain View, so without a cast only View methods such as setVisibility can be
   * used on it.
   */
  @NonNull
  public final View ivHasUpdate;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Also a plain View, so it supports only general View operations unless it is cast.
   */
  @NonNull
  public final View vStatus;

  /**
   * Takes one argument for each field, in field order, and stores it unchanged. The first three
   * arguments go to the base class.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, LinearLayout contentLl, LinearLayout fragmentMeAboutLl,
      TextView fragmentMeAboutTv, TextView fragmentMeAccountTv,
      CircleImageView fragmentMeAvatar, LinearLayout fragmentMeBlackCollectLl,
      TextView fragmentMeBlacklistTv, ImageView fragmentMeBtSignIn, TextView fragmentMeCollectTv,
      TextView fragmentMeComplainTv, ImageView fragmentMeCopyIv, TextView fragmentMeCurrentLanTv,
      TextView fragmentMeInviteTv, LinearLayout fragmentMeMultiLl, TextView fragmentMeMultiTv,
      TextView fragmentMeNicknameTv, TextView fragmentMePrivacyTv, ImageView fragmentMeQrIv,
      TextView fragmentMeSecurityTv, ImageView fragmentMeSystemTv,
      LinearLayout fragmentMeTeamLl, TextView fragmentMeTeamManageTv,
      TextView fragmentMeTranslateManagerTv, ImageView imgEdit, View ivHasUpdate,
      LinearLayout llCount, TextView tvRoleName, View vStatus) {
    // Passes the component, the root view and the number of observable fields the base class will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.contentLl = contentLl;
    this.fragmentMeAboutLl = fragmentMeAboutLl;
    this.fragmentMeAboutTv = fragmentMeAboutTv;
    this.fragmentMeAccountTv = fragmentMeAccountTv;
    this.fragmentMeAvatar = fragmentMeAvatar;
    this.fragmentMeBlackCollectLl = fragmentMeBlackCollectLl;
    this.fragmentMeBlacklistTv = fragmentMeBlacklistTv;
    this.fragmentMeBtSignIn = fragmentMeBtSignIn;
    this.fragmentMeCollectTv = fragmentMeCollectTv;
    this.fragmentMeComplainTv = fragmentMeComplainTv;
    this.fragmentMeCopyIv = fragmentMeCopyIv;
    this.fragmentMeCurrentLanTv = fragmentMeCurrentLanTv;
    this.fragmentMeInviteTv = fragmentMeInviteTv;
    this.fragmentMeMultiLl = fragmentMeMultiLl;
    this.fragmentMeMultiTv = fragmentMeMultiTv;
    this.fragmentMeNicknameTv = fragmentMeNicknameTv;
    this.fragmentMePrivacyTv = fragmentMePrivacyTv;
    this.fragmentMeQrIv = fragmentMeQrIv;
    this.fragmentMeSecurityTv = fragmentMeSecurityTv;
    this.fragmentMeSystemTv = fragmentMeSystemTv;
    this.fragmentMeTeamLl = fragmentMeTeamLl;
    this.fragmentMeTeamManageTv = fragmentMeTeamManageTv;
    this.fragmentMeTranslateManagerTv = fragmentMeTranslateManagerTv;
    this.imgEdit = imgEdit;
    this.ivHasUpdate = ivHasUpdate;
    this.llCount = llCount;
    this.tvRoleName = tvRoleName;
    this.vStatus = vStatus;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach and the default component, so a parent's layout params are not applied
    // and the caller places the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates fragment_me into root, attaching the view when attachToRoot is
    // true. The returned binding still refers to the fragment_me views.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Fixes the parent to null and attach to false, so only the explicit component differs from
    // the one-argument form.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, bindingComponent);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_me, bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding.bind with R.layout.fragment_me. The cast throws
    // ClassCastException if the binding returned for the view is of another type.
    return (FragmentMeBinding)bind(bindingComponent, view, R.layout.fragment_me);
  }
}
