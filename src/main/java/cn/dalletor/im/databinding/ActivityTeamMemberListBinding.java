/*
 * Gives typed access to the five child views of the activity_team_member_list layout and to its
 * ConstraintLayout root. Both inflate paths end in bind, which resolves the views by id in the
 * order the fields are declared. It throws a NullPointerException naming the first id it cannot
 * find. Only a bind in which every lookup succeeds reaches the private constructor, so the public
 * fields are never null.
 */
package cn.dalletor.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityTeamMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView teamMemberListTitleTv;

  @NonNull
  public final RecyclerView teamRv;

  /**
   * Private, so instances come only from bind after all five lookups have succeeded.
   */
  private ActivityTeamMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftBack, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull TextView teamMemberListTitleTv,
      @NonNull RecyclerView teamRv) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.teamMemberListTitleTv = teamMemberListTitleTv;
    this.teamRv = teamRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that inflate returns the layout's root for bind, while parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_team_member_list, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root view must be a ConstraintLayout, because of the cast before construction. The
   * children are searched below it.
   */
  @NonNull
  public static ActivityTeamMemberListBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id set.
    int id;
    // Example: a layout that has iv_left_back and refresh_layout but no rl_title leaves the block
    // with id equal to R.id.rl_title, and the last two lookups never run.
    missingId: {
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

      id = R.id.team_member_list_title_tv;
      TextView teamMemberListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberListTitleTv == null) {
        break missingId;
      }

      id = R.id.team_rv;
      RecyclerView teamRv = ViewBindings.findChildViewById(rootView, id);
      if (teamRv == null) {
        break missingId;
      }

      // The ConstraintLayout cast applies the same way when bind is called directly on a view that
      // was inflated elsewhere, and a different root type throws ClassCastException.
      return new ActivityTeamMemberListBinding((ConstraintLayout) rootView, ivLeftBack,
          refreshLayout, rlTitle, teamMemberListTitleTv, teamRv);
    }
    // Turns the missing id into its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
