/*
 * Holds typed references to the views of the activity_team_home layout, so callers do not repeat
 * id lookups. Both inflate overloads inflate the layout and then call bind, and bind can also be
 * called directly on a root view that was inflated elsewhere. bind looks up twelve child views by
 * id in a fixed order. It throws a NullPointerException naming the first id it cannot find. On
 * success it builds a binding whose fields are all final and non-null.
 */
package cn.dalletor.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalletor.im.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTeamHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding contract requires. It is the
   * view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentTeamCreateTv;

  @NonNull
  public final TextView fragmentTeamMyTv;

  @NonNull
  public final TextView fragmentTeamTitleTv;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView teamHomeAllDataIv;

  @NonNull
  public final TextView teamMonthTv;

  @NonNull
  public final RecyclerView teamRv;

  @NonNull
  public final LinearLayout teamTeamAllDataLl;

  @NonNull
  public final TextView teamTodayTv;

  @NonNull
  public final TextView teamYestodayTv;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has found its view.
   */
  private ActivityTeamHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentTeamCreateTv, @NonNull TextView fragmentTeamMyTv,
      @NonNull TextView fragmentTeamTitleTv, @NonNull ImageView ivLeftBack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView teamHomeAllDataIv, @NonNull TextView teamMonthTv,
      @NonNull RecyclerView teamRv, @NonNull LinearLayout teamTeamAllDataLl,
      @NonNull TextView teamTodayTv, @NonNull TextView teamYestodayTv) {
    this.rootView = rootView;
    this.fragmentTeamCreateTv = fragmentTeamCreateTv;
    this.fragmentTeamMyTv = fragmentTeamMyTv;
    this.fragmentTeamTitleTv = fragmentTeamTitleTv;
    this.ivLeftBack = ivLeftBack;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.teamHomeAllDataIv = teamHomeAllDataIv;
    this.teamMonthTv = teamMonthTv;
    this.teamRv = teamRv;
    this.teamTeamAllDataLl = teamTeamAllDataLl;
    this.teamTodayTv = teamTodayTv;
    this.teamYestodayTv = teamYestodayTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the whole inflated layout, so this is the view a caller attaches to the screen.
    return rootView;
  }

  @NonNull
  public static ActivityTeamHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so a parent's layout params are not applied and the
    // caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated, and attach is always false. That
    // makes inflate return the layout's own root, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_team_home, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached, so if a view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Searches below rootView, not rootView itself. The root must be a ConstraintLayout, or the cast
   * in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityTeamHomeBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id set.
    int id;
    // Example: if the layout has no refresh_layout, the four lookups before it succeed and id is
    // set to R.id.refresh_layout. The break then skips the seven remaining lookups, and the
    // exception names that id.
    missingId: {
      id = R.id.fragment_team_create_tv;
      TextView fragmentTeamCreateTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamCreateTv == null) {
        break missingId;
      }

      id = R.id.fragment_team_my_tv;
      TextView fragmentTeamMyTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamMyTv == null) {
        break missingId;
      }

      id = R.id.fragment_team_title_tv;
      TextView fragmentTeamTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamTitleTv == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.team_home_all_data_iv;
      ImageView teamHomeAllDataIv = ViewBindings.findChildViewById(rootView, id);
      if (teamHomeAllDataIv == null) {
        break missingId;
      }

      id = R.id.team_month_tv;
      TextView teamMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (teamMonthTv == null) {
        break missingId;
      }

      id = R.id.team_rv;
      RecyclerView teamRv = ViewBindings.findChildViewById(rootView, id);
      if (teamRv == null) {
        break missingId;
      }

      id = R.id.team_team_all_data_ll;
      LinearLayout teamTeamAllDataLl = ViewBindings.findChildViewById(rootView, id);
      if (teamTeamAllDataLl == null) {
        break missingId;
      }

      id = R.id.team_today_tv;
      TextView teamTodayTv = ViewBindings.findChildViewById(rootView, id);
      if (teamTodayTv == null) {
        break missingId;
      }

      id = R.id.team_yestoday_tv;
      TextView teamYestodayTv = ViewBindings.findChildViewById(rootView, id);
      if (teamYestodayTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which keeps the constructor's
      // @NonNull fields non-null.
      return new ActivityTeamHomeBinding((ConstraintLayout) rootView, fragmentTeamCreateTv,
          fragmentTeamMyTv, fragmentTeamTitleTv, ivLeftBack, refreshLayout, rlTitle,
          teamHomeAllDataIv, teamMonthTv, teamRv, teamTeamAllDataLl, teamTodayTv, teamYestodayTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException fits the null lookup result that caused the failure, so this is the
    // type a caller must catch to handle a failed bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
