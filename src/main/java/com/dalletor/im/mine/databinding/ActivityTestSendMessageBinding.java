/*
 * Inflates or wraps the activity_test_send_message layout and exposes its fourteen named child
 * views as final typed fields, along with the LinearLayout root. Both inflate overloads build the
 * view tree and pass it to bind, which finds each child by resource ID in a fixed order. A binding
 * object is created only if every lookup succeeds, so callers can use any field without null
 * checks. The object keeps only view references and holds no other state.
 */
package com.dalletor.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.mine.R;

public final class ActivityTestSendMessageBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as LinearLayout because bind casts the passed view to that type
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton groupRb;

  @NonNull
  public final EditText idEdt;

  @NonNull
  public final EditText numEdt;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final Button selectBtn;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final LinearLayout sendMsgLayout;

  @NonNull
  public final RadioButton singleRb;

  @NonNull
  public final Button stopBtn;

  @NonNull
  public final ConstraintLayout uploadLayout;

  @NonNull
  public final RecyclerView uploadRv;

  @NonNull
  public final Button videoBtn;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * Private so that bind is the only way to create an instance; it stores references without
   * checking them and relies on bind having already rejected nulls.
   */
  private ActivityTestSendMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton groupRb, @NonNull EditText idEdt, @NonNull EditText numEdt,
      @NonNull TextView resultTv, @NonNull RadioGroup rg, @NonNull Button selectBtn,
      @NonNull Button sendBtn, @NonNull LinearLayout sendMsgLayout, @NonNull RadioButton singleRb,
      @NonNull Button stopBtn, @NonNull ConstraintLayout uploadLayout,
      @NonNull RecyclerView uploadRv, @NonNull Button videoBtn, @NonNull LinearLayout videoLayout) {
    this.rootView = rootView;
    this.groupRb = groupRb;
    this.idEdt = idEdt;
    this.numEdt = numEdt;
    this.resultTv = resultTv;
    this.rg = rg;
    this.selectBtn = selectBtn;
    this.sendBtn = sendBtn;
    this.sendMsgLayout = sendMsgLayout;
    this.singleRb = singleRb;
    this.stopBtn = stopBtn;
    this.uploadLayout = uploadLayout;
    this.uploadRv = uploadRv;
    this.videoBtn = videoBtn;
    this.videoLayout = videoLayout;
  }

  /**
   * Returns the same view object that was handed to bind, so changes made to it affect the live
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not turned into LayoutParams by any
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityTestSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root itself and not
    // the parent; when parent is given, it only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_test_send_message, parent, false);
    // Attaching is done by hand here, so passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing, the exception comes after root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTestSendMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block and skips construction, while id still holds the
    // ID that failed. For example, if group_rb and id_edt are found but num_edt is not, the block
    // exits with id equal to R.id.num_edt, and the remaining eleven views are never searched.
    missingId: {
      id = R.id.group_rb;
      // findChildViewById searches only below rootView and never matches rootView itself. The
      // result is cast to the declared type, so a view with this ID but a different class throws
      // ClassCastException instead of breaking out.
      RadioButton groupRb = ViewBindings.findChildViewById(rootView, id);
      if (groupRb == null) {
        break missingId;
      }

      id = R.id.id_edt;
      EditText idEdt = ViewBindings.findChildViewById(rootView, id);
      if (idEdt == null) {
        break missingId;
      }

      id = R.id.num_edt;
      EditText numEdt = ViewBindings.findChildViewById(rootView, id);
      if (numEdt == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.rg;
      // rg, groupRb and singleRb are looked up separately, and nothing here checks that the two
      // radio buttons sit inside rg.
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.select_btn;
      Button selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.send_msg_layout;
      LinearLayout sendMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgLayout == null) {
        break missingId;
      }

      id = R.id.single_rb;
      RadioButton singleRb = ViewBindings.findChildViewById(rootView, id);
      if (singleRb == null) {
        break missingId;
      }

      id = R.id.stop_btn;
      Button stopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      ConstraintLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.upload_rv;
      RecyclerView uploadRv = ViewBindings.findChildViewById(rootView, id);
      if (uploadRv == null) {
        break missingId;
      }

      id = R.id.video_btn;
      Button videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all fourteen lookups succeed, so a root of
      // another type fails here with ClassCastException and not with the missing-view message.
      return new ActivityTestSendMessageBinding((LinearLayout) rootView, groupRb, idEdt, numEdt,
          resultTv, rg, selectBtn, sendBtn, sendMsgLayout, singleRb, stopBtn, uploadLayout, uploadRv,
          videoBtn, videoLayout);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
