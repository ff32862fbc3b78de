/*
 * Inflates or wraps the pop_collect_copy_menu layout and keeps typed references to its
 * RelativeLayout root and one TextView, tv_copy. inflate creates the views and passes the root to
 * bind, which returns a binding only if tv_copy is found. Otherwise bind throws an exception
 * naming that id.
 */
package com.dalletor.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.mine.R;

public final class PopCollectCopyMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCopy;

    private PopCollectCopyMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCopy) {
        // Only bind constructs this object, after tv_copy has been found, so tvCopy is never null.
        this.rootView = rootView;
        this.tvCopy = tvCopy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCollectCopyMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCollectCopyMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment happens in the addView call below
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_collect_copy_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCollectCopyMenuBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId: {
            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            // The root must be a RelativeLayout here, unlike the LinearLayout and ConstraintLayout
            // roots in the other bindings; a mismatch throws ClassCastException.
            return new PopCollectCopyMenuBinding((RelativeLayout) rootView, tvCopy);
        }
        // The label block exits here only when tv_copy was not found, so id always equals
        // R.id.tv_copy at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
