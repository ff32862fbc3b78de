/*
 * Inflates or wraps the pop_avatar_preview layout and keeps typed references to its LinearLayout
 * root and three TextViews: btn_cancel, btn_download and btn_set. inflate builds the views and
 * passes the root to bind. bind looks up the three ids in that order and returns a full binding,
 * or throws an exception naming the first missing id, so no partly filled binding escapes.
 */
package com.dalletor.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.mine.R;

public final class PopAvatarPreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnDownload;

    @NonNull
    public final TextView btnSet;

    private PopAvatarPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnDownload, @NonNull TextView btnSet) {
        // bind reaches this constructor only after all three lookups succeed, so all fields refer
        // to real views.
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDownload = btnDownload;
        this.btnSet = btnSet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached by the inflater; attachToParent below decides that, and a true
        // value with a null parent throws at addView.
        View root = inflater.inflate(R.layout.pop_avatar_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopAvatarPreviewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        // Order matters for the error: if btn_download and btn_set are both missing, id is left at
        // btn_download and that name is the one reported.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_download;
            TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.btn_set;
            TextView btnSet = ViewBindings.findChildViewById(rootView, id);
            if (btnSet == null) {
                break missingId;
            }

            // Casting the root to LinearLayout assumes the layout's top-level element is a
            // LinearLayout; otherwise this throws ClassCastException.
            return new PopAvatarPreviewBinding((LinearLayout) rootView, btnCancel, btnDownload,
                    btnSet);
        }
        // The NullPointerException carries the full resource name of the first missing view, for
        // example the resource name of btn_set if only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
