/*
 * Exposes a LinearLayout-rooted layout as typed references to a TabLayout and a ViewPager inside
 * it. Instances come only from bind, reached directly or through either inflate overload, and each
 * field is set once in the constructor.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.dalletor.im.chat.R;

/**
 * Binds R.layout.activity_chat_history; every view below is required, so bind() throws when one is missing.
 */
public final class ActivityChatHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final ViewPager vp;

  private ActivityChatHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tb,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tb = tb;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with a null parent the root gets no LayoutParams from its XML attributes,
    // so the caller supplies them when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps the returned view the layout root; bind needs
    // that root, not the parent.
    View root = inflater.inflate(R.layout.activity_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatHistoryBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first missing one stops the rest; id then names that view
    // in the exception.
    int id;
    missingId: {
      id = R.id.tb;
      TabLayout tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Hand-off to the private constructor happens only after both views are non-null; the cast
      // requires the layout root to be a LinearLayout.
      return new ActivityChatHistoryBinding((LinearLayout) rootView, tb, vp);
    }
    // Example: tb found and vp missing leaves id at R.id.vp, so the message names vp; if tb is
    // missing too, only tb is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
