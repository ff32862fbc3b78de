/*
 * Binds the four TextViews of layout item_team_member to typed final fields on a LinearLayout
 * root. inflate creates the view tree and passes its root to bind; bind finds each TextView by ID
 * and returns a binding only when all four exist, otherwise it throws NullPointerException
 * carrying the resource name of the missing ID.
 */
package cn.dalletor.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalletor.im.R;

public final class ItemTeamMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teamMemberJoinTimeTv;

  @NonNull
  public final TextView teamMemberKickoutTv;

  @NonNull
  public final TextView teamMemberLastOnlineTv;

  @NonNull
  public final TextView teamMemberNameTv;

  private ItemTeamMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView teamMemberJoinTimeTv, @NonNull TextView teamMemberKickoutTv,
      @NonNull TextView teamMemberLastOnlineTv, @NonNull TextView teamMemberNameTv) {
    this.rootView = rootView;
    this.teamMemberJoinTimeTv = teamMemberJoinTimeTv;
    this.teamMemberKickoutTv = teamMemberKickoutTv;
    this.teamMemberLastOnlineTv = teamMemberLastOnlineTv;
    this.teamMemberNameTv = teamMemberNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; attaching happens below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order join time, kickout, last online, name; the first one missing stops
    // the block and leaves its ID in id for the message after it.
    missingId: {
      id = R.id.team_member_join_time_tv;
      TextView teamMemberJoinTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberJoinTimeTv == null) {
        break missingId;
      }

      id = R.id.team_member_kickout_tv;
      TextView teamMemberKickoutTv = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberKickoutTv == null) {
        break missingId;
      }

      id = R.id.team_member_last_online_tv;
      TextView teamMemberLastOnlineTv = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberLastOnlineTv == null) {
        break missingId;
      }

      id = R.id.team_member_name_tv;
      TextView teamMemberNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberNameTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemTeamMemberBinding((LinearLayout) rootView, teamMemberJoinTimeTv,
          teamMemberKickoutTv, teamMemberLastOnlineTv, teamMemberNameTv);
    }
    // Runs only after a break, so id is always the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
