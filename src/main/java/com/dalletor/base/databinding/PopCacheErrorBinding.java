/*
 * Binds the cache-error popup layout. inflate builds pop_cache_error and bind gathers the close
 * and copy buttons, content and title text views. flParent is set to the root itself, not found by
 * a lookup. Four children must be present or bind throws. The finished object exposes them as
 * public final fields.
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

public final class PopCacheErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btCopy;

  /**
   * Holds the same object that getRoot returns, because bind assigns it from the root itself.
   */
  @NonNull
  public final LinearLayout flParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind creates instances, after its lookups succeed.
   */
  private PopCacheErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView btClose,
      @NonNull TextView btCopy, @NonNull LinearLayout flParent, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btCopy = btCopy;
    this.flParent = flParent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCacheErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCacheErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the view returned is this layout's root even when a
    // parent is supplied for layout params.
    View root = inflater.inflate(R.layout.pop_cache_error, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCacheErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt_close;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_copy;
      TextView btCopy = ViewBindings.findChildViewById(rootView, id);
      if (btCopy == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so the root is cast directly
      // instead of looked up. This cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout flParent = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both fields end up referring to the same
      // view.
      return new PopCacheErrorBinding((LinearLayout) rootView, btClose, btCopy, flParent, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id in lookup order: bt_close, bt_copy, tv_content,
    // tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
