/*
 * Holds typed references to the team-detail layout. inflate() builds the tree, and bind() looks up
 * fourteen child views by id in field order before the private constructor stores them with the
 * LinearLayout root. Screens read the public fields directly. Since bind() returns only after all
 * fourteen lookups succeed, none of these fields is null in a built binding.
 */
package cn.dalletor.im.databinding;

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

import cn.dalletor.im.R;

/**
 * Binds R.layout.activity_team_detail; every view below is required, so bind() throws when one is missing.
 */
public final class ActivityTeamDetailBinding implements ViewBinding {
  /**
   * Kept private; getRoot() is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * iv_left_back is also bound by ActivityCreateTeamBinding. Each binding searches only below its
   * own root, so the shared id causes no clash.
   */
  @NonNull
  public final ImageView ivLeftBack;

  /**
   * The only LinearLayout among the children; the rest are TextView or ImageView.
   */
  @NonNull
  public final LinearLayout peopleLayout;

  @NonNull
  public final ImageView teamDetailsDownloadLinksCopyIv;

  @NonNull
  public final TextView teamDetailsDownloadLinksTv;

  @NonNull
  public final ImageView teamDetailsEditNameIv;

  @NonNull
  public final ImageView teamDetailsInviteCodeCopyIv;

  @NonNull
  public final TextView teamDetailsInviteCodeTv;

  @NonNull
  public final TextView teamDetailsMonthTv;

  @NonNull
  public final TextView teamDetailsNameTv;

  @NonNull
  public final ImageView teamDetailsQrcodeIv;

  @NonNull
  public final TextView teamDetailsSetTopTv;

  @NonNull
  public final TextView teamDetailsTodayTv;

  @NonNull
  public final TextView teamDetailsTotalTv;

  @NonNull
  public final TextView teamDetailsYesterdayTv;

  /**
   * Several neighbouring parameters share a type, so a change of order here or in bind() would
   * still compile but would store the wrong view in a field.
   */
  private ActivityTeamDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftBack,
      @NonNull LinearLayout peopleLayout,
      @NonNull ImageView teamDetailsDownloadLinksCopyIv,
      @NonNull TextView teamDetailsDownloadLinksTv,
      @NonNull ImageView teamDetailsEditNameIv,
      @NonNull ImageView teamDetailsInviteCodeCopyIv,
      @NonNull TextView teamDetailsInviteCodeTv,
      @NonNull TextView teamDetailsMonthTv,
      @NonNull TextView teamDetailsNameTv,
      @NonNull ImageView teamDetailsQrcodeIv,
      @NonNull TextView teamDetailsSetTopTv,
      @NonNull TextView teamDetailsTodayTv,
      @NonNull TextView teamDetailsTotalTv,
      @NonNull TextView teamDetailsYesterdayTv) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.peopleLayout = peopleLayout;
    this.teamDetailsDownloadLinksCopyIv = teamDetailsDownloadLinksCopyIv;
    this.teamDetailsDownloadLinksTv = teamDetailsDownloadLinksTv;
    this.teamDetailsEditNameIv = teamDetailsEditNameIv;
    this.teamDetailsInviteCodeCopyIv = teamDetailsInviteCodeCopyIv;
    this.teamDetailsInviteCodeTv = teamDetailsInviteCodeTv;
    this.teamDetailsMonthTv = teamDetailsMonthTv;
    this.teamDetailsNameTv = teamDetailsNameTv;
    this.teamDetailsQrcodeIv = teamDetailsQrcodeIv;
    this.teamDetailsSetTopTv = teamDetailsSetTopTv;
    this.teamDetailsTodayTv = teamDetailsTodayTv;
    this.teamDetailsTotalTv = teamDetailsTotalTv;
    this.teamDetailsYesterdayTv = teamDetailsYesterdayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root is not attached and its
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root gets layout params from the parent without being added
    // yet.
    View root = inflater.inflate(R.layout.activity_team_detail, parent, false);
    // Passing attachToParent as true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamDetailBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first missing one stops the rest; id then names that view
    // in the exception.
    int id;
    missingId: {
      // This is the first lookup. When several ids are absent, only the first in this order is
      // reported, so iv_left_back is named before people_layout.
      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.people_layout;
      // The generic result is cast at this assignment, so a view with id people_layout that is not
      // a LinearLayout throws ClassCastException, not the missing-view error.
      LinearLayout peopleLayout = ViewBindings.findChildViewById(rootView, id);
      if (peopleLayout == null) {
        break missingId;
      }

      // From here on, ImageView and TextView lookups alternate. A view of the wrong class for its
      // id fails the same way as the cast above.
      id = R.id.team_details_download_links_copy_iv;
      ImageView teamDetailsDownloadLinksCopyIv = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsDownloadLinksCopyIv == null) {
        break missingId;
      }

      id = R.id.team_details_download_links_tv;
      TextView teamDetailsDownloadLinksTv = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsDownloadLinksTv == null) {
        break missingId;
      }

      id = R.id.team_details_edit_name_iv;
      ImageView teamDetailsEditNameIv = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsEditNameIv == null) {
        break missingId;
      }

      id = R.id.team_details_invite_code_copy_iv;
      ImageView teamDetailsInviteCodeCopyIv = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsInviteCodeCopyIv == null) {
        break missingId;
      }

      id = R.id.team_details_invite_code_tv;
      TextView teamDetailsInviteCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsInviteCodeTv == null) {
        break missingId;
      }

      id = R.id.team_details_month_tv;
      TextView teamDetailsMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsMonthTv == null) {
        break missingId;
      }

      id = R.id.team_details_name_tv;
      TextView teamDetailsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsNameTv == null) {
        break missingId;
      }

      id = R.id.team_details_qrcode_iv;
      ImageView teamDetailsQrcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsQrcodeIv == null) {
        break missingId;
      }

      id = R.id.team_details_set_top_tv;
      TextView teamDetailsSetTopTv = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsSetTopTv == null) {
        break missingId;
      }

      id = R.id.team_details_today_tv;
      TextView teamDetailsTodayTv = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsTodayTv == null) {
        break missingId;
      }

      id = R.id.team_details_total_tv;
      TextView teamDetailsTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsTotalTv == null) {
        break missingId;
      }

      id = R.id.team_details_yesterday_tv;
      TextView teamDetailsYesterdayTv = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsYesterdayTv == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for any other root type. The
      // arguments follow the constructor's order exactly.
      return new ActivityTeamDetailBinding((LinearLayout) rootView, ivLeftBack, peopleLayout, teamDetailsDownloadLinksCopyIv, teamDetailsDownloadLinksTv, teamDetailsEditNameIv, teamDetailsInviteCodeCopyIv, teamDetailsInviteCodeTv, teamDetailsMonthTv, teamDetailsNameTv, teamDetailsQrcodeIv, teamDetailsSetTopTv, teamDetailsTodayTv, teamDetailsTotalTv, teamDetailsYesterdayTv);
    }
    // id still holds the failed lookup. Example: with only team_details_qrcode_iv absent, the
    // message ends in "package:id/team_details_qrcode_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
