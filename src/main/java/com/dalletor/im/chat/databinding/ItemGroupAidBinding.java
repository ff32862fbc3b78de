/*
 * Binds a ConstraintLayout-rooted item layout holding an avatar, several text fields and agree and
 * refuse controls, keeping each as a final field so a row can be filled without lookups. Both
 * inflate overloads end in bind, which checks ten child ids in fixed order and throws on the first
 * absent; the root is exposed twice, through getRoot and through itemGroupApplyRoot.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGroupAidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references rather
   * than to a view of its own.
   */
  @NonNull
  public final Group agreeOrRefuseGroup;

  @NonNull
  public final TextView applyTv;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView checkBox;

  @NonNull
  public final TextView groupNameTv;

  /**
   * Same object as rootView, taken by casting the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout itemGroupApplyRoot;

  @NonNull
  public final TextView postscriptTv;

  @NonNull
  public final TextView refuseBtn;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvRoleName;

  private ItemGroupAidBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeBtn,
      @NonNull Group agreeOrRefuseGroup, @NonNull TextView applyTv,
      @NonNull CircleImageView avatar, @NonNull TextView checkBox, @NonNull TextView groupNameTv,
      @NonNull ConstraintLayout itemGroupApplyRoot, @NonNull TextView postscriptTv,
      @NonNull TextView refuseBtn, @NonNull TextView statusTv, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.agreeOrRefuseGroup = agreeOrRefuseGroup;
    this.applyTv = applyTv;
    this.avatar = avatar;
    this.checkBox = checkBox;
    this.groupNameTv = groupNameTv;
    this.itemGroupApplyRoot = itemGroupApplyRoot;
    this.postscriptTv = postscriptTv;
    this.refuseBtn = refuseBtn;
    this.statusTv = statusTv;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupAidBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.agree_btn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      // The generic lookup takes its type from this variable, so a view of another type under this
      // id fails with ClassCastException here instead of reaching the missing-view path.
      id = R.id.agree_or_refuse_group;
      Group agreeOrRefuseGroup = ViewBindings.findChildViewById(rootView, id);
      if (agreeOrRefuseGroup == null) {
        break missingId;
      }

      id = R.id.apply_tv;
      TextView applyTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTv == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.checkBox;
      TextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.group_name_tv;
      TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      // No lookup and no null check, so this step can never end the block early; id keeps
      // R.id.group_name_tv until the next assignment.
      ConstraintLayout itemGroupApplyRoot = (ConstraintLayout) rootView;

      id = R.id.postscript_tv;
      TextView postscriptTv = ViewBindings.findChildViewById(rootView, id);
      if (postscriptTv == null) {
        break missingId;
      }

      id = R.id.refuse_btn;
      TextView refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // The root goes in both as rootView and as itemGroupApplyRoot, so getRoot() and
      // itemGroupApplyRoot are the same view.
      return new ItemGroupAidBinding((ConstraintLayout) rootView, agreeBtn, agreeOrRefuseGroup,
          applyTv, avatar, checkBox, groupNameTv, itemGroupApplyRoot, postscriptTv, refuseBtn,
          statusTv, tvRoleName);
    }
    // Example: if every view down to status_tv is found but tv_role_name is not, id still holds
    // R.id.tv_role_name and the message ends in its resource name, id/tv_role_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
