/*
 * Binds the RecyclerView and the action bar of activity_black_list under a ConstraintLayout root.
 * Callers either inflate the layout or pass an existing view to bind. bind finds blacklist_rv and
 * then fl_action_bar, wraps the action bar in an ActionBarBinding, and throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dalletor.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.databinding.ActionBarBinding;
import com.dalletor.im.mine.R;

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView blacklistRv;

  /**
   * A nested binding rather than a View, so the action bar's children are reached through it.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  private ActivityBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView blacklistRv, @NonNull ActionBarBinding flActionBar) {
    this.rootView = rootView;
    this.blacklistRv = blacklistRv;
    this.flActionBar = flActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only shapes layout params. addView runs
    // afterwards when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first null. If both views were missing, the
    // error names blacklist_rv because it is tried first.
    missingId: {
      id = R.id.blacklist_rv;
      RecyclerView blacklistRv = ViewBindings.findChildViewById(rootView, id);
      if (blacklistRv == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after both lookups succeed.
      return new ActivityBlackListBinding((ConstraintLayout) rootView, blacklistRv,
          binding_flActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
