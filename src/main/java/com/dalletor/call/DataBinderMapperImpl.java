/*
 * Builds this module's data-binding classes from layout resource ids. LAYOUT_IDS turns a resource
 * id into a local index, the root view's tag is checked against the expected "layout/..._0"
 * string, and the matching binding class is built. Ids not in the table return null and are left
 * to the mappers that collectDependencies returns. getLayoutId does the reverse lookup from tag to
 * resource id through InnerLayoutIdLookup, and convertBrIdToString reads variable names from
 * InnerBrLookup.
 */
package com.dalletor.call;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalletor.call.databinding.ActivityCallVideoBindingImpl;
import com.dalletor.call.databinding.ActivityCallVideoGroupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout resource ids to local indices 1 to 2. SparseIntArray.get returns 0 for unknown
   * ids, and the > 0 checks treat that as "not handled here".
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

  static {
    LAYOUT_IDS.put(com.dalletor.call.R.layout.activity_call_video, 1);
    LAYOUT_IDS.put(com.dalletor.call.R.layout.activity_call_video_group, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root throws rather than returning null, because a known layout id means this
      // mapper is expected to bind it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the "_0" tag is accepted; any other tag throws, and the message includes the tag
          // that was received.
          if ("layout/activity_call_video_0".equals(tag)) {
            return new ActivityCallVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_video is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_call_video_group_0".equals(tag)) {
            return new ActivityCallVideoGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_video_group is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a known id whose first view has a tag still falls through to null; only the
      // missing-tag check can throw in this method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same result as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.LAYOUT_IDS_BY_TAG.get(tag);
    // Unboxes the stored resource id, and a tag that is not in the map gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.BR_NAMES.get(localId);
    // Gives null for any id other than 0.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added, which are returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welnetia.network.DataBinderMapperImpl());
    result.add(new com.dalletor.base.DataBinderMapperImpl());
    result.add(new com.dalletor.mediapick.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, named "_all".
      BR_NAMES.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares, so the two lookups must change
     * together.
     */
    public static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(2);

    static {
      LAYOUT_IDS_BY_TAG.put("layout/activity_call_video_0", com.dalletor.call.R.layout.activity_call_video);
      LAYOUT_IDS_BY_TAG.put("layout/activity_call_video_group_0", com.dalletor.call.R.layout.activity_call_video_group);
    }
  }
}
