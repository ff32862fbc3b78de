/*
 * Binds the item_contacts_select_seleted_rv row, whose root is a LinearLayout, to four typed
 * children: a delete control, a round avatar, a name and a role label. Both inflate overloads end
 * in bind, which finds each child by id in a fixed order and throws naming the first one absent.
 * Callers holding an existing row view call bind directly. The final fields keep each instance
 * tied to a single view tree.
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

public final class ItemContactsSelectSeletedRvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The delete control is held as a TextView, so a click listener and text can be set on it but
     * no button-specific methods apply.
     */
    @NonNull
    public final TextView btDelete;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRoleName;

    private ItemContactsSelectSeletedRvBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btDelete, @NonNull CircleImageView ivAvatar,
            @NonNull TextView tvName, @NonNull TextView tvRoleName) {
        this.rootView = rootView;
        this.btDelete = btDelete;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvRoleName = tvRoleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContactsSelectSeletedRvBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_width and layout_height are not applied until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactsSelectSeletedRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false uses it only to build layout params; attachToParent true adds
        // the root afterward, so a null parent then fails at addView.
        View root = inflater.inflate(R.layout.item_contacts_select_seleted_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactsSelectSeletedRvBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is stored before its search; if bt_delete itself is absent, id is R.id.bt_delete
        // on exit, and the avatar, name and role lookups are skipped.
        missingId: {
            id = R.id.bt_delete;
            TextView btDelete = ViewBindings.findChildViewById(rootView, id);
            if (btDelete == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_role_name;
            TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleName == null) {
                break missingId;
            }

            // Runs only after all four views are found; the root must be a LinearLayout or the
            // cast throws.
            return new ItemContactsSelectSeletedRvBinding((LinearLayout) rootView, btDelete,
                    ivAvatar, tvName, tvRoleName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
