/*
 * Exposes a LinearLayout-rooted layout as typed references to one RecyclerView and one TextView
 * inside it. Both inflate overloads end in bind, the only caller of the private constructor, so an
 * instance exists only after both lookups have succeeded.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

/**
 * Binds R.layout.activity_chat_his_select_user; every view below is required, so bind() throws when one is missing.
 */
public final class ActivityChatHisSelectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTips;

  private ActivityChatHisSelectUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatHisSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatHisSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater hands back the layout's own root rather
    // than parent; attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_chat_his_select_user, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatHisSelectUserBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first missing one stops the rest; id then names that view
    // in the exception.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; another root type fails here
      // with ClassCastException rather than the missing-view error below.
      return new ActivityChatHisSelectUserBinding((LinearLayout) rootView, rv, tvTips);
    }
    // Reached only through a break, so id still holds the lookup that failed, e.g. R.id.tv_tips
    // when rv was found but tv_tips was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
