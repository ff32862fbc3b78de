/*
 * Holds typed references to the views of the activity_login layout, whose root is a ScrollView.
 * inflate builds the layout and hands it to bind, which looks up twenty-seven children by id in a
 * fixed order and throws on the first one absent. svView is the root itself rather than a lookup.
 * A binding returned from bind therefore has every field set.
 */
package com.dalletor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalletor.base.view.custom.ClearEditText;
import com.dalletor.base.view.custom.EditTextShowAndHideBtn;
import com.dalletor.login.R;
import com.dalletor.login.view.CaptchaView;
import com.dalletor.login.view.SpecialTextView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private twin of svView: both refer to the same ScrollView, exposed publicly through getRoot
   * and svView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every field is final and set once in the constructor, so a binding keeps pointing at the views
   * it was bound to even if they later leave the hierarchy.
   */
  @NonNull
  public final LinearLayout areaEt;

  @NonNull
  public final LinearLayout areaEtPass;

  @NonNull
  public final LinearLayout areaEtPhone;

  @NonNull
  public final LinearLayout areaServer;

  /**
   * areaServerTips, view and view2 are typed as plain View, so any view class at their ids passes
   * bind, and callers must cast to use anything beyond View's own methods.
   */
  @NonNull
  public final View areaServerTips;

  @NonNull
  public final TextView btForget;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final ImageView btServerChange;

  @NonNull
  public final TextView btVerify;

  @NonNull
  public final TextView changeCode;

  @NonNull
  public final EditText etCode;

  /**
   * etPass, etPhone, imCode, tvAgree and tvRegister use the project's own view classes, so the
   * layout must declare those exact classes at these ids or the assignments in bind fail with
   * ClassCastException.
   */
  @NonNull
  public final EditTextShowAndHideBtn etPass;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final CaptchaView imCode;

  @NonNull
  public final ImageView imgEarth;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final ImageView logoIv;

  /**
   * Same object as rootView and getRoot(); no separate lookup fills it.
   */
  @NonNull
  public final ScrollView svView;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final SpecialTextView tvAgree;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final SpecialTextView tvRegister;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvServerTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to build a binding, and it passes only views it has checked
   * for null.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull LinearLayout areaEt,
      @NonNull LinearLayout areaEtPass, @NonNull LinearLayout areaEtPhone,
      @NonNull LinearLayout areaServer, @NonNull View areaServerTips, @NonNull TextView btForget,
      @NonNull TextView btNext, @NonNull ImageView btServerChange, @NonNull TextView btVerify,
      @NonNull TextView changeCode, @NonNull EditText etCode, @NonNull EditTextShowAndHideBtn etPass,
      @NonNull ClearEditText etPhone, @NonNull CaptchaView imCode, @NonNull ImageView imgEarth,
      @NonNull LinearLayout llCode, @NonNull ImageView logoIv, @NonNull ScrollView svView,
      @NonNull TabLayout tl, @NonNull SpecialTextView tvAgree, @NonNull TextView tvCompany,
      @NonNull TextView tvPhoneCode, @NonNull SpecialTextView tvRegister,
      @NonNull TextView tvServer, @NonNull TextView tvServerTitle, @NonNull TextView tvVersion,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.areaEt = areaEt;
    this.areaEtPass = areaEtPass;
    this.areaEtPhone = areaEtPhone;
    this.areaServer = areaServer;
    this.areaServerTips = areaServerTips;
    this.btForget = btForget;
    this.btNext = btNext;
    this.btServerChange = btServerChange;
    this.btVerify = btVerify;
    this.changeCode = changeCode;
    this.etCode = etCode;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.imCode = imCode;
    this.imgEarth = imgEarth;
    this.llCode = llCode;
    this.logoIv = logoIv;
    this.svView = svView;
    this.tl = tl;
    this.tvAgree = tvAgree;
    this.tvCompany = tvCompany;
    this.tvPhoneCode = tvPhoneCode;
    this.tvRegister = tvRegister;
    this.tvServer = tvServer;
    this.tvServerTitle = tvServerTitle;
    this.tvVersion = tvVersion;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root-level layout attributes in the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the code below does that when asked, while a non-null parent
    // still sets layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // addView keeps the layout params the inflater built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; it only looks views up and creates
   * nothing.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it names the missing view in the
    // exception.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent only the first, here
      // area_et, is reported.
      id = R.id.area_et;
      LinearLayout areaEt = ViewBindings.findChildViewById(rootView, id);
      if (areaEt == null) {
        break missingId;
      }

      id = R.id.area_et_pass;
      LinearLayout areaEtPass = ViewBindings.findChildViewById(rootView, id);
      if (areaEtPass == null) {
        break missingId;
      }

      id = R.id.area_et_phone;
      LinearLayout areaEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (areaEtPhone == null) {
        break missingId;
      }

      id = R.id.area_server;
      LinearLayout areaServer = ViewBindings.findChildViewById(rootView, id);
      if (areaServer == null) {
        break missingId;
      }

      id = R.id.area_server_tips;
      View areaServerTips = ViewBindings.findChildViewById(rootView, id);
      if (areaServerTips == null) {
        break missingId;
      }

      id = R.id.bt_forget;
      TextView btForget = ViewBindings.findChildViewById(rootView, id);
      if (btForget == null) {
        break missingId;
      }

      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_server_change;
      ImageView btServerChange = ViewBindings.findChildViewById(rootView, id);
      if (btServerChange == null) {
        break missingId;
      }

      id = R.id.bt_verify;
      TextView btVerify = ViewBindings.findChildViewById(rootView, id);
      if (btVerify == null) {
        break missingId;
      }

      id = R.id.changeCode;
      TextView changeCode = ViewBindings.findChildViewById(rootView, id);
      if (changeCode == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditTextShowAndHideBtn etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imCode;
      CaptchaView imCode = ViewBindings.findChildViewById(rootView, id);
      if (imCode == null) {
        break missingId;
      }

      id = R.id.img_earth;
      ImageView imgEarth = ViewBindings.findChildViewById(rootView, id);
      if (imgEarth == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      // Taken from the root itself, so it cannot be missing; if the root is not a ScrollView this
      // cast throws ClassCastException instead of the missing-view exception.
      ScrollView svView = (ScrollView) rootView;

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      // tvAgree and tvRegister share the SpecialTextView type but are separate lookups; either one
      // missing aborts the whole bind.
      id = R.id.tv_agree;
      SpecialTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_register;
      SpecialTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_server_title;
      TextView tvServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // view2 is the last lookup, so its absence is reported only when all twenty-six before it
      // were found.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeed; the root is cast again here and also
      // passed as svView, so both fields hold the same ScrollView.
      return new ActivityLoginBinding((ScrollView) rootView, areaEt, areaEtPass, areaEtPhone,
          areaServer, areaServerTips, btForget, btNext, btServerChange, btVerify, changeCode, etCode,
          etPass, etPhone, imCode, imgEarth, llCode, logoIv, svView, tl, tvAgree, tvCompany,
          tvPhoneCode, tvRegister, tvServer, tvServerTitle, tvVersion, view, view2);
    }
    // getResourceName turns the stored id into its full resource name for the message; bind throws
    // NullPointerException rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
