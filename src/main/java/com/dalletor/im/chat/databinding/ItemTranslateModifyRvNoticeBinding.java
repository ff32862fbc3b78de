/*
 * Binds the item_translate_modify_rv_notice layout, which uses the same two ids as the plain
 * translate item, iv_selected and tv_content, under a LinearLayout root. Here the selection marker
 * is typed as ImageView, so this layout must put an ImageView under that id. inflate creates the
 * tree and bind resolves both children or throws, naming the first one missing.
 */
package com.dalletor.im.chat.databinding;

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

import com.dalletor.im.chat.R;

public final class ItemTranslateModifyRvNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvContent;

  private ItemTranslateModifyRvNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelected, @NonNull TextView tvContent) {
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
  public static ItemTranslateModifyRvNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranslateModifyRvNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params. The inflater leaves the root detached and
    // returns it, and addView attaches it only on request, with a non-null parent required.
    View root = inflater.inflate(R.layout.item_translate_modify_rv_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTranslateModifyRvNoticeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.iv_selected;
      // The generic lookup casts to ImageView at this assignment, so a non-image view under
      // iv_selected fails with ClassCastException rather than reaching the null check.
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout once both children exist, so a root of another type fails
      // here.
      return new ItemTranslateModifyRvNoticeBinding((LinearLayout) rootView, ivSelected, tvContent);
    }
    // id still holds the lookup that broke out, so the exception names, for example, tv_content
    // when only the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
