/*
 * Binds the views of layout item_team to typed final fields under a LinearLayout root. Callers
 * either call inflate, which builds the view tree and hands its root to bind, or call bind on a
 * view they already have. bind looks up each required child by ID and calls the private
 * constructor only once all six are found, so no field is null afterwards. The same root object
 * fills both rootView and llParent.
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

public final class ItemTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemTeamArrowIv;

  @NonNull
  public final TextView itemTeamInviteCodeTv;

  @NonNull
  public final ImageView itemTeamInviteCopyIv;

  @NonNull
  public final TextView itemTeamNameTv;

  @NonNull
  public final TextView itemTeamTopTv;

  @NonNull
  public final View itemTeamTopView;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child
   * with this ID.
   */
  @NonNull
  public final LinearLayout llParent;

  private ItemTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemTeamArrowIv,
      @NonNull TextView itemTeamInviteCodeTv, @NonNull ImageView itemTeamInviteCopyIv,
      @NonNull TextView itemTeamNameTv, @NonNull TextView itemTeamTopTv,
      @NonNull View itemTeamTopView, @NonNull LinearLayout llParent) {
    this.rootView = rootView;
    this.itemTeamArrowIv = itemTeamArrowIv;
    this.itemTeamInviteCodeTv = itemTeamInviteCodeTv;
    this.itemTeamInviteCopyIv = itemTeamInviteCopyIv;
    this.itemTeamNameTv = itemTeamNameTv;
    this.itemTeamTopTv = itemTeamTopTv;
    this.itemTeamTopView = itemTeamTopView;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's XML
   * layout attributes are dropped and the result is left unattached.
   */
  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the new root rather than the parent,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_team, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view in this order; if both item_team_name_tv and item_team_top_tv are absent, only
    // the name view is reported.
    missingId: {
      id = R.id.item_team_arrow_iv;
      ImageView itemTeamArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamArrowIv == null) {
        break missingId;
      }

      id = R.id.item_team_invite_code_tv;
      TextView itemTeamInviteCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamInviteCodeTv == null) {
        break missingId;
      }

      id = R.id.item_team_invite_copy_iv;
      ImageView itemTeamInviteCopyIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamInviteCopyIv == null) {
        break missingId;
      }

      id = R.id.item_team_name_tv;
      TextView itemTeamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamNameTv == null) {
        break missingId;
      }

      id = R.id.item_team_top_tv;
      TextView itemTeamTopTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamTopTv == null) {
        break missingId;
      }

      id = R.id.item_team_top_view;
      View itemTeamTopView = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamTopView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException, and only after
      // all six lookups have succeeded.
      LinearLayout llParent = (LinearLayout) rootView;

      return new ItemTeamBinding((LinearLayout) rootView, itemTeamArrowIv, itemTeamInviteCodeTv,
          itemTeamInviteCopyIv, itemTeamNameTv, itemTeamTopTv, itemTeamTopView, llParent);
    }
    // Reached only via break, when id holds the missing view's ID. The thrown message names it,
    // for example "cn.dalletor.im:id/item_team_name_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
