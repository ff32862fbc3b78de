/*
 * Wraps the framgnet_web layout, a ConstraintLayout root holding a WebView, so callers get typed
 * fields instead of their own lookups. Both inflate methods end in bind, which checks the tree and
 * builds the only instances; getRoot returns the root for use as a content view.
 */
package com.dalletor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.R;

public final class FramgnetWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout webContainer;

  @NonNull
  public final WebView webView;

  private FramgnetWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout webContainer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webContainer = webContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgnetWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgnetWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout parameters be built against
    // the parent, while adding it is left to the flag below.
    View root = inflater.inflate(R.layout.framgnet_web, parent, false);
    // With attachToParent true, a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgnetWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is reused as webContainer, so both fields refer to the same object and a root of
      // any other type throws ClassCastException.
      ConstraintLayout webContainer = (ConstraintLayout) rootView;

      // id is set before the search, so when the WebView is missing the break leaves its id for
      // the message below.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FramgnetWebBinding((ConstraintLayout) rootView, webContainer, webView);
    }
    // getResourceName turns the numeric id into its full resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
