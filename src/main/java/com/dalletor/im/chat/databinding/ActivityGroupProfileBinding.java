/*
 * Wraps activity_group_profile. bind() finds an avatar (a CircleImageView from the hdodenhof
 * library), name and count texts, a description input and a join control. It keeps them in final
 * fields next to the root, cast to LinearLayout. inflate() only creates the tree and then defers
 * to bind(), so both entry points share the same checks and exceptions.
 */
package com.dalletor.im.chat.databinding;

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

import com.dalletor.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds R.layout.activity_group_profile; every view below is required, so bind() throws when one is missing.
 */
public final class ActivityGroupProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final TextView btJoin;

  /**
   * tvName, tvCount and btJoin share the TextView type, so the constructor call in bind() still
   * compiles if those arguments are swapped. Keep its order in step with these parameters.
   */
  private ActivityGroupProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar,
      @NonNull TextView tvName,
      @NonNull TextView tvCount,
      @NonNull EditText etDesc,
      @NonNull TextView btJoin) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvCount = tvCount;
    this.etDesc = etDesc;
    this.btJoin = btJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached, with no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupProfileBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first missing one stops the rest; id then names that view
    // in the exception.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      // btJoin is declared as TextView, so any TextView subclass in the layout, Button included,
      // satisfies this lookup.
      id = R.id.bt_join;
      TextView btJoin = ViewBindings.findChildViewById(rootView, id);
      if (btJoin == null) {
        break missingId;
      }

      // The cast is the last check and runs only after all five lookups succeed. A root that is
      // not a LinearLayout throws ClassCastException here instead of the missing-view exception.
      return new ActivityGroupProfileBinding((LinearLayout) rootView, ivAvatar, tvName, tvCount, etDesc, btJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
