/*
 * Maps two fragment layouts to their generated binding classes and lists four other modules'
 * mappers. getDataBinder turns a layout id into a local index through LAYOUT_IDS, checks the root
 * view's tag against the expected tag string, and builds the matching binding. Layout ids not in
 * the table yield null. getLayoutId does the reverse lookup from tag to layout id, and
 * convertBrIdToString reads a one-entry name table. All the tables are filled once in static
 * initialisers and are only read afterwards.
 */
package com.dalletor.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalletor.base.databinding.FragmentServerComplainBindingImpl;
import com.dalletor.base.databinding.FragmentSystemComplainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

  static {
    LAYOUT_IDS.put(com.dalletor.base.R.layout.fragment_server_complain, 1);
    LAYOUT_IDS.put(com.dalletor.base.R.layout.fragment_system_complain, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_system_complain gives 2 and goes to the second case, while
    // any other layout id gives 0 and falls through to null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag throws here rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly; a mismatched tag throws instead of trying another mapper.
          if ("layout/fragment_server_complain_0".equals(tag)) {
            return new FragmentServerComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_server_complain is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_system_complain_0".equals(tag)) {
            return new FragmentSystemComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_complain is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so even a known layout with a valid tag returns null from the
      // multi-view form.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.LAYOUT_IDS_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; any other id returns null.
    String tmpVal = InnerBrLookup.BR_NAMES.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call; its capacity of 4 equals the number of mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welnetia.network.DataBinderMapperImpl());
    result.add(new com.dalletor.mediapick.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

    static {
      BR_NAMES.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(2);

    static {
      LAYOUT_IDS_BY_TAG.put("layout/fragment_server_complain_0", R.layout.fragment_server_complain);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_system_complain_0", R.layout.fragment_system_complain);
    }
  }
}
