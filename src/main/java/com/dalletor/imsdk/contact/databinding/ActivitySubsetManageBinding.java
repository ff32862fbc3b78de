/*
 * Gives typed access to the views of the activity_subset_manage layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and builds the holder. The included action bar area is
 * wrapped in its own HeaderSubsetManagerBinding, so callers reach its children through
 * areaActionBar. If a child is absent, bind throws a NullPointerException that names the missing
 * resource.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.imsdk.contact.R;

public final class ActivitySubsetManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderSubsetManagerBinding areaActionBar;

  @NonNull
  public final LinearLayout btAdd;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View vLine;

  private ActivitySubsetManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderSubsetManagerBinding areaActionBar, @NonNull LinearLayout btAdd,
      @NonNull RecyclerView rv, @NonNull View vLine) {
    this.rootView = rootView;
    this.areaActionBar = areaActionBar;
    this.btAdd = btAdd;
    this.rv = rv;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubsetManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubsetManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below so that bind
    // gets the layout's own root and not the parent. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_subset_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubsetManageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.area_action_bar;
      View areaActionBar = ViewBindings.findChildViewById(rootView, id);
      if (areaActionBar == null) {
        break missingId;
      }
      // The included header is bound as soon as it is found, before the other lookups. Its own
      // required children are therefore checked first, and its exception can surface before this
      // one.
      HeaderSubsetManagerBinding binding_areaActionBar = HeaderSubsetManagerBinding.bind(areaActionBar);

      id = R.id.bt_add;
      LinearLayout btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ActivitySubsetManageBinding((ConstraintLayout) rootView, binding_areaActionBar,
          btAdd, rv, vLine);
    }
    // id still holds the last id tried. If the RecyclerView lookup failed after the header and
    // button were found, the message names R.id.rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
