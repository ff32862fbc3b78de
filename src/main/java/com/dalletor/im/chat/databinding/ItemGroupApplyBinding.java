/*
 * Binds a ConstraintLayout-rooted item layout with an avatar, a title, a postscript and a TextView
 * named checkBox, each held as a final field. Lookup order in bind is avatar, checkBox,
 * postscript_tv, title_tv, so when several are missing only the earliest is reported.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGroupApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView checkBox;

  /**
   * Aliases the root view; getRoot() returns the same instance.
   */
  @NonNull
  public final ConstraintLayout itemGroupApplyRoot;

  @NonNull
  public final TextView postscriptTv;

  @NonNull
  public final TextView titleTv;

  private ItemGroupApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView checkBox,
      @NonNull ConstraintLayout itemGroupApplyRoot, @NonNull TextView postscriptTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkBox = checkBox;
    this.itemGroupApplyRoot = itemGroupApplyRoot;
    this.postscriptTv = postscriptTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the result is in no view tree until
    // getRoot() is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_apply, parent, false);
    if (attachToParent) {
      // Added here once, after inflating with attachToRoot false; a null parent with
      // attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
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

      // Taken from the cast root rather than looked up, so it has no null check and cannot end the
      // block early.
      ConstraintLayout itemGroupApplyRoot = (ConstraintLayout) rootView;

      id = R.id.postscript_tv;
      TextView postscriptTv = ViewBindings.findChildViewById(rootView, id);
      if (postscriptTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemGroupApplyBinding((ConstraintLayout) rootView, avatar, checkBox,
          itemGroupApplyRoot, postscriptTv, titleTv);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
