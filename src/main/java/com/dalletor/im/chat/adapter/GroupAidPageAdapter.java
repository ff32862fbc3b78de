/*
 * Supplies the pages of the group application screen from the title array. Each page is an
 * application list for the group, of kind 1 for the first page and kind 2 for all the rest.
 */
package com.dalletor.im.chat.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalletor.im.chat.fragment.GroupApplyListFragment;

public class GroupAidPageAdapter extends FragmentStateAdapter {
    public Fragment[] fragments;
    public String groupId;

    public GroupAidPageAdapter(@NonNull FragmentActivity fragmentActivity, String[] titles, String groupId) {
        super(fragmentActivity);
        // Only the title count is used; it fixes the number of pages.
        fragments = new Fragment[titles.length];
        this.groupId = groupId;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each position's fragment is created once and then reused from the array.
        if (fragments[position] == null) {
            fragments[position] = GroupApplyListFragment.newInstance(groupId, position == 0 ? 1 : 2);
        }
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        // The null check falls back to zero pages.
        return fragments == null ? 0 : fragments.length;
    }
}
