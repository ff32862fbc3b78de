/*
 * Binds the item_search_contact layout, whose ConstraintLayout root holds an avatar image and text
 * views for role, account and name. Both inflate overloads lead into bind, which looks up the four
 * children in turn and builds the binding only when all are found. A missing child produces a
 * NullPointerException whose message carries that child's resource name.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.imsdk.contact.R;

import de.hdodenhof.circleimageview.CircleImageView;

// ══════════════════════════════════════════════════════════════════
// item_search_contact.xml
// ══════════════════════════════════════════════════════════════════
public final class ItemSearchContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imSearchHead;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvSearchAccount;

  @NonNull
  public final TextView tvSearchName;

  private ItemSearchContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imSearchHead, @NonNull TextView tvRoleName,
      @NonNull TextView tvSearchAccount, @NonNull TextView tvSearchName) {
    this.rootView = rootView;
    this.imSearchHead = imSearchHead;
    this.tvRoleName = tvRoleName;
    this.tvSearchAccount = tvSearchAccount;
    this.tvSearchName = tvSearchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflation from attaching the view. The explicit addView below attaches
    // it only on request, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_search_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is im_search_head, tv_role_name, tv_search_account, tv_search_name. If only
    // tv_search_account is missing, the first two lookups pass, the break happens with id equal to
    // R.id.tv_search_account, and tv_search_name is never searched.
    missingId: {
      id = R.id.im_search_head;
      CircleImageView imSearchHead = ViewBindings.findChildViewById(rootView, id);
      if (imSearchHead == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_search_account;
      TextView tvSearchAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAccount == null) {
        break missingId;
      }

      id = R.id.tv_search_name;
      TextView tvSearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemSearchContactBinding((ConstraintLayout) rootView, imSearchHead, tvRoleName,
          tvSearchAccount, tvSearchName);
    }
    // Resolved only on failure, to name the absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
