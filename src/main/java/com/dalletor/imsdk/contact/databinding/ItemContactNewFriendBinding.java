/*
 * Binds the item_contact_new_friend row, whose root is a LinearLayout, to seven typed children: an
 * avatar, an inner ConstraintLayout, a SwipeMenuLayout, a delete container and three text views
 * for name, status and role. Both inflate overloads produce the tree and pass it to bind, which
 * checks every child in a fixed order and throws on the first one missing. An instance is only
 * returned when all seven are found. Callers reach the swipe layout and the delete container
 * through these fields to wire row actions.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.imsdk.contact.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactNewFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatarContactNewFriend;

    @NonNull
    public final ConstraintLayout contactItemNewFriendRoot;

    /**
     * Typed as the swipe menu library's layout, so its own methods are available on this field
     * without a cast.
     */
    @NonNull
    public final SwipeMenuLayout contactNewFriendSwipe;

    /**
     * Held as a LinearLayout rather than an image view, so a click listener can be set on it but
     * image methods are not available.
     */
    @NonNull
    public final LinearLayout ivContactItemNewFriendDelete;

    @NonNull
    public final TextView tvContactItemNewFriendName;

    @NonNull
    public final TextView tvItemNewFriendStatus;

    @NonNull
    public final TextView tvRoleName;

    private ItemContactNewFriendBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView avatarContactNewFriend,
            @NonNull ConstraintLayout contactItemNewFriendRoot,
            @NonNull SwipeMenuLayout contactNewFriendSwipe,
            @NonNull LinearLayout ivContactItemNewFriendDelete,
            @NonNull TextView tvContactItemNewFriendName,
            @NonNull TextView tvItemNewFriendStatus, @NonNull TextView tvRoleName) {
        this.rootView = rootView;
        this.avatarContactNewFriend = avatarContactNewFriend;
        this.contactItemNewFriendRoot = contactItemNewFriendRoot;
        this.contactNewFriendSwipe = contactNewFriendSwipe;
        this.ivContactItemNewFriendDelete = ivContactItemNewFriendDelete;
        this.tvContactItemNewFriendName = tvContactItemNewFriendName;
        this.tvItemNewFriendStatus = tvItemNewFriendStatus;
        this.tvRoleName = tvRoleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContactNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root gets no parent-derived layout
        // params until something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactNewFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; the false flag keeps the inflater from
        // attaching, and the optional addView below does it instead, needing a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_contact_new_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactNewFriendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Seven lookups, each setting id first; if the swipe layout is the first absent view, id
        // still equals R.id.contact_new_friend_swipe when the block is left and the later lookups
        // never run.
        missingId: {
            id = R.id.avatar_contact_new_friend;
            CircleImageView avatarContactNewFriend = ViewBindings.findChildViewById(rootView, id);
            if (avatarContactNewFriend == null) {
                break missingId;
            }

            id = R.id.contact_item_new_friend_root;
            ConstraintLayout contactItemNewFriendRoot = ViewBindings.findChildViewById(rootView, id);
            if (contactItemNewFriendRoot == null) {
                break missingId;
            }

            id = R.id.contact_new_friend_swipe;
            SwipeMenuLayout contactNewFriendSwipe = ViewBindings.findChildViewById(rootView, id);
            if (contactNewFriendSwipe == null) {
                break missingId;
            }

            id = R.id.iv_contact_item_new_friend_delete;
            LinearLayout ivContactItemNewFriendDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivContactItemNewFriendDelete == null) {
                break missingId;
            }

            id = R.id.tv_contact_item_new_friend_name;
            TextView tvContactItemNewFriendName = ViewBindings.findChildViewById(rootView, id);
            if (tvContactItemNewFriendName == null) {
                break missingId;
            }

            id = R.id.tv_item_new_friend_status;
            TextView tvItemNewFriendStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvItemNewFriendStatus == null) {
                break missingId;
            }

            id = R.id.tv_role_name;
            TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleName == null) {
                break missingId;
            }

            // Only reached when every lookup returned a view; the root must be a LinearLayout or
            // the cast throws ClassCastException.
            return new ItemContactNewFriendBinding((LinearLayout) rootView, avatarContactNewFriend,
                    contactItemNewFriendRoot, contactNewFriendSwipe, ivContactItemNewFriendDelete,
                    tvContactItemNewFriendName, tvItemNewFriendStatus, tvRoleName);
        }
        // getResourceName turns the stored id into a readable name for the message, so the failure
        // shows which view the layout lacks rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
