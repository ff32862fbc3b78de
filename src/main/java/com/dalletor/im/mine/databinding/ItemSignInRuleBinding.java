/*
 * Inflates or wraps the item_sign_in_rule layout and keeps typed references to its LinearLayout
 * root and two TextViews. inflate creates the view tree and passes its root to bind. bind finds
 * tv_key and then tv_value, and throws naming the first one that is missing.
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

public final class ItemSignInRuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvValue;

    private ItemSignInRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKey,
            @NonNull TextView tvValue) {
        // Set only from bind once both lookups have succeeded, so neither TextView field is null.
        this.rootView = rootView;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSignInRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignInRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call; whether the root is added to the parent is
        // decided by the attachToParent check that follows.
        View root = inflater.inflate(R.layout.item_sign_in_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignInRuleBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        // The labelled block works as a forward jump: a failed lookup breaks out with id still
        // naming that view, and the code after the block builds the error.
        missingId: {
            id = R.id.tv_key;
            TextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            return new ItemSignInRuleBinding((LinearLayout) rootView, tvKey, tvValue);
        }
        // Reached only by a break, so id always holds the id of a view that was looked up and not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
