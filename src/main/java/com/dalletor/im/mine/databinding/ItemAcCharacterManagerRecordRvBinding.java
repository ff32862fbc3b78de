/*
 * Binds the item_ac_character_manager_record_rv row layout, a LinearLayout holding three TextViews
 * for count, date and user. Both inflate overloads create the row and pass it to bind, which
 * requires all three children to be present before it creates the object.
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

/**
 * Each instance holds references to one inflated row, so a separate binding is needed for each row
 * view.
 */
public final class ItemAcCharacterManagerRecordRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvRecordDate;

  @NonNull
  public final TextView tvRecordUser;

  private ItemAcCharacterManagerRecordRvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRecordCount, @NonNull TextView tvRecordDate,
      @NonNull TextView tvRecordUser) {
    this.rootView = rootView;
    this.tvRecordCount = tvRecordCount;
    this.tvRecordDate = tvRecordDate;
    this.tvRecordUser = tvRecordUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcCharacterManagerRecordRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcCharacterManagerRecordRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row root is returned; parent, if given, only supplies
    // LayoutParams, which lets the row's own layout_ sizes take effect.
    View root = inflater.inflate(R.layout.item_ac_character_manager_record_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcCharacterManagerRecordRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order count, date, user, and id keeps the first ID that came back null.
    // For example, with tv_record_date missing, the error names tv_record_date and tv_record_user
    // is not searched.
    missingId: {
      id = R.id.tv_record_count;
      TextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      id = R.id.tv_record_date;
      TextView tvRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDate == null) {
        break missingId;
      }

      id = R.id.tv_record_user;
      TextView tvRecordUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordUser == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new ItemAcCharacterManagerRecordRvBinding((LinearLayout) rootView, tvRecordCount,
          tvRecordDate, tvRecordUser);
    }
    // Converts the failing numeric ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
