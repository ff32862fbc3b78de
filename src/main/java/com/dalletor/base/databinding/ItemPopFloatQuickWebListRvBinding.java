/*
 * Binds the item_pop_float_quick_web_list_rv layout, a LinearLayout root with a LinearLayout
 * btClose, a CircleImageView and a TextView, into typed fields. Callers use inflate, which creates
 * the tree and calls bind, or call bind directly on a view they already have. bind checks the
 * three ids one after another and either returns a holder with every field set or throws naming
 * the first id it could not find.
 */
package com.dalletor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPopFloatQuickWebListRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btClose;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final TextView tv;

  private ItemPopFloatQuickWebListRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btClose, @NonNull CircleImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopFloatQuickWebListRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopFloatQuickWebListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the root's layout parameters right without adding it
    // yet.
    View root = inflater.inflate(R.layout.item_pop_float_quick_web_list_rv, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopFloatQuickWebListRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labelled block skips the return and drops to the throw below.
    missingId: {
      // bt_close is tried first; the id variable is updated before each search so it always names
      // the view being sought.
      id = R.id.bt_close;
      LinearLayout btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.iv;
      // CircleImageView comes from the de.hdodenhof library, so the view with id iv must be that
      // type in the layout.
      CircleImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root other than a LinearLayout throws
      // ClassCastException.
      return new ItemPopFloatQuickWebListRvBinding((LinearLayout) rootView, btClose, iv, tv);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
