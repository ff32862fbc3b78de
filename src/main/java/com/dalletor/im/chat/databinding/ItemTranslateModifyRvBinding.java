/*
 * Binds the item_translate_modify_rv layout, a LinearLayout holding a selection marker and a
 * content text view. inflate builds the tree and passes it to bind, which resolves iv_selected and
 * then tv_content. It returns a binding only if both exist and throws with the missing id's name
 * otherwise.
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

public final class ItemTranslateModifyRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class under iv_selected passes the lookup, and callers get
   * only View methods, such as visibility, without casting.
   */
  @NonNull
  public final View ivSelected;

  @NonNull
  public final TextView tvContent;

  private ItemTranslateModifyRvBinding(@NonNull LinearLayout rootView, @NonNull View ivSelected,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTranslateModifyRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranslateModifyRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the item root, while parent still
    // supplies its layout params. Attaching is explicit and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_translate_modify_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTranslateModifyRvBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // With two lookups, a break leaves id at iv_selected if the first is missing, or at tv_content
    // if only the second is missing.
    missingId: {
      id = R.id.iv_selected;
      View ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after both children
      // are found.
      return new ItemTranslateModifyRvBinding((LinearLayout) rootView, ivSelected, tvContent);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
