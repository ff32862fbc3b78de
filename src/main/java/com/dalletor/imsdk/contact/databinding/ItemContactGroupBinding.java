/*
 * Binds the item_contact_group layout, whose root must be a LinearLayout, to typed references for
 * its round avatar and its name text. Both inflate overloads create the view tree and pass it to
 * bind, which finds each required child by id and builds the instance. bind can also be called
 * directly on a row view inflated elsewhere. The fields are final, so an instance stays tied to
 * the one view tree it was built from.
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

public final class ItemContactGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView itemContactGroupAvatar;

    @NonNull
    public final TextView itemContactGroupNameTv;

    private ItemContactGroupBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView itemContactGroupAvatar,
            @NonNull TextView itemContactGroupNameTv) {
        this.rootView = rootView;
        this.itemContactGroupAvatar = itemContactGroupAvatar;
        this.itemContactGroupNameTv = itemContactGroupNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContactGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_ attributes take effect only once some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing false lets the inflater size the root for that parent
        // without attaching it; attaching is done by the next step instead, so attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_contact_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactGroupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so a break leaves it holding the first view not found;
        // e.g. avatar found but name missing leaves R.id.item_contact_group_name_tv for the error
        // message.
        missingId: {
            id = R.id.item_contact_group_avatar;
            CircleImageView itemContactGroupAvatar = ViewBindings.findChildViewById(rootView, id);
            if (itemContactGroupAvatar == null) {
                break missingId;
            }

            id = R.id.item_contact_group_name_tv;
            TextView itemContactGroupNameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemContactGroupNameTv == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemContactGroupBinding((LinearLayout) rootView, itemContactGroupAvatar,
                    itemContactGroupNameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
