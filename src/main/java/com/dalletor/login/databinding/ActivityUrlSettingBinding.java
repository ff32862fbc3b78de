/*
 * Wraps the activity_url_setting layout, exposing its LinearLayout root and fifteen descendant
 * views of six types as final fields. inflate() hands the new root to bind(), which resolves each
 * id in declaration order. bind() builds the instance only after all fifteen are found. Holders
 * then read the views straight from the fields; nothing is looked up again later.
 */
package com.dalletor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import com.dalletor.login.R;

/**
 * Binds R.layout.activity_url_setting; every view below is required, so bind() throws when one is missing.
 */
public final class ActivityUrlSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btProxy;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView help;

  @NonNull
  public final EditText ipEt;

  /**
   * A LinearLayout nested under the root, separate from rootView.
   */
  @NonNull
  public final LinearLayout ipLayout;

  @NonNull
  public final TextView language;

  @NonNull
  public final EditText portEt;

  @NonNull
  public final TextView scanTv;

  @NonNull
  public final TextView serverExplainTv;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView sure;

  @NonNull
  public final NestedScrollView svView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvNetCheck;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, and called only from bind(). Its argument order there must match this parameter list,
   * since most parameters share a type and a swap would still compile.
   */
  private ActivityUrlSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btProxy,
      @NonNull EditText et,
      @NonNull ImageView help,
      @NonNull EditText ipEt,
      @NonNull LinearLayout ipLayout,
      @NonNull TextView language,
      @NonNull EditText portEt,
      @NonNull TextView scanTv,
      @NonNull TextView serverExplainTv,
      @NonNull ImageView setting,
      @NonNull TextView sure,
      @NonNull NestedScrollView svView,
      @NonNull TabLayout tab,
      @NonNull TextView tvNetCheck,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btProxy = btProxy;
    this.et = et;
    this.help = help;
    this.ipEt = ipEt;
    this.ipLayout = ipLayout;
    this.language = language;
    this.portEt = portEt;
    this.scanTv = scanTv;
    this.serverExplainTv = serverExplainTv;
    this.setting = setting;
    this.sure = sure;
    this.svView = svView;
    this.tab = tab;
    this.tvNetCheck = tvNetCheck;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against, and the root
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is never asked to attach, so the returned view is always the layout root, which
    // bind() needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_url_setting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlSettingBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first missing one stops the rest; id then names that view
    // in the exception.
    int id;
    missingId: {
      id = R.id.bt_proxy;
      TextView btProxy = ViewBindings.findChildViewById(rootView, id);
      if (btProxy == null) {
        break missingId;
      }

      id = R.id.et;
      // findChildViewById's result is cast to the declared type, so a view with this id but
      // another class fails with ClassCastException, not the missing-view error.
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.ip_et;
      EditText ipEt = ViewBindings.findChildViewById(rootView, id);
      if (ipEt == null) {
        break missingId;
      }

      id = R.id.ip_layout;
      // The search covers views below the root, so the root's own id would not satisfy this lookup
      // even though both are LinearLayouts.
      LinearLayout ipLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipLayout == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.port_et;
      EditText portEt = ViewBindings.findChildViewById(rootView, id);
      if (portEt == null) {
        break missingId;
      }

      id = R.id.scan_tv;
      TextView scanTv = ViewBindings.findChildViewById(rootView, id);
      if (scanTv == null) {
        break missingId;
      }

      id = R.id.server_explain_tv;
      TextView serverExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (serverExplainTv == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.sv_view;
      NestedScrollView svView = ViewBindings.findChildViewById(rootView, id);
      if (svView == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_net_check;
      TextView tvNetCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvNetCheck == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException.
      return new ActivityUrlSettingBinding((LinearLayout) rootView, btProxy, et, help, ipEt, ipLayout, language, portEt, scanTv, serverExplainTv, setting, sure, svView, tab, tvNetCheck, tvVersion);
    }
    // Reached only through break, with id holding the first absent view. For example, a layout
    // that has bt_proxy, et and help but lacks ip_et reports a name ending in id/ip_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
