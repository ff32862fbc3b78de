/*
 * Binds the activity_group_notice_list layout to three typed members: the included action bar's
 * own binding, a RecyclerView and a SmartRefreshLayout. The inflate methods inflate the layout and
 * pass the root to bind, which checks each id in turn and builds an instance only when all are
 * found. A missing id stops bind with an exception naming that id.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.databinding.ActionBarBinding;
import com.dalletor.im.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGroupNoticeListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ActionBarBinding flActionBar;

    /**
     * The view under id rv; the RecyclerView adapter and layout manager are not set here, so
     * callers must set them.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * Refresh container from the scwang SmartRefreshLayout library; its id srlRefresh is written
     * in camel case, unlike the other ids, and the field takes the same name.
     */
    @NonNull
    public final SmartRefreshLayout srlRefresh;

    private ActivityGroupNoticeListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ActionBarBinding flActionBar, @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.flActionBar = flActionBar;
        this.rv = rv;
        this.srlRefresh = srlRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the new root, not the parent, is returned; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_group_notice_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupNoticeListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is not found.
        int id;
        // Each null lookup breaks to the throw below with id naming the missing view;
        // fl_action_bar is checked first, then rv, then srlRefresh.
        missingId: {
            id = R.id.fl_action_bar;
            View flActionBar = ViewBindings.findChildViewById(rootView, id);
            if (flActionBar == null) {
                break missingId;
            }
            ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srlRefresh;
            SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ActivityGroupNoticeListBinding((ConstraintLayout) rootView,
                    binding_flActionBar, rv, srlRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
