/*
 * Gathers typed references to the activity_group_apply_list layout: a refresh container, a list,
 * the action bar, and several rows and text views. inflate builds the tree and passes its root to
 * bind. bind checks eight ids in a fixed order and wraps the included action bar in its own
 * binding. It calls the private constructor only when every view was found; the first missing view
 * ends binding with a NullPointerException that names its resource.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.databinding.ActionBarBinding;
import com.dalletor.im.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGroupApplyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView checkBox;

  @NonNull
  public final LinearLayout checkboxLl;

  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * From the SmartRefreshLayout library; the layout's refresh_layout element must be this type, or
   * bind fails at the assignment with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView refuseBtn;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private: instances come only from bind, after every argument was found, so no field is null.
   */
  private ActivityGroupApplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeBtn, @NonNull LinearLayout bottomLl, @NonNull TextView checkBox,
      @NonNull LinearLayout checkboxLl, @NonNull ActionBarBinding flActionBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView refuseBtn,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.bottomLl = bottomLl;
    this.checkBox = checkBox;
    this.checkboxLl = checkboxLl;
    this.flActionBar = flActionBar;
    this.refreshLayout = refreshLayout;
    this.refuseBtn = refuseBtn;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps bind working on the layout's own root, and parent is used only for
    // layout params; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_group_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupApplyListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    // Order matters for the message: agree_btn is checked first and fl_action_bar fifth, so a
    // layout missing both reports agree_btn.
    missingId: {
      id = R.id.agree_btn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.checkBox;
      TextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkbox_ll;
      LinearLayout checkboxLl = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLl == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The action bar view must be found before its nested binding is made; later ids are checked
      // only after that succeeds.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refuse_btn;
      TextView refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // All eight lookups have passed here; the root must be a ConstraintLayout or this cast
      // throws.
      return new ActivityGroupApplyListBinding((ConstraintLayout) rootView, agreeBtn, bottomLl,
          checkBox, checkboxLl, binding_flActionBar, refreshLayout, refuseBtn, rv);
    }
    // getResourceName maps the int id kept from the failed step to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
