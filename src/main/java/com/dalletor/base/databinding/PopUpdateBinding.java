/*
 * Holds typed references to the views of the pop_update layout, so callers do not repeat view
 * lookups. The inflate overloads build the view tree and hand it to bind. bind finds each required
 * child by ID and fails with the resource name of the first one that is missing. getRoot returns
 * the outer RelativeLayout. Every field is final and set once by the private constructor, so an
 * instance exists only when all the views were found.
 */
package com.dalletor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.R;

public final class PopUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself to RelativeLayout instead of
   * looking up a child, so area and getRoot() refer to one view.
   */
  @NonNull
  public final RelativeLayout area;

  @NonNull
  public final LinearLayout areaDownload;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btMin;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final TextView btQuit;

  @NonNull
  public final ProgressBar pbDownloadProgress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvDownloadTips;

  @NonNull
  public final TextView tvForce;

  @NonNull
  public final TextView tvVersion;

  private PopUpdateBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout area,
      @NonNull LinearLayout areaDownload, @NonNull TextView btCancel, @NonNull TextView btMin,
      @NonNull TextView btOk, @NonNull TextView btQuit, @NonNull ProgressBar pbDownloadProgress,
      @NonNull TextView tvContent, @NonNull TextView tvDownloadProgress,
      @NonNull TextView tvDownloadTips, @NonNull TextView tvForce, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.area = area;
    this.areaDownload = areaDownload;
    this.btCancel = btCancel;
    this.btMin = btMin;
    this.btOk = btOk;
    this.btQuit = btQuit;
    this.pbDownloadProgress = pbDownloadProgress;
    this.tvContent = tvContent;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvDownloadTips = tvDownloadTips;
    this.tvForce = tvForce;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it uses parent only to build layout params, and the
    // addView below does the attaching. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pop_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. A missing view breaks out of this block
    // and skips the constructor, so id still names the view that failed. For example, if bt_ok is
    // absent, area_download, bt_cancel and bt_min are found first, and the break leaves id equal
    // to R.id.bt_ok.
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child
      // lookup runs.
      RelativeLayout area = (RelativeLayout) rootView;

      id = R.id.area_download;
      LinearLayout areaDownload = ViewBindings.findChildViewById(rootView, id);
      if (areaDownload == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_min;
      TextView btMin = ViewBindings.findChildViewById(rootView, id);
      if (btMin == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.bt_quit;
      TextView btQuit = ViewBindings.findChildViewById(rootView, id);
      if (btQuit == null) {
        break missingId;
      }

      id = R.id.pb_download_progress;
      ProgressBar pbDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_download_tips;
      TextView tvDownloadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTips == null) {
        break missingId;
      }

      id = R.id.tv_force;
      TextView tvForce = ViewBindings.findChildViewById(rootView, id);
      if (tvForce == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new PopUpdateBinding((RelativeLayout) rootView, area, areaDownload, btCancel, btMin,
          btOk, btQuit, pbDownloadProgress, tvContent, tvDownloadProgress, tvDownloadTips, tvForce,
          tvVersion);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
