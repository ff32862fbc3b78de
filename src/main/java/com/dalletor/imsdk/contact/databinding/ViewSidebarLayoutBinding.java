/*
 * Binds the view_sidebar_layout layout: a RelativeLayout root holding a SideBarSortView and a tips
 * TextView. inflate builds the tree and passes it to bind, which finds sortView first and then
 * tvTips. The first absent child ends the search and is reported by name in a
 * NullPointerException, instead of yielding a binding with null fields.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.view.sidebar.SideBarSortView;

public final class ViewSidebarLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SideBarSortView sortView;

    @NonNull
    public final TextView tvTips;

    private ViewSidebarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull SideBarSortView sortView, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.sortView = sortView;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSidebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSidebarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_sidebar_layout, parent, false);
        // Requires a non-null parent when true. The parentless overload above passes false, so it
        // never reaches this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSidebarLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so the failure path below always reports the child
        // that was just searched for.
        missingId:
        {
            id = R.id.sortView;
            SideBarSortView sortView = ViewBindings.findChildViewById(rootView, id);
            if (sortView == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or the cast throws.
            return new ViewSidebarLayoutBinding((RelativeLayout) rootView, sortView, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
