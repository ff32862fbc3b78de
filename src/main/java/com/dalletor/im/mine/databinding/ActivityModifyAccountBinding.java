/*
 * Turns the activity_modify_account layout into a typed holder of its views. inflate() builds the
 * view tree and hands the root to bind(), which fetches an ImageView, an EditText and a TextView
 * by id and passes them, with the root, to the private constructor. Callers then read each view
 * from a final public field instead of searching the tree themselves.
 */
package com.dalletor.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.mine.R;

/**
 * Binds R.layout.activity_modify_account; every view below is required, so bind() throws when one is missing.
 */
public final class ActivityModifyAccountBinding implements ViewBinding {
  /**
   * Same object bind() was given, cast to LinearLayout, and reachable only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountClearIv;

  @NonNull
  public final EditText accountEdt;

  @NonNull
  public final TextView accountLengthTv;

  private ActivityModifyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountClearIv,
      @NonNull EditText accountEdt,
      @NonNull TextView accountLengthTv) {
    this.rootView = rootView;
    this.accountClearIv = accountClearIv;
    this.accountEdt = accountEdt;
    this.accountLengthTv = accountLengthTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than parent, which bind()
    // needs. parent still feeds LayoutParams. A true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_modify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyAccountBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first missing one stops the rest; id then names that view
    // in the exception.
    int id;
    missingId: {
      id = R.id.account_clear_iv;
      ImageView accountClearIv = ViewBindings.findChildViewById(rootView, id);
      if (accountClearIv == null) {
        break missingId;
      }

      id = R.id.account_edt;
      EditText accountEdt = ViewBindings.findChildViewById(rootView, id);
      if (accountEdt == null) {
        break missingId;
      }

      id = R.id.account_length_tv;
      TextView accountLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (accountLengthTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example when bind() is
      // handed a nested view instead of the layout root.
      return new ActivityModifyAccountBinding((LinearLayout) rootView, accountClearIv, accountEdt, accountLengthTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
