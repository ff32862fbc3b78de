/*
 * Binds pop_quick_web_set, a LinearLayout root with EditTexts et_name, et_psw and et_url, a
 * SwitchButton, a CircleImageView with two TextViews beside it, a title, and cancel and save
 * TextViews. Both inflate overloads lead into bind, which resolves eleven child views one at a
 * time and builds the binding only when all are present. There is no area field, and the root is
 * reachable only through getRoot().
 */
package com.dalletor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.R;
import com.dalletor.base.view.custom.button.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopQuickWebSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etUrl;

  /**
   * The layout must declare this ID as a CircleImageView or a subclass. The generic lookup in bind
   * assigns it to this type, so a plain ImageView would throw ClassCastException there.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * The same type rule applies: the view with sb_psw must be this project's SwitchButton or a
   * subclass.
   */
  @NonNull
  public final SwitchButton sbPsw;

  @NonNull
  public final TextView tvAvatarSet;

  @NonNull
  public final TextView tvAvatarSetTips;

  @NonNull
  public final TextView tvPswSetTitle;

  @NonNull
  public final TextView tvTitle;

  private PopQuickWebSetBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btSave, @NonNull EditText etName, @NonNull EditText etPsw,
      @NonNull EditText etUrl, @NonNull CircleImageView ivAvatar, @NonNull SwitchButton sbPsw,
      @NonNull TextView tvAvatarSet, @NonNull TextView tvAvatarSetTips,
      @NonNull TextView tvPswSetTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.etName = etName;
    this.etPsw = etPsw;
    this.etUrl = etUrl;
    this.ivAvatar = ivAvatar;
    this.sbPsw = sbPsw;
    this.tvAvatarSet = tvAvatarSet;
    this.tvAvatarSetTips = tvAvatarSetTips;
    this.tvPswSetTitle = tvPswSetTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuickWebSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the returned tree has no parent and its root layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuickWebSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the parent must not be null, or
    // the addView call below throws.
    View root = inflater.inflate(R.layout.pop_quick_web_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuickWebSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the IDs, bt_cancel through tv_title. The order
      // matters only for which missing ID is reported when several are absent.
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_save;
      TextView btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_psw;
      EditText etPsw = ViewBindings.findChildViewById(rootView, id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // A found view of the wrong class does not break out of the block; it throws
      // ClassCastException on this assignment.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.sb_psw;
      SwitchButton sbPsw = ViewBindings.findChildViewById(rootView, id);
      if (sbPsw == null) {
        break missingId;
      }

      id = R.id.tv_avatar_set;
      TextView tvAvatarSet = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarSet == null) {
        break missingId;
      }

      id = R.id.tv_avatar_set_tips;
      TextView tvAvatarSetTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarSetTips == null) {
        break missingId;
      }

      id = R.id.tv_psw_set_title;
      TextView tvPswSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPswSetTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found. A wrong root type therefore
      // shows up here as ClassCastException, never as a missing-ID error.
      return new PopQuickWebSetBinding((LinearLayout) rootView, btCancel, btSave, etName, etPsw,
          etUrl, ivAvatar, sbPsw, tvAvatarSet, tvAvatarSetTips, tvPswSetTitle, tvTitle);
    }
    // getResourceName returns the full form, for example package:id/tv_title, and that form is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
