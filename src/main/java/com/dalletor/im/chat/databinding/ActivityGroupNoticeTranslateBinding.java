/*
 * Wraps the activity_group_notice_translate layout in typed fields: the action bar as its own
 * nested binding, a LinearLayout, an AppCompatTextView, a RecyclerView and a TextView. inflate
 * creates the view tree and calls bind, and bind can also be used on an existing root holding this
 * layout. bind checks the five ids in a fixed order and constructs the binding only after every
 * one is found, so callers never see null fields. The first missing id ends bind with an exception
 * that gives its resource name.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.databinding.ActionBarBinding;
import com.dalletor.im.chat.R;

public final class ActivityGroupNoticeTranslateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding of the included action bar, created by ActionBarBinding.bind on the view
     * under fl_action_bar.
     */
    @NonNull
    public final ActionBarBinding flActionBar;

    @NonNull
    public final LinearLayout llOriginal;

    /**
     * Typed as AppCompatTextView, so the view under notice_publish must be that class or a
     * subclass, or bind fails with a ClassCastException.
     */
    @NonNull
    public final AppCompatTextView noticePublish;

    @NonNull
    public final RecyclerView recList;

    @NonNull
    public final TextView tvOriginal;

    /**
     * Reached only from bind, after each view has been found.
     */
    private ActivityGroupNoticeTranslateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout llOriginal,
            @NonNull AppCompatTextView noticePublish, @NonNull RecyclerView recList,
            @NonNull TextView tvOriginal) {
        this.rootView = rootView;
        this.flActionBar = flActionBar;
        this.llOriginal = llOriginal;
        this.noticePublish = noticePublish;
        this.recList = recList;
        this.tvOriginal = tvOriginal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupNoticeTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupNoticeTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses false for attaching because true would make inflate return the parent; addView then
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_group_notice_translate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupNoticeTranslateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is not found.
        int id;
        // Any failed lookup breaks straight to the throw with id still set, so when llOriginal and
        // recList are both absent, the message names ll_original, which is checked first.
        missingId: {
            id = R.id.fl_action_bar;
            View flActionBar = ViewBindings.findChildViewById(rootView, id);
            if (flActionBar == null) {
                break missingId;
            }
            ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

            id = R.id.ll_original;
            LinearLayout llOriginal = ViewBindings.findChildViewById(rootView, id);
            if (llOriginal == null) {
                break missingId;
            }

            id = R.id.notice_publish;
            AppCompatTextView noticePublish = ViewBindings.findChildViewById(rootView, id);
            if (noticePublish == null) {
                break missingId;
            }

            id = R.id.rec_list;
            RecyclerView recList = ViewBindings.findChildViewById(rootView, id);
            if (recList == null) {
                break missingId;
            }

            id = R.id.tv_original;
            TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginal == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws a ClassCastException
            // instead of the missing-view exception.
            return new ActivityGroupNoticeTranslateBinding((ConstraintLayout) rootView,
                    binding_flActionBar, llOriginal, noticePublish, recList, tvOriginal);
        }
        // Only reached by a break, so getResourceName resolves exactly the id whose view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
