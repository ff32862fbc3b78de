/*
 * Binds the pop_subset_manager layout, a LinearLayout root holding a cancel text view and a
 * manager text view, to typed fields. inflate creates the tree and delegates to bind. bind
 * resolves both children by ID in order and throws a NullPointerException naming the first ID it
 * cannot find.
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

public final class PopSubsetManagerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btCancel;

    @NonNull
    public final TextView btManager;

    /**
     * Only reachable through bind, so both view fields are non-null.
     */
    private PopSubsetManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel, @NonNull TextView btManager) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btManager = btManager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSubsetManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSubsetManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. Attaching is done separately below, so the same
        // path serves both attach modes.
        View root = inflater.inflate(R.layout.pop_subset_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSubsetManagerBinding bind(@NonNull View rootView) {
        int id;
        // Each break carries control to the error path, with id set to the view that failed.
        missingId:
        {
            id = R.id.bt_cancel;
            TextView btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.bt_manager;
            TextView btManager = ViewBindings.findChildViewById(rootView, id);
            if (btManager == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a LinearLayout.
            return new PopSubsetManagerBinding((LinearLayout) rootView, btCancel, btManager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
