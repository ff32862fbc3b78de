/*
 * Binds the activity_point_record layout, whose LinearLayout root carries an action bar, a
 * calendar row with its text, two point text views and a RecyclerView. inflate produces the tree
 * and passes it to bind. bind finds each view by id in order and converts the included action bar
 * into an ActionBarBinding. It then either builds the binding with all seven references or throws
 * for the first missing id. getRoot returns the LinearLayout root.
 */
package com.dalletor.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.databinding.ActionBarBinding;
import com.dalletor.im.mine.R;

public final class ActivityPointRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btCalendar;

  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * bind assigns this from whatever view carries the id rv, so that view must be a RecyclerView or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvPointGet;

  @NonNull
  public final TextView tvPointUsed;

  private ActivityPointRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btCalendar, @NonNull ActionBarBinding flActionBar,
      @NonNull RecyclerView rv, @NonNull TextView tvCalendar, @NonNull TextView tvPointGet,
      @NonNull TextView tvPointUsed) {
    this.rootView = rootView;
    this.btCalendar = btCalendar;
    this.flActionBar = flActionBar;
    this.rv = rv;
    this.tvCalendar = tvCalendar;
    this.tvPointGet = tvPointGet;
    this.tvPointUsed = tvPointUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so a parent only lends layout params.
    // addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_point_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // bt_calendar is checked before fl_action_bar here. If both are missing, the error names
    // bt_calendar.
    missingId: {
      id = R.id.bt_calendar;
      LinearLayout btCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btCalendar == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Wraps the found action bar view in its own binding before the remaining lookups run.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_point_get;
      TextView tvPointGet = ViewBindings.findChildViewById(rootView, id);
      if (tvPointGet == null) {
        break missingId;
      }

      id = R.id.tv_point_used;
      TextView tvPointUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvPointUsed == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityPointRecordBinding((LinearLayout) rootView, btCalendar, binding_flActionBar,
          rv, tvCalendar, tvPointGet, tvPointUsed);
    }
    // id was last set to the lookup that returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
