/*
 * Binds pop_quick_web_manager, whose root is a BlurView holding an area LinearLayout, two
 * LinearLayout buttons, a RecyclerView and a SmartRefreshLayout. inflate creates the tree without
 * letting the inflater attach it, adds it to the parent only on request, and then passes it to
 * bind. bind checks every required child before it constructs anything, so every instance it
 * returns has all fields set.
 */
package com.dalletor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import eightbitlab.com.blurview.BlurView;

public final class PopQuickWebManagerBinding implements ViewBinding {
  @NonNull
  private final BlurView rootView;

  @NonNull
  public final LinearLayout area;

  /**
   * This refers to the root object, so blurView and getRoot() are the same BlurView.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final LinearLayout btComplete;

  @NonNull
  public final LinearLayout btManager;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private PopQuickWebManagerBinding(@NonNull BlurView rootView, @NonNull LinearLayout area,
      @NonNull BlurView blurView, @NonNull LinearLayout btComplete,
      @NonNull LinearLayout btManager, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.area = area;
    this.blurView = blurView;
    this.btComplete = btComplete;
    this.btManager = btManager;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public BlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuickWebManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuickWebManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_quick_web_manager, parent, false);
    // This path needs a non-null parent, because a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuickWebManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // Here area is a descendant found by ID rather than the root. It is checked first, so it is
      // reported before any other missing view.
      id = R.id.area;
      LinearLayout area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      // The cast comes after the area lookup. A root that is not a BlurView and has no area child
      // therefore throws the missing-ID exception, not ClassCastException.
      BlurView blurView = (BlurView) rootView;

      id = R.id.bt_complete;
      LinearLayout btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.bt_manager;
      LinearLayout btManager = ViewBindings.findChildViewById(rootView, id);
      if (btManager == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // srl is looked up last, so a missing srl is reported only when every earlier view was
      // found.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The same rootView object fills both the root slot and the blurView slot.
      return new PopQuickWebManagerBinding((BlurView) rootView, area, blurView, btComplete,
          btManager, rv, srl);
    }
    // Lands here only through a break, and id then holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
