/*
 * Builds a typed view holder for the activity_modify_nickname layout. inflate() creates the tree
 * and passes its root to bind(), which looks up an ImageView, an EditText and a TextView by id.
 * Those views are stored with the LinearLayout root in final fields through the private
 * constructor, whose only caller is bind().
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
 * Binds R.layout.activity_modify_nickname; every view below is required, so bind() throws when one is missing.
 */
public final class ActivityModifyNicknameBinding implements ViewBinding {
  /**
   * Holds exactly the view bind() received, cast to LinearLayout, and is exposed through
   * getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nicknameClearIv;

  @NonNull
  public final EditText nicknameEdt;

  @NonNull
  public final TextView nicknameLengthTv;

  private ActivityModifyNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView nicknameClearIv,
      @NonNull EditText nicknameEdt,
      @NonNull TextView nicknameLengthTv) {
    this.rootView = rootView;
    this.nicknameClearIv = nicknameClearIv;
    this.nicknameEdt = nicknameEdt;
    this.nicknameLengthTv = nicknameLengthTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build LayoutParams from, so the root's own
    // layout_ attributes are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the nickname layout's root itself, which bind()
    // requires. addView then attaches it manually and throws NullPointerException when the flag is
    // true but parent is null.
    View root = inflater.inflate(R.layout.activity_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNicknameBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first missing one stops the rest; id then names that view
    // in the exception.
    int id;
    missingId: {
      id = R.id.nickname_clear_iv;
      ImageView nicknameClearIv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameClearIv == null) {
        break missingId;
      }

      id = R.id.nickname_edt;
      EditText nicknameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdt == null) {
        break missingId;
      }

      id = R.id.nickname_length_tv;
      TextView nicknameLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLengthTv == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout fails here with ClassCastException, after all three
      // lookups have succeeded.
      return new ActivityModifyNicknameBinding((LinearLayout) rootView, nicknameClearIv, nicknameEdt, nicknameLengthTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
