/*
 * Turns this module's three data-binding layouts into their generated binding classes, and turns
 * them back again. getDataBinder maps a layout id through LAYOUT_IDS to a local index and checks
 * the root view's tag before it builds the binding. getLayoutId goes the other way, from tag to
 * layout id, and collectDependencies lists the mappers of the libraries and modules this one
 * builds on. LAYOUT_IDS, LAYOUT_IDS_BY_TAG and the tag strings in getDataBinder must name the same
 * three layouts, or a lookup in one direction misses.
 */
package cn.dalletor.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalletor.im.databinding.FragmentConversationBindingImpl;
import cn.dalletor.im.databinding.FragmentMeBindingImpl;
import cn.dalletor.im.databinding.FragmentNavigationTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout resource ids to local indices 1 to 3. SparseIntArray.get returns 0 for unknown
   * ids, and the > 0 checks treat that as "not handled here".
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(3);

  static {
    LAYOUT_IDS.put(cn.dalletor.im.R.layout.fragment_conversation, 1);
    LAYOUT_IDS.put(cn.dalletor.im.R.layout.fragment_me, 2);
    LAYOUT_IDS.put(cn.dalletor.im.R.layout.fragment_navigation_tab, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_me gives 2, so only the tag "layout/fragment_me_0" yields a
    // FragmentMeBindingImpl. A layout id from another module gives 0, skips the whole block and
    // ends in null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root lacks the tag that data binding writes into it cannot be matched
      // to a binding class, so this fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new FragmentConversationBindingImpl(component, view);
          }
          // The layout id says fragment_conversation but the tag names something else, so the view
          // was inflated from another layout; building the binding on it is refused.
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_navigation_tab_0".equals(tag)) {
            return new FragmentNavigationTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation_tab is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout, so another mapper can be
    // asked.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout id is looked up, so views[0] below
    // always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no case, so a known layout also ends in null here, but only after the
      // first view's tag has passed the null check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same value that LAYOUT_IDS uses for a layout this mapper does
    // not handle.
    Integer tmpVal = InnerLayoutIdLookup.LAYOUT_IDS_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for every id except 0, which maps to "_all".
    String tmpVal = InnerBrLookup.BR_NAMES.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine adds below. Each call builds fresh mapper instances for
    // the caller to merge.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welnetia.network.DataBinderMapperImpl());
    result.add(new com.dalletor.base.DataBinderMapperImpl());
    result.add(new com.dalletor.login.DataBinderMapperImpl());
    result.add(new com.dalletor.mediapick.DataBinderMapperImpl());
    result.add(new com.dalletor.imsdk.contact.DataBinderMapperImpl());
    result.add(new com.dalletor.call.DataBinderMapperImpl());
    result.add(new com.dalletor.im.chat.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

    static {
      BR_NAMES.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys must match, character for character, the tag strings tested in getDataBinder, because
     * getLayoutId relies on them for the reverse lookup.
     */
    public static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(3);

    static {
      LAYOUT_IDS_BY_TAG.put("layout/fragment_conversation_0", cn.dalletor.im.R.layout.fragment_conversation);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_me_0", cn.dalletor.im.R.layout.fragment_me);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_navigation_tab_0", cn.dalletor.im.R.layout.fragment_navigation_tab);
    }
  }
}
