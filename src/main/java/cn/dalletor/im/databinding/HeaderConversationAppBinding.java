/*
 * Looks up the five child views of the header_conversation_app layout and holds them together with
 * the root LinearLayout. inflate inflates without attaching, adds the root to the parent itself
 * when asked, and then calls bind. bind finds each child by id in a fixed order. It either returns
 * a filled binding or throws for the first child it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalletor.im.R;

@SuppressWarnings("unchecked")
public final class HeaderConversationAppBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAppArrow;

  @NonNull
  public final LinearLayout llAppTitle;

  @NonNull
  public final RecyclerView recApp;

  @NonNull
  public final TextView tvConversation;

  @NonNull
  public final TextView tvManager;

  private HeaderConversationAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAppArrow, @NonNull LinearLayout llAppTitle,
      @NonNull RecyclerView recApp, @NonNull TextView tvConversation, @NonNull TextView tvManager) {
    this.rootView = rootView;
    this.imgAppArrow = imgAppArrow;
    this.llAppTitle = llAppTitle;
    this.recApp = recApp;
    this.tvConversation = tvConversation;
    this.tvManager = tvManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderConversationAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the view comes back with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderConversationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added below instead. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.header_conversation_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderConversationAppBinding bind(@NonNull View rootView) {
    // The first child view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so if several are missing the message names the earliest
      // one, for example img_app_arrow before rec_app.
      id = R.id.img_app_arrow;
      ImageView imgAppArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgAppArrow == null) {
        break missingId;
      }

      id = R.id.ll_app_title;
      LinearLayout llAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAppTitle == null) {
        break missingId;
      }

      id = R.id.rec_app;
      RecyclerView recApp = ViewBindings.findChildViewById(rootView, id);
      if (recApp == null) {
        break missingId;
      }

      id = R.id.tv_conversation;
      TextView tvConversation = ViewBindings.findChildViewById(rootView, id);
      if (tvConversation == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      return new HeaderConversationAppBinding((LinearLayout) rootView, imgAppArrow, llAppTitle,
          recApp, tvConversation, tvManager);
    }
    // The id is turned into its resource name, for example "cn.dalletor.im:id/rec_app", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
