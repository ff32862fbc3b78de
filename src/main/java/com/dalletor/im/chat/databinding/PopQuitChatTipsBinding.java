/*
 * Holds typed references to the pop_quit_chat_tips layout: a root LinearLayout with three
 * TextViews and a View. inflate creates the tree and passes its root to bind, and bind can also
 * wrap a tree built elsewhere. bind returns a binding only when all four children are found by ID;
 * otherwise it throws and names the missing one.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

public final class PopQuitChatTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vLine;

  private PopQuitChatTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView btOk,
      @NonNull TextView popTitle, @NonNull TextView tvContent, @NonNull View vLine) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.popTitle = popTitle;
    this.tvContent = tvContent;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuitChatTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated on its own and attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuitChatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_quit_chat_tips, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuitChatTipsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, where id still
    // holds the ID that was not found.
    missingId: {
      id = R.id.bt_ok;
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to LinearLayout needs the layout's root to be one; otherwise it throws
      // ClassCastException.
      return new PopQuitChatTipsBinding((LinearLayout) rootView, btOk, popTitle, tvContent, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
