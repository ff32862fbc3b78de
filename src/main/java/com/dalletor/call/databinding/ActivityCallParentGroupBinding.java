/*
 * Gives typed access to R.layout.activity_call_parent_group: a group area, a large tile whose
 * views are bound through ItemRvGroupCallLargeBinding, and a RecyclerView. bind looks up the ids
 * in field order and throws, naming the first missing one, or builds the binding through the
 * private constructor. The large tile is bound as soon as it is found, so an incomplete tile
 * layout fails inside that nested bind before rv is looked up.
 */
package com.dalletor.call.databinding;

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

import com.dalletor.call.R;

/**
 * Binds R.layout.activity_call_parent_group; every view below is required, so bind() throws when one is missing.
 */
public final class ActivityCallParentGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaGroup;

  /**
   * Holds a nested binding rather than a view; its own views are reached through this field.
   */
  @NonNull
  public final ItemRvGroupCallLargeBinding areaLarge;

  @NonNull
  public final RecyclerView rv;

  private ActivityCallParentGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaGroup,
      @NonNull ItemRvGroupCallLargeBinding areaLarge,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.areaGroup = areaGroup;
    this.areaLarge = areaLarge;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallParentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallParentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand only when attachToParent is true, and that path requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_call_parent_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallParentGroupBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first missing one stops the rest; id then names that view
    // in the exception.
    int id;
    missingId: {
      id = R.id.area_group;
      LinearLayout areaGroup = ViewBindings.findChildViewById(rootView, id);
      if (areaGroup == null) {
        break missingId;
      }

      id = R.id.area_large;
      // Looked up as a plain View because only the nested binding needs its type.
      View areaLarge = ViewBindings.findChildViewById(rootView, id);
      if (areaLarge == null) {
        break missingId;
      }
      // If the tile lacks any of its own required views, this call throws its own exception, and
      // the id in this method is never reported.
      ItemRvGroupCallLargeBinding binding_areaLarge = ItemRvGroupCallLargeBinding.bind(areaLarge);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, and the root must be a ConstraintLayout for
      // the cast.
      return new ActivityCallParentGroupBinding((ConstraintLayout) rootView, areaGroup, binding_areaLarge, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
