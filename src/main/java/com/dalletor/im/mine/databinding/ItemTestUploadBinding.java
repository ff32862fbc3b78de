/*
 * Inflates or wraps the item_test_upload layout and keeps typed references to its LinearLayout
 * root, two TextViews and a ProgressBar. inflate creates the views and passes the root to bind.
 * bind resolves name_tv, pb and size_tv in that order and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.dalletor.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.mine.R;

public final class ItemTestUploadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final TextView sizeTv;

    private ItemTestUploadBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
            @NonNull ProgressBar pb, @NonNull TextView sizeTv) {
        // The constructor is private and is called only from bind after all three views were
        // found.
        this.rootView = rootView;
        this.nameTv = nameTv;
        this.pb = pb;
        this.sizeTv = sizeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTestUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTestUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against the parent but not attached by the inflater; attaching is
        // left to the explicit addView call.
        View root = inflater.inflate(R.layout.item_test_upload, parent, false);
        // attachToParent true needs a non-null parent; the one-argument inflate passes false, so
        // it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTestUploadBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId: {
            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            // The view stored under id pb must actually be a ProgressBar; the assignment relies on
            // findChildViewById returning the type the declaration asks for.
            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.size_tv;
            TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
            if (sizeTv == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or the cast throws ClassCastException even
            // though all children were found.
            return new ItemTestUploadBinding((LinearLayout) rootView, nameTv, pb, sizeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
