/*
 * Shows the built-in emoji keyboard as a seven-column grid: a recent-emoji title and row, then an
 * all-emoji title and every emoji in EmojiInputFilter.emojiResIds. initView builds the grid and
 * fills it through loadEmojis; tapping an emoji sends it to the listener, records it with
 * EmojiManage and rebuilds the recent row via refreshEmojis, while the delete icon asks the
 * listener for a backspace.
 */
package com.dalletor.im.chat.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalletor.base.fragment.BaseFragment;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.EmojiAdapter;
import com.dalletor.im.chat.adapter.EmojiFragmentAdapter;
import com.dalletor.im.chat.bean.EmojiBean;
import com.dalletor.im.chat.databinding.FragmentEmojiBinding;
import com.dalletor.im.chat.utils.EmojiManage;
import com.dalletor.im.chat.view.emoji.EmojiInputFilter;

import java.util.ArrayList;
import java.util.List;

public class EmojiFragment extends BaseFragment<FragmentEmojiBinding> {
    public int tag;
    public List<EmojiBean> emojis;
    public EmojiAdapter adapter;
    public EmojiFragmentAdapter.EmojiFragmentAdapterListener listener;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_emoji;
    }

    public static EmojiFragment newInstance(int tag, EmojiFragmentAdapter.EmojiFragmentAdapterListener listener) {
        EmojiFragment fragment = new EmojiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tag", tag);
        fragment.setArguments(bundle);

        fragment.setListener(listener);
        return fragment;
    }


    @Override
    public void initView() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            tag = bundle.getInt("tag");
        }

        // The span lookup and the click handler both index this list, so later updates refill it
        // in place instead of replacing it.
        emojis = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 7);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // item type 1 is a single emoji cell, anything else (titles) spans the whole row
                if (emojis.get(i).itemType == 1) {
                    return 1;
                }
                return 7;
            }
        });
        binding.rvContent.setLayoutManager(manager);
        adapter = new EmojiAdapter(emojis);
        binding.rvContent.setAdapter(adapter);
        loadEmojis();
    }

    @Override
    public void initData() {
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            EmojiBean emoji = emojis.get(i);
            // item type 2 is a section title
            if (emoji.getItemType() == 2) return;

            // Recording the emoji and refreshing the recent row happen only when a listener is
            // set.
            if (listener != null) {
                listener.onEmojiClick(view, emoji);
                EmojiManage.getInstance().markRecentEmoji(emoji);
                refreshEmojis();
            }
        });

        binding.ivDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackspaceClick();
            }
        });
    }

    private void loadEmojis() {
        ArrayList<EmojiBean> datas = new ArrayList<>();
        addRecentEmojis(datas);

        EmojiBean emojiBea = new EmojiBean(0, 2);
        emojiBea.title = getStringRes(R.string.chat_all_emoticons);
        datas.add(emojiBea);

        // Every built-in emoji follows the all title, with its index j passed alongside its
        // resource id.
        for (int j = 0; j < EmojiInputFilter.emojiResIds.length; j++) {
            int resId = EmojiInputFilter.emojiResIds[j];
            EmojiBean emoji = new EmojiBean(resId, 1, j);
            datas.add(emoji);
        }
        emojis.clear();
        emojis.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends the recent title and row. With no recents, the first seven built-in emojis fill the
     * row as defaults, so emojiResIds needs at least seven entries. Example with no recents:
     * position 0 is the recent title, 1 to 7 the defaults, 8 the all title and 9 onward every
     * emoji.
     */
    public final void addRecentEmojis(ArrayList<EmojiBean> datas) {
        EmojiBean emojiBea = new EmojiBean(0, 2);
        emojiBea.title = getString(R.string.chat_recent_emoticons);
        datas.add(emojiBea);

        // This local list shadows the emojis field; it comes from EmojiManage.
        List<EmojiBean> emojis = EmojiManage.getInstance().getRecentEmojis();
        if (emojis.isEmpty()) {
            for (int i = 0; i < 7; i++) {
                int resId = EmojiInputFilter.emojiResIds[i];
                datas.add(new EmojiBean(resId, 1, i));
            }
        } else {
            datas.addAll(emojis);
        }

    }


    public void refreshEmojis() {
        // A call made before initView has created the adapter does nothing.
        if (adapter != null) {
            adapter.notifyItemRangeChanged(1, 7);
            EmojiManage.getInstance().saveRecentEmojis();
            List<EmojiBean> emojis = EmojiManage.getInstance().getRecentEmojis();
            // Recents replace the recent row, which runs from position 1 up to the "all" title.
            int end = 1;
            // Example: after a first load with no recents, positions 1 to 7 are emojis and 8 is
            // the all title, so end stops at 8 and subList(1, 8) drops those seven before the
            // current recents go in at position 1.
            while (end < this.emojis.size() && this.emojis.get(end).getItemType() == 1) {
                end++;
            }
            this.emojis.subList(1, end).clear();
            this.emojis.addAll(1, emojis);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only newInstance sets the listener, and the listener is not stored in the arguments.
     */
    private void setListener(EmojiFragmentAdapter.EmojiFragmentAdapterListener listener) {
        this.listener = listener;
    }
}
