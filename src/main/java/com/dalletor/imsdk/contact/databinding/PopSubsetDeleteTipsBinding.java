/*
 * Binds the pop_subset_delete_tips layout to typed fields. inflate builds the view tree and hands
 * it to bind, which looks up the title, content, cancel and confirm text views by ID and stores
 * them with the ConstraintLayout root. bind needs all four children to be present. The first one
 * missing stops the lookup and its resource name goes into a NullPointerException, so a binding
 * with null fields is never created.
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

public final class PopSubsetDeleteTipsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView popCancelTv;

    @NonNull
    public final TextView popContentTv;

    @NonNull
    public final TextView popSureTv;

    @NonNull
    public final TextView popTitle;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private PopSubsetDeleteTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView popCancelTv, @NonNull TextView popContentTv, @NonNull TextView popSureTv, @NonNull TextView popTitle) {
        this.rootView = rootView;
        this.popCancelTv = popCancelTv;
        this.popContentTv = popContentTv;
        this.popSureTv = popSureTv;
        this.popTitle = popTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSubsetDeleteTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSubsetDeleteTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view by hand afterwards, so the
        // layout params from parent still apply. When attachToParent is true, parent must not be
        // null, or addView throws.
        View root = inflater.inflate(R.layout.pop_subset_delete_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSubsetDeleteTipsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump past the return to the shared error
        // path, while id still holds the ID that was not found.
        missingId:
        {
            id = R.id.pop_cancel_tv;
            TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
            if (popCancelTv == null) {
                break missingId;
            }

            id = R.id.pop_content_tv;
            TextView popContentTv = ViewBindings.findChildViewById(rootView, id);
            if (popContentTv == null) {
                break missingId;
            }

            id = R.id.pop_sure_tv;
            TextView popSureTv = ViewBindings.findChildViewById(rootView, id);
            if (popSureTv == null) {
                break missingId;
            }

            id = R.id.pop_title;
            TextView popTitle = ViewBindings.findChildViewById(rootView, id);
            if (popTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root throws
            // ClassCastException.
            return new PopSubsetDeleteTipsBinding((ConstraintLayout) rootView, popCancelTv, popContentTv,
                    popSureTv, popTitle);
        }
        // Turns the numeric ID into its resource name in the package:id/entry form, so the message
        // names the view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
