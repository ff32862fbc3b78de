/*
 * Binds the item_contact_invite row, rooted in a LinearLayout, to five typed children: a selection
 * marker, an avatar, a name, a key label and a role label. inflate creates the tree and always
 * ends in bind, which resolves the children in field order and fails on the first one absent.
 * Callers that already hold a row view go straight to bind. Each instance is fixed to one view
 * tree, so a list holder can keep it for the life of its row.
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

import com.dalletor.imsdk.contact.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactInviteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Despite its name this view is typed as a TextView, so callers get TextView methods only and
     * no checked state from this reference.
     */
    @NonNull
    public final TextView checkBox;

    @NonNull
    public final CircleImageView contactItemAvatar;

    @NonNull
    public final TextView tvContactItemName;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvRoleName;

    private ItemContactInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView checkBox,
            @NonNull CircleImageView contactItemAvatar, @NonNull TextView tvContactItemName,
            @NonNull TextView tvKey, @NonNull TextView tvRoleName) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.contactItemAvatar = contactItemAvatar;
        this.tvContactItemName = tvContactItemName;
        this.tvKey = tvKey;
        this.tvRoleName = tvRoleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContactInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are generated for the root, so its width and height
        // attributes apply only after it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching while still using parent for layout params; when
        // attachToParent is true the root is added by hand below, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.item_contact_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactInviteBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Five lookups run in order, each first recording its id; if tvKey is the first absent
        // view, id holds R.id.tv_key and the exception text ends with its resource name in
        // package:type/entry form.
        missingId: {
            id = R.id.checkBox;
            TextView checkBox = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.tv_key;
            TextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            id = R.id.tv_role_name;
            TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleName == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed, so the instance never has a null field;
            // the cast needs a LinearLayout root.
            return new ItemContactInviteBinding((LinearLayout) rootView, checkBox,
                    contactItemAvatar, tvContactItemName, tvKey, tvRoleName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
