/*
 * Holds typed references to the views of the create-team layout. inflate() builds the view tree
 * and hands its root to bind(), which looks up seven child views by id and passes them with the
 * LinearLayout root to the private constructor. Because a binding only comes out of bind() after
 * every lookup succeeds, each public field is set once and is never null.
 */
package cn.dalletor.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalletor.im.R;
import com.dalletor.base.view.custom.button.SwitchButton;

/**
 * Binds R.layout.activity_create_team; every view below is required, so bind() throws when one is missing.
 */
public final class ActivityCreateTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final EditText createTeamCodeEdt;

  @NonNull
  public final TextView createTeamCodeTipsTv;

  @NonNull
  public final EditText createTeamNameEdt;

  @NonNull
  public final TextView createTeamRandomTv;

  @NonNull
  public final SwitchButton createTeamTopSwitch;

  @NonNull
  public final ImageView ivLeftBack;

  /**
   * Private, so the only way to get an instance is through bind() once all seven views have been
   * found; the argument order must match the call at the end of bind().
   */
  private ActivityCreateTeamBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btSave,
      @NonNull EditText createTeamCodeEdt,
      @NonNull TextView createTeamCodeTipsTv,
      @NonNull EditText createTeamNameEdt,
      @NonNull TextView createTeamRandomTv,
      @NonNull SwitchButton createTeamTopSwitch,
      @NonNull ImageView ivLeftBack) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.createTeamCodeEdt = createTeamCodeEdt;
    this.createTeamCodeTipsTv = createTeamCodeTipsTv;
    this.createTeamNameEdt = createTeamNameEdt;
    this.createTeamRandomTv = createTeamRandomTv;
    this.createTeamTopSwitch = createTeamTopSwitch;
    this.ivLeftBack = ivLeftBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params generated from
    // the parent, and attaching is done separately below. With the one-argument inflate the parent
    // is null, so the root's own layout_ attributes are dropped.
    View root = inflater.inflate(R.layout.activity_create_team, parent, false);
    // Passing attachToParent as true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTeamBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first missing one stops the rest; id then names that view
    // in the exception.
    int id;
    missingId: {
      id = R.id.bt_save;
      // findChildViewById searches below the root and returns a generic result that is cast at
      // this assignment. A view that has this id but is not a TextView therefore throws
      // ClassCastException instead of the missing-view error.
      TextView btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.create_team_code_edt;
      EditText createTeamCodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (createTeamCodeEdt == null) {
        break missingId;
      }

      id = R.id.create_team_code_tips_tv;
      TextView createTeamCodeTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (createTeamCodeTipsTv == null) {
        break missingId;
      }

      id = R.id.create_team_name_edt;
      EditText createTeamNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (createTeamNameEdt == null) {
        break missingId;
      }

      id = R.id.create_team_random_tv;
      TextView createTeamRandomTv = ViewBindings.findChildViewById(rootView, id);
      if (createTeamRandomTv == null) {
        break missingId;
      }

      id = R.id.create_team_top_switch;
      // SwitchButton is a custom view from the base module; a plain switch carrying this id fails
      // the same cast.
      SwitchButton createTeamTopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (createTeamTopSwitch == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCreateTeamBinding((LinearLayout) rootView, btSave, createTeamCodeEdt, createTeamCodeTipsTv, createTeamNameEdt, createTeamRandomTv, createTeamTopSwitch, ivLeftBack);
    }
    // id still holds the lookup that failed. Example: with only create_team_name_edt absent,
    // getResourceName gives "package:id/create_team_name_edt", which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
