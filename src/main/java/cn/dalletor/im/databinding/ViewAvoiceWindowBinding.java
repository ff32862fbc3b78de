/*
 * Binds layout view_avoice_window to typed fields: two ImageViews, a CircleImageView, a
 * ConstraintLayout container and a TextView, all under a LinearLayout root. inflate and bind share
 * one path: inflate creates the tree without attaching it, adds it to parent only on request, then
 * calls bind. bind finds each child by ID and returns a binding only when all five exist.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalletor.im.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewAvoiceWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCallAnswer;

  @NonNull
  public final ImageView imageHangUp;

  @NonNull
  public final CircleImageView imageHeadParent;

  /**
   * A nested ConstraintLayout found by ID, not the root; the root is the LinearLayout held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutAvoiceCall;

  @NonNull
  public final TextView textUsername;

  private ViewAvoiceWindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCallAnswer, @NonNull ImageView imageHangUp,
      @NonNull CircleImageView imageHeadParent, @NonNull ConstraintLayout layoutAvoiceCall,
      @NonNull TextView textUsername) {
    this.rootView = rootView;
    this.imageCallAnswer = imageCallAnswer;
    this.imageHangUp = imageHangUp;
    this.imageHeadParent = imageHeadParent;
    this.layoutAvoiceCall = layoutAvoiceCall;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvoiceWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the view stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvoiceWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_avoice_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvoiceWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are looked up in field order, and the first missing one leaves its ID in id and
    // jumps to the throw; if only text_username is absent, four lookups succeed and the fifth
    // breaks out.
    missingId: {
      id = R.id.image_call_answer;
      ImageView imageCallAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imageCallAnswer == null) {
        break missingId;
      }

      id = R.id.image_hang_up;
      ImageView imageHangUp = ViewBindings.findChildViewById(rootView, id);
      if (imageHangUp == null) {
        break missingId;
      }

      id = R.id.image_head_parent;
      CircleImageView imageHeadParent = ViewBindings.findChildViewById(rootView, id);
      if (imageHeadParent == null) {
        break missingId;
      }

      id = R.id.layout_avoice_call;
      ConstraintLayout layoutAvoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvoiceCall == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      return new ViewAvoiceWindowBinding((LinearLayout) rootView, imageCallAnswer, imageHangUp,
          imageHeadParent, layoutAvoiceCall, textUsername);
    }
    // Runs only after a break, so id is always the ID of the view that was not found, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
