/*
 * Binds the item_single_forbid layout to typed fields: an avatar, name, role name, forbid time and
 * a stop-forbid view. inflate creates the tree and passes it to bind, which looks up the five
 * children in a fixed order and stops at the first missing one. A binding is returned only when
 * every child is present, so callers can use the fields without null checks.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSingleForbidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final AppCompatTextView tvForbidTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final AppCompatTextView tvStopForbid;

  private ItemSingleForbidBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageAvatar, @NonNull AppCompatTextView tvForbidTime,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvRoleName,
      @NonNull AppCompatTextView tvStopForbid) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.tvForbidTime = tvForbidTime;
    this.tvName = tvName;
    this.tvRoleName = tvRoleName;
    this.tvStopForbid = tvStopForbid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleForbidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleForbidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false sizes the root from the parent's layout params
    // without attaching it, so inflate returns the item root. addView then attaches it only on
    // request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_single_forbid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleForbidBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // id tracks the most recent lookup, so a break reports the first absent child. For example, if
    // tv_name is missing, the message names tv_name even though image_avatar and tv_forbid_time
    // were already found.
    missingId: {
      id = R.id.image_avatar;
      // findChildViewById is generic, so the variable's declared type decides the cast. A view of
      // another class under image_avatar fails here with ClassCastException, not with the
      // missing-view error.
      CircleImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.tv_forbid_time;
      AppCompatTextView tvForbidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvForbidTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      // The role name is declared as a plain TextView, unlike the three AppCompatTextView fields,
      // so a plain TextView in the layout satisfies this lookup.
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_stop_forbid;
      AppCompatTextView tvStopForbid = ViewBindings.findChildViewById(rootView, id);
      if (tvStopForbid == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type surfaces as
      // a ClassCastException here.
      return new ItemSingleForbidBinding((ConstraintLayout) rootView, imageAvatar, tvForbidTime,
          tvName, tvRoleName, tvStopForbid);
    }
    // Reached only through a break, so id is the failing lookup's id and getResourceName can turn
    // it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
