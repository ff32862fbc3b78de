/*
 * Binds the item_create_group_peason row, whose root is a LinearLayout, to four typed children: a
 * selection image, a round avatar, a name and a role label. Both inflate overloads pass the new
 * tree to bind, which resolves the children in a fixed order and throws on the first missing one.
 * Only a fully resolved set of views yields an instance. Callers that already hold a row view use
 * bind alone.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.imsdk.contact.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCreateGroupPeasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although named checkBox, this view is typed as an ImageView, so selection is shown through its
   * image rather than a checked state.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final CircleImageView contactItemAvatar;

  @NonNull
  public final TextView tvContactItemName;

  @NonNull
  public final TextView tvRoleName;

  private ItemCreateGroupPeasonBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
      @NonNull CircleImageView contactItemAvatar, @NonNull TextView tvContactItemName,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contactItemAvatar = contactItemAvatar;
    this.tvContactItemName = tvContactItemName;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateGroupPeasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout attributes are not applied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateGroupPeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params because the attach flag is forced false; the later
    // addView needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_create_group_peason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateGroupPeasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id changes before each search, so the first missing view decides the message; e.g.
    // contact_item_avatar absent leaves id as R.id.contact_item_avatar and the last two lookups
    // never run.
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.contact_item_avatar;
      CircleImageView contactItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (contactItemAvatar == null) {
        break missingId;
      }

      id = R.id.tv_contact_item_name;
      TextView tvContactItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactItemName == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // Reached only once all four views are found; the cast needs a LinearLayout root.
      return new ItemCreateGroupPeasonBinding((LinearLayout) rootView, checkBox, contactItemAvatar,
          tvContactItemName, tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
