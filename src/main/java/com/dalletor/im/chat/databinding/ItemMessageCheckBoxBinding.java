/*
 * Binds a layout whose root is itself a CheckBox, so the binding holds one view under two names.
 * Either inflate overload creates that view and calls bind, which checks it for null and casts it,
 * with no child lookups at all.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalletor.im.chat.R;

/**
 * A view binding class for the layout {@code item_message_check_box.xml}
 * <p>
 * This class provides direct access to views defined in the layout XML.
 */
public final class ItemMessageCheckBoxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Both parameters receive the same CheckBox from bind.
   */
  private ItemMessageCheckBoxBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root fitting layout params. The next
    // lines attach it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCheckBoxBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException whose message is the parameter name, before
    // any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CheckBox.
    CheckBox checkBox = (CheckBox) rootView;

    return new ItemMessageCheckBoxBinding((CheckBox) rootView, checkBox);
  }
}
