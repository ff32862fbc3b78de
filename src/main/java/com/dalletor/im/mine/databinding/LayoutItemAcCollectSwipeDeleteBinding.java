/*
 * Inflates or wraps the layout_item_ac_collect_swipe_delete layout and keeps typed references to
 * its LinearLayout root and one FrameLayout child, bt_remove. inflate creates the view tree and
 * hands the root to bind. bind looks up bt_remove and either builds the binding or throws an
 * exception that names the missing id.
 */
package com.dalletor.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.mine.R;

public final class LayoutItemAcCollectSwipeDeleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout btRemove;

    private LayoutItemAcCollectSwipeDeleteBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout btRemove) {
        // Called only from bind after bt_remove was found, so btRemove is never null.
        this.rootView = rootView;
        this.btRemove = btRemove;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemAcCollectSwipeDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemAcCollectSwipeDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to resolve layout params; it is not attached here.
        View root = inflater.inflate(R.layout.layout_item_ac_collect_swipe_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemAcCollectSwipeDeleteBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        // Even with a single lookup, id is assigned before the search, so the error path after the
        // block can name the view that was missing.
        missingId: {
            id = R.id.bt_remove;
            FrameLayout btRemove = ViewBindings.findChildViewById(rootView, id);
            if (btRemove == null) {
                break missingId;
            }

            // If bt_remove exists but the root is not a LinearLayout, this cast throws
            // ClassCastException instead of the missing-view error.
            return new LayoutItemAcCollectSwipeDeleteBinding((LinearLayout) rootView, btRemove);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
