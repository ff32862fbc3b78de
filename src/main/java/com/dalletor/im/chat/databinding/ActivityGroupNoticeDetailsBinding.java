/*
 * Binds the views of the activity_group_notice_details layout to typed fields, including a nested
 * binding for the included action bar. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or calls bind on a root it already has. bind resolves
 * eleven ids one at a time and returns an instance only when all of them are found, so no public
 * field is ever null. The first id that cannot be found stops the lookup, and its resource name is
 * placed in the thrown exception.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.databinding.ActionBarBinding;
import com.dalletor.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityGroupNoticeDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot; the field stays private so the root is reached only as that typed
     * return.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found by id under the root, distinct from rootView itself, which is also
     * a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clContent;

    /**
     * Holds a whole binding rather than a view: ActionBarBinding.bind is applied to the view found
     * under fl_action_bar.
     */
    @NonNull
    public final ActionBarBinding flActionBar;

    /**
     * CircleImageView comes from the de.hdodenhof library; the view under
     * iv_group_notice_details_avatar must be of that class for the assignment in bind to succeed.
     */
    @NonNull
    public final CircleImageView ivGroupNoticeDetailsAvatar;

    @NonNull
    public final RelativeLayout rlGroupNoticeDetailsInfo;

    @NonNull
    public final TextView tvGroupNoticeDetailsContent;

    @NonNull
    public final TextView tvGroupNoticeDetailsDelete;

    @NonNull
    public final TextView tvGroupNoticeDetailsEdit;

    @NonNull
    public final TextView tvGroupNoticeDetailsName;

    @NonNull
    public final TextView tvGroupNoticeDetailsTime;

    @NonNull
    public final TextView tvGroupNoticeDetailsTop;

    /**
     * Declared as plain View, so any widget class placed under view_group_notice_details_top
     * satisfies this binding.
     */
    @NonNull
    public final View viewGroupNoticeDetailsTop;

    private ActivityGroupNoticeDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull ActionBarBinding flActionBar,
            @NonNull CircleImageView ivGroupNoticeDetailsAvatar,
            @NonNull RelativeLayout rlGroupNoticeDetailsInfo,
            @NonNull TextView tvGroupNoticeDetailsContent,
            @NonNull TextView tvGroupNoticeDetailsDelete,
            @NonNull TextView tvGroupNoticeDetailsEdit, @NonNull TextView tvGroupNoticeDetailsName,
            @NonNull TextView tvGroupNoticeDetailsTime, @NonNull TextView tvGroupNoticeDetailsTop,
            @NonNull View viewGroupNoticeDetailsTop) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.flActionBar = flActionBar;
        this.ivGroupNoticeDetailsAvatar = ivGroupNoticeDetailsAvatar;
        this.rlGroupNoticeDetailsInfo = rlGroupNoticeDetailsInfo;
        this.tvGroupNoticeDetailsContent = tvGroupNoticeDetailsContent;
        this.tvGroupNoticeDetailsDelete = tvGroupNoticeDetailsDelete;
        this.tvGroupNoticeDetailsEdit = tvGroupNoticeDetailsEdit;
        this.tvGroupNoticeDetailsName = tvGroupNoticeDetailsName;
        this.tvGroupNoticeDetailsTime = tvGroupNoticeDetailsTime;
        this.tvGroupNoticeDetailsTop = tvGroupNoticeDetailsTop;
        this.viewGroupNoticeDetailsTop = viewGroupNoticeDetailsTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the caller places the returned root wherever
        // it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here on purpose: inflating with true would return parent rather than the
        // new root. Attaching is done afterwards by addView, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_group_notice_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupNoticeDetailsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is not found.
        int id;
        // A failed check breaks out of this block, skipping the constructor call and leaving id on
        // the view that was missing. Checks run top to bottom, so if cl_content and
        // tv_group_notice_details_time are both missing, only cl_content is reported.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.fl_action_bar;
            View flActionBar = ViewBindings.findChildViewById(rootView, id);
            if (flActionBar == null) {
                break missingId;
            }
            // Binding the action bar here resolves its child views before the later ids of this
            // layout are looked up.
            ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

            id = R.id.iv_group_notice_details_avatar;
            CircleImageView ivGroupNoticeDetailsAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupNoticeDetailsAvatar == null) {
                break missingId;
            }

            id = R.id.rl_group_notice_details_info;
            RelativeLayout rlGroupNoticeDetailsInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlGroupNoticeDetailsInfo == null) {
                break missingId;
            }

            id = R.id.tv_group_notice_details_content;
            TextView tvGroupNoticeDetailsContent = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupNoticeDetailsContent == null) {
                break missingId;
            }

            id = R.id.tv_group_notice_details_delete;
            TextView tvGroupNoticeDetailsDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupNoticeDetailsDelete == null) {
                break missingId;
            }

            id = R.id.tv_group_notice_details_edit;
            TextView tvGroupNoticeDetailsEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupNoticeDetailsEdit == null) {
                break missingId;
            }

            id = R.id.tv_group_notice_details_name;
            TextView tvGroupNoticeDetailsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupNoticeDetailsName == null) {
                break missingId;
            }

            id = R.id.tv_group_notice_details_time;
            TextView tvGroupNoticeDetailsTime = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupNoticeDetailsTime == null) {
                break missingId;
            }

            id = R.id.tv_group_notice_details_top;
            TextView tvGroupNoticeDetailsTop = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupNoticeDetailsTop == null) {
                break missingId;
            }

            id = R.id.view_group_notice_details_top;
            View viewGroupNoticeDetailsTop = ViewBindings.findChildViewById(rootView, id);
            if (viewGroupNoticeDetailsTop == null) {
                break missingId;
            }

            // Casting rootView requires the inflated root to be a ConstraintLayout, or a
            // ClassCastException is thrown here.
            return new ActivityGroupNoticeDetailsBinding((ConstraintLayout) rootView, clContent,
                    binding_flActionBar, ivGroupNoticeDetailsAvatar, rlGroupNoticeDetailsInfo,
                    tvGroupNoticeDetailsContent, tvGroupNoticeDetailsDelete,
                    tvGroupNoticeDetailsEdit, tvGroupNoticeDetailsName, tvGroupNoticeDetailsTime,
                    tvGroupNoticeDetailsTop, viewGroupNoticeDetailsTop);
        }
        // Converts the failing numeric id to its full resource name so the message points to the
        // layout entry that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
