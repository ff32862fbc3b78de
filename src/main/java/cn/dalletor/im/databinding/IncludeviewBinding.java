/*
 * Binds the includeview layout, whose root is a single TextView. bind does no child lookup: it
 * checks for null and casts the root. The same object then fills both rootView and
 * itemConversationCountTv.
 */
package cn.dalletor.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.dalletor.im.R;

@SuppressWarnings("unchecked")
public final class IncludeviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemConversationCountTv;

  /**
   * Both parameters receive the same view from bind, so the two fields refer to one TextView.
   */
  private IncludeviewBinding(@NonNull TextView rootView,
      @NonNull TextView itemConversationCountTv) {
    this.rootView = rootView;
    this.itemConversationCountTv = itemConversationCountTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.includeview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root fails here with the message "rootView" before the cast is reached.
      throw new NullPointerException("rootView");
    }

    // The root view itself is the count text view.
    TextView view = (TextView) rootView;
    // Passing the view twice makes getRoot() and itemConversationCountTv the same object.
    return new IncludeviewBinding(view, view);
  }
}
