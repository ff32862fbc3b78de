/*
 * Binds layout pop_change_team_name to typed fields: a ClearEditText, three TextViews, a
 * LinearLayout and a plain View under a ConstraintLayout root. inflate builds the tree, optionally
 * adds it to a parent, and passes the root to bind. bind resolves the six children by ID in field
 * order and builds the binding only after all are found. A missing child ends in
 * NullPointerException naming its ID, and a root of another class ends in ClassCastException at
 * the constructor call.
 */
package cn.dalletor.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalletor.im.R;

import com.dalletor.base.view.custom.ClearEditText;

public final class PopChangeTeamNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ClearEditText, so the view with ID et must be that class or a subclass; otherwise the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText et;

  @NonNull
  public final TextView popCancelTv;

  @NonNull
  public final TextView popSureTv;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final LinearLayout topLl;

  /**
   * Kept as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  private PopChangeTeamNameBinding(@NonNull ConstraintLayout rootView, @NonNull ClearEditText et,
      @NonNull TextView popCancelTv, @NonNull TextView popSureTv, @NonNull TextView popTitle,
      @NonNull LinearLayout topLl, @NonNull View vLine) {
    this.rootView = rootView;
    this.et = et;
    this.popCancelTv = popCancelTv;
    this.popSureTv = popSureTv;
    this.popTitle = popTitle;
    this.topLl = topLl;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChangeTeamNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChangeTeamNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, not the parent;
    // attaching is done separately.
    View root = inflater.inflate(R.layout.pop_change_team_name, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChangeTeamNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et;
      ClearEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.pop_cancel_tv;
      TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_sure_tv;
      TextView popSureTv = ViewBindings.findChildViewById(rootView, id);
      if (popSureTv == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new PopChangeTeamNameBinding((ConstraintLayout) rootView, et, popCancelTv, popSureTv,
          popTitle, topLl, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
