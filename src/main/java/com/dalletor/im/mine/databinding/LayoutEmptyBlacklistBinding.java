/*
 * Inflates or wraps the layout_empty_blacklist layout and keeps only a reference to its
 * ConstraintLayout root. Because no child views are kept, bind performs no id lookups and only
 * checks and casts the root.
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

public final class LayoutEmptyBlacklistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutEmptyBlacklistBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyBlacklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_blacklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyBlacklistBinding bind(@NonNull View rootView) {
        // This explicit check makes a null root fail at once, with the message "rootView", instead
        // of failing later at the cast or in getRoot.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root that is not a ConstraintLayout throws ClassCastException here.
        return new LayoutEmptyBlacklistBinding((ConstraintLayout) rootView);
    }
}
