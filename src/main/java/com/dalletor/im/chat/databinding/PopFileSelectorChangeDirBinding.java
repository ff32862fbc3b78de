/*
 * Binds the pop_file_selector_change_dir layout, a LinearLayout root with the TextViews bt_in_app
 * and bt_in_file kept as final fields. The public path is inflate, then bind, then the private
 * constructor. bind can also be called alone on a view tree already inflated from this layout.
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

public final class PopFileSelectorChangeDirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btInApp;

  @NonNull
  public final TextView btInFile;

  private PopFileSelectorChangeDirBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btInApp, @NonNull TextView btInFile) {
    this.rootView = rootView;
    this.btInApp = btInApp;
    this.btInFile = btInFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFileSelectorChangeDirBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root is detached and carries no
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFileSelectorChangeDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_file_selector_change_dir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFileSelectorChangeDirBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go bt_in_app, then bt_in_file, and the first null result leaves id pointing at that
    // child.
    missingId: {
      id = R.id.bt_in_app;
      TextView btInApp = ViewBindings.findChildViewById(rootView, id);
      if (btInApp == null) {
        break missingId;
      }

      id = R.id.bt_in_file;
      TextView btInFile = ViewBindings.findChildViewById(rootView, id);
      if (btInFile == null) {
        break missingId;
      }

      return new PopFileSelectorChangeDirBinding((LinearLayout) rootView, btInApp, btInFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the full resource name of the missing child; for example, it
    // names bt_in_file when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
