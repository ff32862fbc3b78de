/*
 * Wraps activity_group_set_manager. bind() finds two RecyclerViews and two LinearLayouts by id and
 * keeps them in final fields alongside the root, cast to LinearLayout. inflate() builds the tree,
 * optionally attaches it, then relies on bind() for all checks. The same missing-view exception
 * can therefore come from either path.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

/**
 * Binds R.layout.activity_group_set_manager; every view below is required, so bind() throws when one is missing.
 */
public final class ActivityGroupSetManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * adminRv and groupAdminList share the RecyclerView type and differ only in their ids, admin_rv
   * and group_admin_list. Nothing here sets an adapter on either.
   */
  @NonNull
  public final RecyclerView adminRv;

  @NonNull
  public final RecyclerView groupAdminList;

  @NonNull
  public final LinearLayout groupChangeAdminLayout;

  @NonNull
  public final LinearLayout groupChangeMasterLayout;

  /**
   * bind() passes arguments by position. Both RecyclerView parameters and both LinearLayout
   * parameters would compile if swapped, so keep the two orders matched.
   */
  private ActivityGroupSetManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adminRv,
      @NonNull RecyclerView groupAdminList,
      @NonNull LinearLayout groupChangeAdminLayout,
      @NonNull LinearLayout groupChangeMasterLayout) {
    this.rootView = rootView;
    this.adminRv = adminRv;
    this.groupAdminList = groupAdminList;
    this.groupChangeAdminLayout = groupChangeAdminLayout;
    this.groupChangeMasterLayout = groupChangeMasterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSetManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSetManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only provides layout params. The addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_group_set_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSetManagerBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first missing one stops the rest; id then names that view
    // in the exception.
    int id;
    missingId: {
      id = R.id.admin_rv;
      RecyclerView adminRv = ViewBindings.findChildViewById(rootView, id);
      if (adminRv == null) {
        break missingId;
      }

      id = R.id.group_admin_list;
      RecyclerView groupAdminList = ViewBindings.findChildViewById(rootView, id);
      if (groupAdminList == null) {
        break missingId;
      }

      // Example: if admin_rv and group_admin_list are found but group_change_admin_layout is not,
      // the break skips the last lookup. The message then names group_change_admin_layout.
      id = R.id.group_change_admin_layout;
      LinearLayout groupChangeAdminLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChangeAdminLayout == null) {
        break missingId;
      }

      id = R.id.group_change_master_layout;
      LinearLayout groupChangeMasterLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChangeMasterLayout == null) {
        break missingId;
      }

      return new ActivityGroupSetManagerBinding((LinearLayout) rootView, adminRv, groupAdminList, groupChangeAdminLayout, groupChangeMasterLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
