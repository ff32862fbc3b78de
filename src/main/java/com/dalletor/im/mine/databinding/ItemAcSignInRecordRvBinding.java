/*
 * Inflates or wraps the item_ac_sign_in_record_rv layout and keeps typed references to its
 * LinearLayout root, one CircleImageView and four TextViews, so callers reach these views without
 * their own lookups. Both inflate overloads end in bind, and bind is the one place an instance is
 * built. It looks up each child id in a fixed order and either returns a binding with all five
 * views present or throws an exception that names the first id it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAcSignInRecordRvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView iv;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPointBonus;

    @NonNull
    public final TextView tvPointToday;

    @NonNull
    public final TextView tvPointTodayTotal;

    private ItemAcSignInRecordRvBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView iv,
            @NonNull TextView tvDate, @NonNull TextView tvPointBonus, @NonNull TextView tvPointToday,
            @NonNull TextView tvPointTodayTotal) {
        // Only bind calls this private constructor, and only after every lookup has returned a
        // view, so none of these fields is ever null.
        this.rootView = rootView;
        this.iv = iv;
        this.tvDate = tvDate;
        this.tvPointBonus = tvPointBonus;
        this.tvPointToday = tvPointToday;
        this.tvPointTodayTotal = tvPointTodayTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAcSignInRecordRvBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAcSignInRecordRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are resolved against it. Attaching is
        // always false here and is done by hand below, so inflate returns the layout's own root
        // and not the parent.
        View root = inflater.inflate(R.layout.item_ac_sign_in_record_rv, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAcSignInRecordRvBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId: {
            id = R.id.iv;
            CircleImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_point_bonus;
            TextView tvPointBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvPointBonus == null) {
                break missingId;
            }

            id = R.id.tv_point_today;
            TextView tvPointToday = ViewBindings.findChildViewById(rootView, id);
            if (tvPointToday == null) {
                break missingId;
            }

            id = R.id.tv_point_today_total;
            TextView tvPointTodayTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvPointTodayTotal == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a LinearLayout.
            return new ItemAcSignInRecordRvBinding((LinearLayout) rootView, iv, tvDate, tvPointBonus,
                    tvPointToday, tvPointTodayTotal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
