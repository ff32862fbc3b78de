/*
 * Holds typed references to the character-account screen's views, found once by id so the activity
 * can read them as fields. Both inflate methods end in bind, which checks each of the eight child
 * views in field order. It builds the object only when all of them exist; otherwise it throws,
 * naming the first absent id. The root must be a LinearLayout, and getRoot returns it unchanged.
 */
package com.dalletor.im.mine.databinding;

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

import com.dalletor.base.view.custom.EditTextShowAndHideBtn;
import com.dalletor.im.mine.R;

/**
 * Binds R.layout.activity_character_bind: the account form and the bound account's row; every view
 * below is required, so bind() throws when one is missing.
 */
public final class ActivityCharacterBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final TextView btUnbind;

  @NonNull
  public final EditText characterAccountEdt;

  /**
   * Custom password widget; the activity reads it through getPassword and clears it through
   * getEditText.
   */
  @NonNull
  public final EditTextShowAndHideBtn characterPwdEdt;

  @NonNull
  public final TextView characterTermTv;

  @NonNull
  public final TextView characterUsernameTv;

  @NonNull
  public final LinearLayout llCharacterBind;

  @NonNull
  public final LinearLayout llCharacterInfo;

  /**
   * Private, so instances come only from bind, after every view has been found; the fields are
   * never reassigned.
   */
  private ActivityCharacterBindBinding(@NonNull LinearLayout rootView, @NonNull TextView btConfirm,
      @NonNull TextView btUnbind, @NonNull EditText characterAccountEdt,
      @NonNull EditTextShowAndHideBtn characterPwdEdt, @NonNull TextView characterTermTv,
      @NonNull TextView characterUsernameTv, @NonNull LinearLayout llCharacterBind,
      @NonNull LinearLayout llCharacterInfo) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btUnbind = btUnbind;
    this.characterAccountEdt = characterAccountEdt;
    this.characterPwdEdt = characterPwdEdt;
    this.characterTermTv = characterTermTv;
    this.characterUsernameTv = characterUsernameTv;
    this.llCharacterBind = llCharacterBind;
    this.llCharacterInfo = llCharacterInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharacterBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params, so the root's layout_ attributes are
    // not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharacterBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns this layout's root rather than the
    // parent, while the parent still supplies layout params; with attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_character_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When bind throws, the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCharacterBindBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first missing one stops the rest; id then names that view
    // in the exception.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      // The typed variable makes the generic lookup cast its result, so a view of another class
      // under this id throws ClassCastException, not the missing-view exception.
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_unbind;
      TextView btUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btUnbind == null) {
        break missingId;
      }

      id = R.id.character_account_edt;
      EditText characterAccountEdt = ViewBindings.findChildViewById(rootView, id);
      if (characterAccountEdt == null) {
        break missingId;
      }

      id = R.id.character_pwd_edt;
      EditTextShowAndHideBtn characterPwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (characterPwdEdt == null) {
        break missingId;
      }

      id = R.id.character_term_tv;
      TextView characterTermTv = ViewBindings.findChildViewById(rootView, id);
      if (characterTermTv == null) {
        break missingId;
      }

      id = R.id.character_username_tv;
      TextView characterUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (characterUsernameTv == null) {
        break missingId;
      }

      id = R.id.ll_character_bind;
      LinearLayout llCharacterBind = ViewBindings.findChildViewById(rootView, id);
      if (llCharacterBind == null) {
        break missingId;
      }

      id = R.id.ll_character_info;
      LinearLayout llCharacterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCharacterInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and only after all
      // eight lookups have passed.
      return new ActivityCharacterBindBinding((LinearLayout) rootView, btConfirm, btUnbind,
          characterAccountEdt, characterPwdEdt, characterTermTv, characterUsernameTv,
          llCharacterBind, llCharacterInfo);
    }
    // getResourceName gives the package:type/entry form, so the message names the id of the first
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
