/*
 * Supplies the pages of a ViewPager2 emoji panel, one per entry in emojiPackages: page 0 is the
 * emoji grid, page 1 the liked list, and every later page a big-emoji page built from that
 * position's package. Each created fragment is kept, either in a public field or, for big-emoji
 * pages, in a sparse array keyed by position. This lets the host push new package data or reload
 * the liked list later without rebuilding the pager. The same listener is handed to every page, so
 * clicks from all of them reach one host.
 */
package com.dalletor.im.chat.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalletor.im.chat.bean.BigEmojiPackage;
import com.dalletor.im.chat.bean.EmojiBean;
import com.dalletor.im.chat.bean.EmojiPackage;
import com.dalletor.im.chat.bean.StickersBean;
import com.dalletor.im.chat.fragment.BigEmojiFragment;
import com.dalletor.im.chat.fragment.EmojiFragment;
import com.dalletor.im.chat.fragment.LikeEmojiFragment;

import java.util.List;

public class EmojiFragmentAdapter extends FragmentStateAdapter {

    public List<EmojiPackage> emojiPackages;

    public EmojiFragment emojiFragment;
    public LikeEmojiFragment likeEmojiFragment;
    /**
     * Filled lazily in createFragment. A later creation at the same position replaces the earlier
     * entry, so it holds the newest instance for each page.
     */
    public SparseArray<BigEmojiFragment> bigEmojiFragments;
    public EmojiFragmentAdapterListener listener;


    @Override
    public int getItemCount() {
        return emojiPackages.size();
    }

    /**
     * Walks the cached big-emoji pages by their pager position and pushes the current package
     * into each one.
     */
    public void refreshBigEmojiPackages() {
        // Only runs when there is at least one big-emoji page (index 2 or more). Each cached key
        // must still be a valid index into emojiPackages.
        if(bigEmojiFragments !=null&&emojiPackages !=null&& emojiPackages.size()>2){
            for(int i = 0;i<bigEmojiFragments.size();i++){
                // The key of the i-th cached fragment is its pager position.
                int position = bigEmojiFragments.keyAt(i);
                if( emojiPackages.get(position) instanceof BigEmojiPackage){
                    bigEmojiFragments.valueAt(i).updatePackage((BigEmojiPackage) emojiPackages.get(position));
                }
            }
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) { // 表情
            emojiFragment = EmojiFragment.newInstance(position, listener);
            return emojiFragment;
        } else if (position == 1) {//喜欢
            likeEmojiFragment = LikeEmojiFragment.newInstance(position, listener);
            return likeEmojiFragment;
        } else {//大表情
            if (bigEmojiFragments == null) {
                bigEmojiFragments = new SparseArray<>();
            }
            // The cast requires every entry from index 2 on to be a BigEmojiPackage.
            BigEmojiFragment bigEmojiFragment = BigEmojiFragment.newInstance(position, ((BigEmojiPackage) emojiPackages.get(position)).getPackageBean(), listener);
            bigEmojiFragments.put(position, bigEmojiFragment);
            return bigEmojiFragment;
        }
    }

    public void refreshLikeEmojiFragment(int position){
        if(likeEmojiFragment !=null){
            likeEmojiFragment.loadFirstPage();
        }
    }

    public EmojiFragmentAdapter(@NonNull FragmentActivity fragmentActivity, EmojiFragmentAdapterListener listener, List<EmojiPackage> emojiPackages) {
        super(fragmentActivity);
        this.listener = listener;
        this.emojiPackages = emojiPackages;
    }

    public interface EmojiFragmentAdapterListener {

        void onEmojiClick(View view, EmojiBean emoji);

        void onBackspaceClick();

        void onStickerClick(StickersBean sticker);

    }
}
