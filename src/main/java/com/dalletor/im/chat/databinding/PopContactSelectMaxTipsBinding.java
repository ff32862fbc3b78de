/*
 * Wraps the pop_contact_select_max_tips layout so callers reach its LinearLayout root, the two
 * TextViews bt_ok and tv_content, and the view v_line through typed fields. Both inflate overloads
 * end in bind. bind resolves every child once and either returns a complete instance or throws, so
 * no instance ever has a null field.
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

public final class PopContactSelectMaxTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vLine;

  private PopContactSelectMaxTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView btOk,
      @NonNull TextView tvContent, @NonNull View vLine) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.tvContent = tvContent;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopContactSelectMaxTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopContactSelectMaxTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater, and attaching is done separately
    // below. So attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_contact_select_max_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopContactSelectMaxTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so after a break id holds the first missing child's ID;
    // lookups run bt_ok, then tv_content, then v_line.
    missingId: {
      id = R.id.bt_ok;
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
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

      return new PopContactSelectMaxTipsBinding((LinearLayout) rootView, btOk, tvContent, vLine);
    }
    // Reached only by a break; the resource name makes the message readable where the raw integer
    // would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
