/*
 * Inflates or wraps the item_blacklist layout and keeps typed references to its LinearLayout root
 * and seven child views: a nested LinearLayout, a CircleImageView, a SwipeMenuLayout and four
 * TextViews. inflate builds the view tree and hands its root to bind, which finds every child by
 * id in a fixed order. bind returns a complete binding or throws, so a caller never holds a
 * binding with some views missing. The fields are final and are set once by the private
 * constructor.
 */
package com.dalletor.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.mine.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBlacklistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout areaContent;

    @NonNull
    public final CircleImageView blacklistItemAvatar;

    @NonNull
    public final TextView blacklistRemoveTv;

    @NonNull
    public final SwipeMenuLayout swipeLayout;

    @NonNull
    public final TextView tvBlacklistItemName;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvRoleName;

    private ItemBlacklistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaContent,
            @NonNull CircleImageView blacklistItemAvatar, @NonNull TextView blacklistRemoveTv,
            @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView tvBlacklistItemName,
            @NonNull TextView tvKey, @NonNull TextView tvRoleName) {
        // bind reaches this point only after all seven lookups have succeeded, so every field
        // holds a real view.
        this.rootView = rootView;
        this.areaContent = areaContent;
        this.blacklistItemAvatar = blacklistItemAvatar;
        this.blacklistRemoveTv = blacklistRemoveTv;
        this.swipeLayout = swipeLayout;
        this.tvBlacklistItemName = tvBlacklistItemName;
        this.tvKey = tvKey;
        this.tvRoleName = tvRoleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the root take its layout params from the
        // parent without being added yet; the next lines add it only on request.
        View root = inflater.inflate(R.layout.item_blacklist, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlacklistBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        // Each step stores the id before the lookup, so a break leaves id set to the view that
        // failed. With seven lookups, the earliest missing view in this order is the one reported:
        // if both tv_key and tv_role_name are absent, the message names tv_key.
        missingId: {
            id = R.id.area_content;
            LinearLayout areaContent = ViewBindings.findChildViewById(rootView, id);
            if (areaContent == null) {
                break missingId;
            }

            id = R.id.blacklist_item_avatar;
            CircleImageView blacklistItemAvatar = ViewBindings.findChildViewById(rootView, id);
            if (blacklistItemAvatar == null) {
                break missingId;
            }

            id = R.id.blacklist_remove_tv;
            TextView blacklistRemoveTv = ViewBindings.findChildViewById(rootView, id);
            if (blacklistRemoveTv == null) {
                break missingId;
            }

            id = R.id.swipe_layout;
            SwipeMenuLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.tv_blacklist_item_name;
            TextView tvBlacklistItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvBlacklistItemName == null) {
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

            // Casting the root to LinearLayout fails with ClassCastException if bind is given a
            // view of another type.
            return new ItemBlacklistBinding((LinearLayout) rootView, areaContent, blacklistItemAvatar,
                    blacklistRemoveTv, swipeLayout, tvBlacklistItemName, tvKey, tvRoleName);
        }
        // getResourceName turns the int id into its full resource name, so the message shows a
        // readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
