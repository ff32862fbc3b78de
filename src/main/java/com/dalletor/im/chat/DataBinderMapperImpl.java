/*
 * Tells the data binding runtime which binding class to build for each of seven fragment layouts
 * of this module, and maps layout tags back to their layout resource ids. A layout id goes through
 * LAYOUT_IDS to a local index. The root view's tag is checked against that layout's expected tag,
 * and the matching binding class is then constructed. Layouts not listed here yield null or 0, and
 * collectDependencies hands the runtime the mappers of other modules that can answer for them.
 */
package com.dalletor.im.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalletor.im.chat.databinding.FragmentEmojiBindingImpl;
import com.dalletor.im.chat.databinding.FragmentFileMsgHistoryBindingImpl;
import com.dalletor.im.chat.databinding.FragmentGroupAidAllBindingImpl;
import com.dalletor.im.chat.databinding.FragmentMediaMsgHistoryBindingImpl;
import com.dalletor.im.chat.databinding.FragmentStickersMallBindingImpl;
import com.dalletor.im.chat.databinding.FragmentStickersPackageBindingImpl;
import com.dalletor.im.chat.databinding.FragmentTextMsgHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout resource ids to local indices 1 to 7. SparseIntArray.get returns 0 for unknown
   * ids, and the > 0 checks treat that as "not handled here".
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(7);

  static {
    // The index numbers are only case labels for the switch in getDataBinder. Adding a layout
    // needs an entry here, a case there and a tag in InnerLayoutIdLookup.
    LAYOUT_IDS.put(com.dalletor.im.chat.R.layout.fragment_emoji, 1);
    LAYOUT_IDS.put(com.dalletor.im.chat.R.layout.fragment_file_msg_history, 2);
    LAYOUT_IDS.put(com.dalletor.im.chat.R.layout.fragment_group_aid_all, 3);
    LAYOUT_IDS.put(com.dalletor.im.chat.R.layout.fragment_media_msg_history, 4);
    LAYOUT_IDS.put(com.dalletor.im.chat.R.layout.fragment_stickers_mall, 5);
    LAYOUT_IDS.put(com.dalletor.im.chat.R.layout.fragment_stickers_package, 6);
    LAYOUT_IDS.put(com.dalletor.im.chat.R.layout.fragment_text_msg_history, 7);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of fragment_stickers_mall gives 5, which leads to case 5. An id from another
    // module gives 0, skips the switch and returns null, leaving that id to another mapper.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout the view was inflated from. It must be present
      // and equal the expected string, or the view is rejected rather than bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Tags have the form "layout/<name>_0". A known layout id with any other tag throws
          // IllegalArgumentException showing the received tag; it does not return null.
          if ("layout/fragment_emoji_0".equals(tag)) {
            return new FragmentEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emoji is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_file_msg_history_0".equals(tag)) {
            return new FragmentFileMsgHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_msg_history is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_group_aid_all_0".equals(tag)) {
            return new FragmentGroupAidAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_aid_all is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_media_msg_history_0".equals(tag)) {
            return new FragmentMediaMsgHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_msg_history is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_stickers_mall_0".equals(tag)) {
            return new FragmentStickersMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stickers_mall is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_stickers_package_0".equals(tag)) {
            return new FragmentStickersPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stickers_package is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_text_msg_history_0".equals(tag)) {
            return new FragmentTextMsgHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_msg_history is invalid. Received: " + tag);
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
      // No layout here has a case for several root views, so after the tag check every known id
      // still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the map both give 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.LAYOUT_IDS_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name ("_all"). SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.BR_NAMES.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added, and each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welnetia.network.DataBinderMapperImpl());
    result.add(new com.dalletor.base.DataBinderMapperImpl());
    result.add(new com.dalletor.login.DataBinderMapperImpl());
    result.add(new com.dalletor.mediapick.DataBinderMapperImpl());
    result.add(new com.dalletor.imsdk.contact.DataBinderMapperImpl());
    result.add(new com.dalletor.call.DataBinderMapperImpl());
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
     * Inverse of LAYOUT_IDS keyed by tag. These strings must match the ones getDataBinder checks,
     * or getLayoutId and getDataBinder will disagree about a layout.
     */
    public static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(7);

    static {
      LAYOUT_IDS_BY_TAG.put("layout/fragment_emoji_0", com.dalletor.im.chat.R.layout.fragment_emoji);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_file_msg_history_0", com.dalletor.im.chat.R.layout.fragment_file_msg_history);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_group_aid_all_0", com.dalletor.im.chat.R.layout.fragment_group_aid_all);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_media_msg_history_0", com.dalletor.im.chat.R.layout.fragment_media_msg_history);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_stickers_mall_0", com.dalletor.im.chat.R.layout.fragment_stickers_mall);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_stickers_package_0", com.dalletor.im.chat.R.layout.fragment_stickers_package);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_text_msg_history_0", com.dalletor.im.chat.R.layout.fragment_text_msg_history);
    }
  }
}
