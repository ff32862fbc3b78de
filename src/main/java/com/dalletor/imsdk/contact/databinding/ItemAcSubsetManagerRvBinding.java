/*
 * Binds one row of item_ac_subset_manager_rv, whose LinearLayout root doubles as the area field.
 * The row holds two LinearLayouts used as buttons, a ClearEditText, a plain view and a text view.
 * bind checks five children by ID in order and throws a NullPointerException, naming the resource,
 * at the first one it cannot find. The inflate overloads only create the view and pass it to bind,
 * so a row binding built either way holds the same references.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.view.custom.ClearEditText;
import com.dalletor.imsdk.contact.R;

public final class ItemAcSubsetManagerRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout area;

  @NonNull
  public final LinearLayout btDelete;

  @NonNull
  public final LinearLayout btMove;

  @NonNull
  public final ClearEditText et;

  @NonNull
  public final View ivSelected;

  @NonNull
  public final TextView tv;

  private ItemAcSubsetManagerRvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout area,
      @NonNull LinearLayout btDelete, @NonNull LinearLayout btMove, @NonNull ClearEditText et,
      @NonNull View ivSelected, @NonNull TextView tv) {
    this.rootView = rootView;
    this.area = area;
    this.btDelete = btDelete;
    this.btMove = btMove;
    this.et = et;
    this.ivSelected = ivSelected;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcSubsetManagerRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the row no container layout params. A list adapter would
    // normally use the three-argument form with its parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcSubsetManagerRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is the job of the addView below, so root is always
    // the row's own LinearLayout.
    View root = inflater.inflate(R.layout.item_ac_subset_manager_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcSubsetManagerRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // area is taken from the root by cast, not by lookup, so it is always present. A root that
      // is not a LinearLayout throws ClassCastException before the child checks.
      LinearLayout area = (LinearLayout) rootView;

      id = R.id.bt_delete;
      LinearLayout btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_move;
      LinearLayout btMove = ViewBindings.findChildViewById(rootView, id);
      if (btMove == null) {
        break missingId;
      }

      id = R.id.et;
      // The view with ID et must be a ClearEditText, or the lookup's implicit cast throws
      // ClassCastException.
      ClearEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      // ivSelected is typed only as View, so any widget type with this ID satisfies the lookup.
      View ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // All five lookups succeeded, so every field of the new binding is non-null.
      return new ItemAcSubsetManagerRvBinding((LinearLayout) rootView, area, btDelete, btMove, et,
          ivSelected, tv);
    }
    // The break leaves id at the failing lookup; for example, a layout lacking the tv view reports
    // that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
