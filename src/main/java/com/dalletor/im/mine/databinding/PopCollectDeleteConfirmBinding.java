/*
 * Inflates or wraps the pop_collect_delete_confirm layout and keeps typed references to its
 * ConstraintLayout root and three TextViews: bt_cancel, bt_confirm and tv_title. inflate builds
 * the views and passes the root to bind. bind looks up the three ids in that order and either
 * builds a binding with every view present or throws, naming the first missing id. All fields are
 * final and are assigned once.
 */
package com.dalletor.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.mine.R;

public final class PopCollectDeleteConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btCancel;

    @NonNull
    public final TextView btConfirm;

    @NonNull
    public final TextView tvTitle;

    private PopCollectDeleteConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btCancel, @NonNull TextView btConfirm, @NonNull TextView tvTitle) {
        // bind calls this only after all three lookups have returned views, so none of the fields
        // is null.
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btConfirm = btConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCollectDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCollectDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's own root; adding it to the
        // parent is left to the check below.
        View root = inflater.inflate(R.layout.pop_collect_delete_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCollectDeleteConfirmBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        // Because id is updated just before each lookup, a break reports the earliest missing
        // view: with bt_cancel present and both bt_confirm and tv_title absent, the message names
        // bt_confirm.
        missingId: {
            id = R.id.bt_cancel;
            TextView btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.bt_confirm;
            TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // after all children were found.
            return new PopCollectDeleteConfirmBinding((ConstraintLayout) rootView, btCancel,
                    btConfirm, tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name before it is joined to
        // the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
