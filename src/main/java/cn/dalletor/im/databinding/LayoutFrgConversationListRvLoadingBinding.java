/*
 * Binds layout layout_frg_conversation_list_rv_loading, whose ConstraintLayout root is exposed
 * twice, through getRoot and as loadingRoot. bind needs two children, a LoadingView at no_data_iv
 * and a TextView at no_data_tv, and throws NullPointerException naming the first one absent.
 */
package cn.dalletor.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalletor.im.R;

import com.dalletor.base.view.custom.LoadingView;

public final class LayoutFrgConversationListRvLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout loadingRoot;

  @NonNull
  public final LoadingView noDataIv;

  @NonNull
  public final TextView noDataTv;

  private LayoutFrgConversationListRvLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingRoot, @NonNull LoadingView noDataIv,
      @NonNull TextView noDataTv) {
    this.rootView = rootView;
    this.loadingRoot = loadingRoot;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrgConversationListRvLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrgConversationListRvLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; parent, when given, only
    // supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.layout_frg_conversation_list_rv_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrgConversationListRvLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when both children exist.
      ConstraintLayout loadingRoot = (ConstraintLayout) rootView;

      id = R.id.no_data_iv;
      // The result is assigned to the declared type, so a view with this ID but of another class
      // fails with ClassCastException instead of the missing-view exception.
      LoadingView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      return new LayoutFrgConversationListRvLoadingBinding((ConstraintLayout) rootView, loadingRoot,
          noDataIv, noDataTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
