/*
 * Binds the ps_activity_container layout to typed fields. inflate builds the view tree, can add it
 * to a parent, and hands the root to bind. bind looks up the one child it needs by id and builds
 * the binding. The RelativeLayout root is stored twice, as rootView and as supportContainer, so
 * those two fields always refer to the same view.
 */
package com.dalletor.mediapick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.mediapick.R;

public final class PsActivityContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds the same object as rootView: bind fills it by casting the root itself, not by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout supportContainer;

  private PsActivityContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout supportContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.supportContainer = supportContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root itself, which is what bind
    // needs. A given parent only supplies layout params, and the view is added by hand below. With
    // attachToParent true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ps_activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsActivityContainerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.fragment_container;
      // findChildViewById returns null when no descendant has this id, and the break then skips to
      // the error path.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      RelativeLayout supportContainer = (RelativeLayout) rootView;

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new PsActivityContainerBinding((RelativeLayout) rootView, fragmentContainer,
          supportContainer);
    }
    // Turns the int id into its resource name so the exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
