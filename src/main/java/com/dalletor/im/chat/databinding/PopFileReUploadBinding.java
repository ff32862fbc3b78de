/*
 * Binds the pop_file_re_upload layout, whose LinearLayout root holds the TextViews bt_cancel and
 * bt_re_upload, into typed fields. inflate creates the view tree and hands it to bind. bind looks
 * up both children and only then constructs the binding, so the two fields are never null.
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

public final class PopFileReUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btReUpload;

  private PopFileReUploadBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btReUpload) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btReUpload = btReUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFileReUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFileReUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below does the attaching, after the
    // view is built with params derived from parent when parent is not null.
    View root = inflater.inflate(R.layout.pop_file_re_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFileReUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to that child's ID, which the code after the
    // block turns into the exception message.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_re_upload;
      TextView btReUpload = ViewBindings.findChildViewById(rootView, id);
      if (btReUpload == null) {
        break missingId;
      }

      return new PopFileReUploadBinding((LinearLayout) rootView, btCancel, btReUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
