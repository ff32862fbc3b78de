/*
 * Maps this module's four data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The view's
 * root tag is then checked against the expected "layout/<name>_0" string before the matching
 * binding is built. getLayoutId does the reverse lookup from tag to resource id.
 * collectDependencies lists the mappers of the other modules.
 */
package com.dalletor.imsdk.contact;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalletor.imsdk.contact.databinding.FragmentContactBindingImpl;
import com.dalletor.imsdk.contact.databinding.FragmentContactTabFriendBindingImpl;
import com.dalletor.imsdk.contact.databinding.FragmentContactTabGroupBindingImpl;
import com.dalletor.imsdk.contact.databinding.FragmentContactTabSubsetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of ours".
   */
  private static final int LAYOUT_FRAGMENTCONTACT = 1;

  private static final int LAYOUT_FRAGMENTCONTACTTABFRIEND = 2;

  private static final int LAYOUT_FRAGMENTCONTACTTABGROUP = 3;

  private static final int LAYOUT_FRAGMENTCONTACTTABSUBSET = 4;

  /**
   * Keys are R.layout resource ids and values are the local ids above; the capacity of 4 matches
   * the four entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_tab_friend, LAYOUT_FRAGMENTCONTACTTABFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_tab_group, LAYOUT_FRAGMENTCONTACTTABGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_tab_subset, LAYOUT_FRAGMENTCONTACTTABSUBSET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for a null or empty array, or for a layout id missing from the lookup (get
    // yields 0, which fails the <= 0 test); otherwise the first view must carry a tag.
    if(views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 ) return null;

    final Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
        int layoutId) {
      // Example: R.layout.fragment_contact_tab_group maps to 3, which selects the
      // LAYOUT_FRAGMENTCONTACTTABGROUP case below; an unknown id maps to 0 and skips straight to
      // the final return.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(localizedLayoutId) {
          case  LAYOUT_FRAGMENTCONTACT: {
            // A known layout whose tag is anything other than this exact string throws
            // IllegalArgumentException rather than returning null.
            if ("layout/fragment_contact_0".equals(tag)) {
              return new FragmentContactBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONTACTTABFRIEND: {
            if ("layout/fragment_contact_tab_friend_0".equals(tag)) {
              return new FragmentContactTabFriendBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_tab_friend is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONTACTTABGROUP: {
            if ("layout/fragment_contact_tab_group_0".equals(tag)) {
              return new FragmentContactTabGroupBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_tab_group is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONTACTTABSUBSET: {
            if ("layout/fragment_contact_tab_subset_0".equals(tag)) {
              return new FragmentContactTabSubsetBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_tab_subset is invalid. Received: " + tag);
          }
        }
      }
      // Only ids outside this module's table reach here, so null means "not handled by this
      // mapper".
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      // A null tag and an unknown tag both give 0, the same "no layout" value used by the lookup
      // above.
      if (tag == null) {
        return 0;
      }
      Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
      return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
      // Only id 0 is registered (as "_all"); SparseArray.get returns null for every other id.
      String tmpVal = InnerBrLookup.sKeys.get(localId);
      return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
      // Six mappers are added, matching the initial capacity.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.chad.library.DataBinderMapperImpl());
      result.add(new com.welnetia.network.DataBinderMapperImpl());
      result.add(new com.dalletor.base.DataBinderMapperImpl());
      result.add(new com.dalletor.login.DataBinderMapperImpl());
      result.add(new com.dalletor.mediapick.DataBinderMapperImpl());
      return result;
    }

    public static class InnerBrLookup {
      public static final SparseArray<String> sKeys = new SparseArray<String>(1);

      static {
        sKeys.put(0, "_all");
      }
    }

    /**
     * Tag strings here are the same ones checked in getDataBinder, so the two tables must be kept
     * in step when a layout is added.
     */
    public static class InnerLayoutIdLookup {
      public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

      static {
        sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
        sKeys.put("layout/fragment_contact_tab_friend_0", R.layout.fragment_contact_tab_friend);
        sKeys.put("layout/fragment_contact_tab_group_0", R.layout.fragment_contact_tab_group);
        sKeys.put("layout/fragment_contact_tab_subset_0", R.layout.fragment_contact_tab_subset);
      }
    }
  }
