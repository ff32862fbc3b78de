/*
 * Binds the main activity layout to its LinearLayout root and to the one child with id
 * main_bottom_padding, which bind() must find before any binding exists.
 */
package cn.dalletor.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalletor.im.R;

/**
 * Binds R.layout.activity_main; every view below is required, so bind() throws when one is missing.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mainBottomPadding;

  /**
   * Private: bind() is the only caller, and it calls only after the lookup succeeded.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull View mainBottomPadding) {
    this.rootView = rootView;
    this.mainBottomPadding = mainBottomPadding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent.
    // Attaching happens below only when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first missing one stops the rest; id then names that view
    // in the exception.
    int id;
    missingId: {
      id = R.id.main_bottom_padding;
      // Typed as a plain View, so a view of any class carrying this id is accepted; only its
      // absence fails.
      View mainBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomPadding == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, mainBottomPadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
