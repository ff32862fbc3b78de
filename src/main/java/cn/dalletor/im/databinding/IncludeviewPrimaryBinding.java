/*
 * Binds the includeview_primary layout, whose root is a single TextView. bind only checks the root
 * for null and casts it. The same view then fills both rootView and itemConversationCountTv, so
 * changing one field's view changes the other.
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
public final class IncludeviewPrimaryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemConversationCountTv;

  /**
   * bind passes the same TextView for both parameters.
   */
  private IncludeviewPrimaryBinding(@NonNull TextView rootView,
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
  public static IncludeviewPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeviewPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.includeview_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeviewPrimaryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root throws here with the message "rootView" before the cast.
      throw new NullPointerException("rootView");
    }

    // The root view itself is the count text view.
    TextView view = (TextView) rootView;
    // Passing the view twice makes getRoot() and itemConversationCountTv the same object.
    return new IncludeviewPrimaryBinding(view, view);
  }
}
