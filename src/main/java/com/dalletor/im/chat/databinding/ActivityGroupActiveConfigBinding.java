/*
 * Gathers typed references to the views of the activity_group_active_config layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up eighteen required
 * children by id in a fixed order and wraps the included action bar in its own binding. It calls
 * the private constructor only when every lookup succeeded, so any instance has all of its fields
 * set. A missing child ends binding with a NullPointerException that names that child's resource,
 * and getRoot gives back the LinearLayout at the top of the tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.databinding.ActionBarBinding;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.view.StrokeTextView;

public final class ActivityGroupActiveConfigBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the root view to LinearLayout, so the
   * layout's top element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a raw View: the children of the included action bar are reached through this nested
   * binding.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final ImageView ivChatGroupActiveConfigLevelBg;

  @NonNull
  public final ImageView ivGroupOnline;

  @NonNull
  public final ImageView ivGroupSpeak;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvGroupOnline;

  @NonNull
  public final TextView tvGroupOnlineTips;

  @NonNull
  public final TextView tvGroupSpeak;

  @NonNull
  public final TextView tvGroupSpeakTips;

  @NonNull
  public final TextView tvHierarchyTips;

  /**
   * Typed as the module's own StrokeTextView, so the element with id tv_level_name must be that
   * class or a subclass, or bind fails with a ClassCastException when it assigns the lookup
   * result.
   */
  @NonNull
  public final StrokeTextView tvLevelName;

  @NonNull
  public final TextView tvLevelNumber;

  @NonNull
  public final TextView tvLevelTips;

  @NonNull
  public final TextView tvUpperLimit;

  @NonNull
  public final TextView tvUpperLimitTips;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to get an instance, and bind passes arguments only after each
   * one has been found non-null.
   */
  private ActivityGroupActiveConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull ImageView ivChatGroupActiveConfigLevelBg,
      @NonNull ImageView ivGroupOnline, @NonNull ImageView ivGroupSpeak,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rv,
      @NonNull TextView tvGroupOnline, @NonNull TextView tvGroupOnlineTips,
      @NonNull TextView tvGroupSpeak, @NonNull TextView tvGroupSpeakTips,
      @NonNull TextView tvHierarchyTips, @NonNull StrokeTextView tvLevelName,
      @NonNull TextView tvLevelNumber, @NonNull TextView tvLevelTips, @NonNull TextView tvUpperLimit,
      @NonNull TextView tvUpperLimitTips, @NonNull View viewBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.ivChatGroupActiveConfigLevelBg = ivChatGroupActiveConfigLevelBg;
    this.ivGroupOnline = ivGroupOnline;
    this.ivGroupSpeak = ivGroupSpeak;
    this.nsvContent = nsvContent;
    this.rv = rv;
    this.tvGroupOnline = tvGroupOnline;
    this.tvGroupOnlineTips = tvGroupOnlineTips;
    this.tvGroupSpeak = tvGroupSpeak;
    this.tvGroupSpeakTips = tvGroupSpeakTips;
    this.tvHierarchyTips = tvHierarchyTips;
    this.tvLevelName = tvLevelName;
    this.tvLevelNumber = tvLevelNumber;
    this.tvLevelTips = tvLevelTips;
    this.tvUpperLimit = tvUpperLimit;
    this.tvUpperLimitTips = tvUpperLimitTips;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupActiveConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params from, and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupActiveConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only for layout params and returns
    // the layout's own root rather than parent; attaching, when asked for, is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_group_active_config, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupActiveConfigBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    // Each break jumps past the return to the error path below. The checks run in a fixed order,
    // so if both tv_group_online and view_line are missing, the exception names tv_group_online
    // because the scan stops at the first miss.
    missingId: {
      id = R.id.fl_action_bar;
      // findChildViewById searches the views below rootView, not rootView itself.
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Binds the included action bar before the later lookups run; the nested binding is stored
      // in place of the raw view.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.iv_chat_group_active_config_level_bg;
      ImageView ivChatGroupActiveConfigLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChatGroupActiveConfigLevelBg == null) {
        break missingId;
      }

      id = R.id.iv_group_online;
      ImageView ivGroupOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupOnline == null) {
        break missingId;
      }

      id = R.id.iv_group_speak;
      ImageView ivGroupSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupSpeak == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_group_online;
      TextView tvGroupOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupOnline == null) {
        break missingId;
      }

      id = R.id.tv_group_online_tips;
      TextView tvGroupOnlineTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupOnlineTips == null) {
        break missingId;
      }

      id = R.id.tv_group_speak;
      TextView tvGroupSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupSpeak == null) {
        break missingId;
      }

      id = R.id.tv_group_speak_tips;
      TextView tvGroupSpeakTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupSpeakTips == null) {
        break missingId;
      }

      id = R.id.tv_hierarchy_tips;
      TextView tvHierarchyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHierarchyTips == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      StrokeTextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_level_number;
      TextView tvLevelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNumber == null) {
        break missingId;
      }

      id = R.id.tv_level_tips;
      TextView tvLevelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTips == null) {
        break missingId;
      }

      id = R.id.tv_upper_limit;
      TextView tvUpperLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperLimit == null) {
        break missingId;
      }

      id = R.id.tv_upper_limit_tips;
      TextView tvUpperLimitTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperLimitTips == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityGroupActiveConfigBinding((LinearLayout) rootView, binding_flActionBar,
          ivChatGroupActiveConfigLevelBg, ivGroupOnline, ivGroupSpeak, nsvContent, rv,
          tvGroupOnline, tvGroupOnlineTips, tvGroupSpeak, tvGroupSpeakTips, tvHierarchyTips,
          tvLevelName, tvLevelNumber, tvLevelTips, tvUpperLimit, tvUpperLimitTips, viewBg,
          viewLine);
    }
    // getResourceName turns the int id into its full resource name, in package:type/entry form, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
