/*
 * Binds the pop_set_remark layout: a ConstraintLayout root holding two EditTexts, two
 * LinearLayouts, one ImageView and six TextViews. inflate creates the layout and hands it to bind.
 * bind resolves all eleven children by id in a fixed order and builds the binding only when every
 * one is found; the first absent id aborts with a NullPointerException naming it.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.imsdk.contact.R;

public final class PopSetRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 关闭
   */
  @NonNull
  public final ImageView cancelBtn;

  /**
   * 设置描述
   */
  @NonNull
  public final EditText contactSetRemarksDesEdt;

  /**
   * 设置备注
   */
  @NonNull
  public final EditText contactSetRemarksEdt;

  /**
   * 完成按钮
   */
  @NonNull
  public final TextView contactSetRemarksFinishTv;

  /**
   * TextView bound to des_input_num_tv; like every field here, it is non-null once bind returns.
   */
  @NonNull
  public final TextView desInputNumTv;

  /**
   * des布局
   */
  @NonNull
  public final LinearLayout desLayout;

  @NonNull
  public final TextView desTipsTv;

  /**
   * Bound to remark_input_num_tv, the counterpart of desInputNumTv under the remark ids.
   */
  @NonNull
  public final TextView remarkInputNumTv;

  /**
   * 备注布局
   */
  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView remarkTipsTv;

  @NonNull
  public final TextView textView;

  /**
   * Six parameters share the TextView type and two share EditText, so swapping arguments in the
   * call from bind would still compile and would silently bind the wrong views.
   */
  private PopSetRemarkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull EditText contactSetRemarksDesEdt, @NonNull EditText contactSetRemarksEdt,
      @NonNull TextView contactSetRemarksFinishTv, @NonNull TextView desInputNumTv,
      @NonNull LinearLayout desLayout, @NonNull TextView desTipsTv,
      @NonNull TextView remarkInputNumTv, @NonNull LinearLayout remarkLayout,
      @NonNull TextView remarkTipsTv, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.contactSetRemarksDesEdt = contactSetRemarksDesEdt;
    this.contactSetRemarksEdt = contactSetRemarksEdt;
    this.contactSetRemarksFinishTv = contactSetRemarksFinishTv;
    this.desInputNumTv = desInputNumTv;
    this.desLayout = desLayout;
    this.desTipsTv = desTipsTv;
    this.remarkInputNumTv = remarkInputNumTv;
    this.remarkLayout = remarkLayout;
    this.remarkTipsTv = remarkTipsTv;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSetRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSetRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_set_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSetRemarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // contact_set_remarks_des_edt is looked up before contact_set_remarks_edt, so a layout
      // missing both reports contact_set_remarks_des_edt.
      id = R.id.contact_set_remarks_des_edt;
      EditText contactSetRemarksDesEdt = ViewBindings.findChildViewById(rootView, id);
      if (contactSetRemarksDesEdt == null) {
        break missingId;
      }

      id = R.id.contact_set_remarks_edt;
      EditText contactSetRemarksEdt = ViewBindings.findChildViewById(rootView, id);
      if (contactSetRemarksEdt == null) {
        break missingId;
      }

      id = R.id.contact_set_remarks_finish_tv;
      TextView contactSetRemarksFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (contactSetRemarksFinishTv == null) {
        break missingId;
      }

      id = R.id.des_input_num_tv;
      TextView desInputNumTv = ViewBindings.findChildViewById(rootView, id);
      if (desInputNumTv == null) {
        break missingId;
      }

      id = R.id.des_layout;
      LinearLayout desLayout = ViewBindings.findChildViewById(rootView, id);
      if (desLayout == null) {
        break missingId;
      }

      id = R.id.des_tips_tv;
      TextView desTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (desTipsTv == null) {
        break missingId;
      }

      id = R.id.remark_input_num_tv;
      TextView remarkInputNumTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkInputNumTv == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.remark_tips_tv;
      TextView remarkTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTipsTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and the cast requires the root
      // to be a ConstraintLayout.
      return new PopSetRemarkBinding((ConstraintLayout) rootView, cancelBtn,
          contactSetRemarksDesEdt, contactSetRemarksEdt, contactSetRemarksFinishTv, desInputNumTv,
          desLayout, desTipsTv, remarkInputNumTv, remarkLayout, remarkTipsTv, textView);
    }
    // Eleven lookups precede this point, and id holds whichever failed first; for example, with
    // cancel_btn present but contact_set_remarks_des_edt absent, the message names the latter and
    // the remaining nine ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
