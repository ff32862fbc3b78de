/*
 * Builds the pages of a tabbed sticker mall. There is one page per title, and each page is a
 * StickersMallFragment for the shared category: index 0 goes to the first page and index 1 to
 * every later page.
 */
package com.dalletor.im.chat.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalletor.im.chat.fragment.StickersMallFragment;

import java.util.List;

public class AcStickersMallPageAdapter extends FragmentPagerAdapter {

    public final List<String> titles;
    public String category;

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public AcStickersMallPageAdapter(@NonNull FragmentManager fm, List<String> titles, String category) {
        super(fm);
        this.titles = titles;
        this.category=category;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 maps to index 1, so a titles list longer than two still yields
        // only two kinds of page. getCount follows titles.size(), not this mapping.
        return position==0? StickersMallFragment.newInstance(0,category):StickersMallFragment.newInstance(1,category);
    }

    @Override
    public int getCount() {
        return titles.size();
    }
}
