/*
 * Binds the header_conversation_search layout: its root LinearLayout and the one text view inside
 * it. inflate inflates without attaching, adds the root to the parent on request, and then calls
 * bind. bind throws NullPointerException naming the id when the text view cannot be found under
 * the root.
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

@SuppressWarnings("unchecked")
public final class HeaderConversationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerConversationSearchEdt;

  /**
   * Holds the root and its single child. getRoot returns the root.
   */
  private HeaderConversationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerConversationSearchEdt) {
    this.rootView = rootView;
    this.headerConversationSearchEdt = headerConversationSearchEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderConversationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is returned with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.header_conversation_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderConversationSearchBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // This lookup is the only one. If it fails, the block exits with this id.
      id = R.id.header_conversation_search_edt;
      TextView headerConversationSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (headerConversationSearchEdt == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayout throws ClassCastException, even when the
      // text view is found.
      return new HeaderConversationSearchBinding((LinearLayout) rootView,
          headerConversationSearchEdt);
    }
    // getResourceName turns the numeric id into its package:id/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
