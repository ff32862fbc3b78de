/*
 * Supplies the two complaint pages to ViewPager2: position 0 gets a SystemComplainFragment, and
 * every other position gets a ServerComplainFragment, both built with the same id and type. Each
 * fragment is made on first request and kept in an array sized from the titles, which also sets
 * the page count.
 */
package com.dalletor.base.activity.complain;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ComplainPageAdapter extends FragmentStateAdapter {

    public Fragment[] fragments;
    public String id;
    @ComplainType.Type
    public String type;

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        //复用fragment
        if (fragments[position] == null) {
            if (position == 0) {
                fragments[position] = SystemComplainFragment.newInstance(id, type);
            } else {
                fragments[position] = ServerComplainFragment.newInstance(id, type);
            }
        }
        return fragments[position];
    }

    public ComplainPageAdapter(@NonNull FragmentActivity fragmentActivity, String[] titles, String id, @ComplainType.Type String type) {
        super(fragmentActivity);
        // Only the titles' count is used; the titles themselves are not stored.
        fragments = new Fragment[titles.length];
        this.id = id;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.length;
    }
}
