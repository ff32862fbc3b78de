/*
 * Turns the activity_group_info layout into a typed handle. inflate() builds the view tree and
 * hands it to bind(). bind() finds the four child views by id and keeps them in final fields,
 * together with the root cast to LinearLayout. A caller that already has an inflated tree can call
 * bind() directly. Either way, an instance exists only after every lookup has succeeded.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

/**
 * Binds R.layout.activity_group_info; every view below is required, so bind() throws when one is missing.
 */
public final class ActivityGroupInfoBinding implements ViewBinding {
  /**
   * Reached only through getRoot(); it is the same object that was passed to bind(), narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupInfoAvatar;

  @NonNull
  public final LinearLayout groupInfoAvatarLayout;

  @NonNull
  public final LinearLayout groupInfoNameLayout;

  @NonNull
  public final TextView groupName;

  /**
   * Private, so bind() is the only way to build an instance. Arguments arrive by position, and the
   * two LinearLayout parameters would accept each other silently if they were swapped in bind().
   */
  private ActivityGroupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupInfoAvatar,
      @NonNull LinearLayout groupInfoAvatarLayout,
      @NonNull LinearLayout groupInfoNameLayout,
      @NonNull TextView groupName) {
    this.rootView = rootView;
    this.groupInfoAvatar = groupInfoAvatar;
    this.groupInfoAvatarLayout = groupInfoAvatarLayout;
    this.groupInfoNameLayout = groupInfoNameLayout;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params.
    // Attaching is done below by addView, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupInfoBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first missing one stops the rest; id then names that view
    // in the exception.
    int id;
    missingId: {
      id = R.id.group_info_avatar;
      ImageView groupInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoAvatar == null) {
        break missingId;
      }

      id = R.id.group_info_avatar_layout;
      LinearLayout groupInfoAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoAvatarLayout == null) {
        break missingId;
      }

      id = R.id.group_info_name_layout;
      LinearLayout groupInfoNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoNameLayout == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // Runs only when all four lookups returned non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityGroupInfoBinding((LinearLayout) rootView, groupInfoAvatar, groupInfoAvatarLayout, groupInfoNameLayout, groupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
