/*
 * Holds typed references to the views of the activity_group_notice layout, so callers read fields
 * instead of repeating id lookups. Either inflate overload inflates the layout and passes the new
 * root to bind, and bind can also be called directly on a view that already holds this layout.
 * bind looks up each required id in a fixed order and builds the nested action-bar binding from
 * the view it finds. It calls the private constructor only when all twelve views are present, so
 * every public field of a returned instance is non-null; a missing id ends the lookup with an
 * exception naming that id.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.databinding.ActionBarBinding;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.view.ChatInputEditText;

public final class ActivityGroupNoticeBinding implements ViewBinding {
    /**
     * Kept private and handed out by getRoot, which narrows the interface's View return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a view but the binding of the included action bar, built from the view found under
     * fl_action_bar, so that bar's own children are reached through this object.
     */
    @NonNull
    public final ActionBarBinding flActionBar;

    @NonNull
    public final LinearLayout llTranslate;

    @NonNull
    public final LinearLayout llTranslateChannel;

    @NonNull
    public final LinearLayout llTranslateLanguage;

    @NonNull
    public final TextView noticeCount;

    /**
     * Typed as the module's ChatInputEditText, so the view under notice_input must be that class,
     * or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final ChatInputEditText noticeInput;

    @NonNull
    public final TextView noticeTitle;

    @NonNull
    public final ScrollView svContent;

    @NonNull
    public final TextView tvChannel;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final TextView tvPublishOriginal;

    @NonNull
    public final TextView tvSubmitTranslate;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityGroupNoticeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout llTranslate,
            @NonNull LinearLayout llTranslateChannel, @NonNull LinearLayout llTranslateLanguage,
            @NonNull TextView noticeCount, @NonNull ChatInputEditText noticeInput,
            @NonNull TextView noticeTitle, @NonNull ScrollView svContent, @NonNull TextView tvChannel,
            @NonNull TextView tvLanguage, @NonNull TextView tvPublishOriginal,
            @NonNull TextView tvSubmitTranslate) {
        this.rootView = rootView;
        this.flActionBar = flActionBar;
        this.llTranslate = llTranslate;
        this.llTranslateChannel = llTranslateChannel;
        this.llTranslateLanguage = llTranslateLanguage;
        this.noticeCount = noticeCount;
        this.noticeInput = noticeInput;
        this.noticeTitle = noticeTitle;
        this.svContent = svContent;
        this.tvChannel = tvChannel;
        this.tvLanguage = tvLanguage;
        this.tvPublishOriginal = tvPublishOriginal;
        this.tvSubmitTranslate = tvSubmitTranslate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout attributes on the XML root are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because with true LayoutInflater.inflate returns the
        // parent instead of the new root, and bind needs the root itself. When attachToParent is
        // true, parent must be non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.activity_group_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupNoticeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is not found.
        int id;
        // Each failed lookup jumps past the return to the throw below with id still holding the
        // missing view. The order of the checks therefore decides which id is reported: if
        // ll_translate and tv_channel are both absent, the message names ll_translate.
        missingId: {
            id = R.id.fl_action_bar;
            View flActionBar = ViewBindings.findChildViewById(rootView, id);
            if (flActionBar == null) {
                break missingId;
            }
            // The action bar's own views are resolved here, before the remaining ids of this
            // layout are checked.
            ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

            id = R.id.ll_translate;
            LinearLayout llTranslate = ViewBindings.findChildViewById(rootView, id);
            if (llTranslate == null) {
                break missingId;
            }

            id = R.id.ll_translate_channel;
            LinearLayout llTranslateChannel = ViewBindings.findChildViewById(rootView, id);
            if (llTranslateChannel == null) {
                break missingId;
            }

            id = R.id.ll_translate_language;
            LinearLayout llTranslateLanguage = ViewBindings.findChildViewById(rootView, id);
            if (llTranslateLanguage == null) {
                break missingId;
            }

            id = R.id.notice_count;
            TextView noticeCount = ViewBindings.findChildViewById(rootView, id);
            if (noticeCount == null) {
                break missingId;
            }

            id = R.id.notice_input;
            ChatInputEditText noticeInput = ViewBindings.findChildViewById(rootView, id);
            if (noticeInput == null) {
                break missingId;
            }

            id = R.id.notice_title;
            TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
            if (noticeTitle == null) {
                break missingId;
            }

            id = R.id.sv_content;
            ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
            if (svContent == null) {
                break missingId;
            }

            id = R.id.tv_channel;
            TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
            if (tvChannel == null) {
                break missingId;
            }

            id = R.id.tv_language;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            id = R.id.tv_publish_original;
            TextView tvPublishOriginal = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishOriginal == null) {
                break missingId;
            }

            id = R.id.tv_submit_translate;
            TextView tvSubmitTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitTranslate == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws a ClassCastException here instead of the missing-view exception.
            return new ActivityGroupNoticeBinding((ConstraintLayout) rootView, binding_flActionBar,
                    llTranslate, llTranslateChannel, llTranslateLanguage, noticeCount, noticeInput,
                    noticeTitle, svContent, tvChannel, tvLanguage, tvPublishOriginal,
                    tvSubmitTranslate);
        }
        // Reached only through a break, so id is the lookup that failed; getResourceName turns it
        // into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
