/*
 * Binds the item_search layout: a RelativeLayout root holding a head image, a nested
 * RelativeLayout and three name text views. inflate creates the tree and passes it to bind, and
 * bind can also be called on a root inflated elsewhere. All five children must be present, or bind
 * throws naming the first one it could not find.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.imsdk.contact.R;

import de.hdodenhof.circleimageview.CircleImageView;

// ══════════════════════════════════════════════════════════════════
// item_search.xml
// ══════════════════════════════════════════════════════════════════
public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imSearchHead;

  /**
   * A child container separate from the root, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvSearchName;

  @NonNull
  public final TextView tvSearchName1;

  @NonNull
  public final TextView tvSearchName2;

  private ItemSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imSearchHead, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvSearchName, @NonNull TextView tvSearchName1,
      @NonNull TextView tvSearchName2) {
    this.rootView = rootView;
    this.imSearchHead = imSearchHead;
    this.rlSearch = rlSearch;
    this.tvSearchName = tvSearchName;
    this.tvSearchName1 = tvSearchName1;
    this.tvSearchName2 = tvSearchName2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached afterwards when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow the constructor order: im_search_head, rlSearch, then the three name views.
    // If tv_search_name1 is missing, id is R.id.tv_search_name1 at the break and tv_search_name2
    // is never searched.
    missingId: {
      id = R.id.im_search_head;
      CircleImageView imSearchHead = ViewBindings.findChildViewById(rootView, id);
      if (imSearchHead == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_name;
      TextView tvSearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchName == null) {
        break missingId;
      }

      id = R.id.tv_search_name1;
      TextView tvSearchName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchName1 == null) {
        break missingId;
      }

      id = R.id.tv_search_name2;
      TextView tvSearchName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchName2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for any other root type.
      return new ItemSearchBinding((RelativeLayout) rootView, imSearchHead, rlSearch, tvSearchName,
          tvSearchName1, tvSearchName2);
    }
    // getResourceName maps the numeric id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
