/*
 * Inflates or wraps the layout_empty_colloect_list layout and keeps only its ConstraintLayout
 * root. No child views are looked up, so bind can fail only on a null root or a root of the wrong
 * type.
 */
package com.dalletor.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalletor.im.mine.R;

public final class LayoutEmptyColloectListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutEmptyColloectListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyColloectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyColloectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other inflate methods, the inflater never attaches the root; the
        // attachToParent flag below does that, using addView.
        View root = inflater.inflate(R.layout.layout_empty_colloect_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyColloectListBinding bind(@NonNull View rootView) {
        // With no children to look up, the null check is the only validation; it throws
        // NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast needs the inflated root to be a ConstraintLayout; any other view type throws
        // ClassCastException.
        return new LayoutEmptyColloectListBinding((ConstraintLayout) rootView);
    }
}
