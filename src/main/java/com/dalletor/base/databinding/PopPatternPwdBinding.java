/*
 * Binds the password popup layout. inflate builds pop_pattern_pwd and bind looks up a next-button
 * text view, a custom password field and a title. It packs them with the LinearLayout root into
 * one object. Any of the three children missing makes bind throw.
 */
package com.dalletor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.R;
import com.dalletor.base.view.custom.EditTextShowAndHideBtn;

public final class PopPatternPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  /**
   * Declared as the custom EditTextShowAndHideBtn type, so the view with pwd_edt must be of that
   * class.
   */
  @NonNull
  public final EditTextShowAndHideBtn pwdEdt;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind supplies only arguments that passed their null checks.
   */
  private PopPatternPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
      @NonNull EditTextShowAndHideBtn pwdEdt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.pwdEdt = pwdEdt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPatternPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPatternPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the returned root is this layout's own, never the
    // parent.
    View root = inflater.inflate(R.layout.pop_pattern_pwd, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPatternPwdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.pwd_edt;
      // A pwd_edt view of another class throws ClassCastException at this assignment instead of
      // breaking out.
      EditTextShowAndHideBtn pwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached after all three lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new PopPatternPwdBinding((LinearLayout) rootView, btNext, pwdEdt, titleTv);
    }
    // id identifies the first failed lookup, in the order bt_next, pwd_edt, title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
