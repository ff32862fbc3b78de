package com.dalletor.im.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalletor.base.fragment.BaseFragment;

import cn.dalletor.im.R;
import cn.dalletor.im.databinding.FragmentNavigationTabBinding;

/**
 * Bottom tab bar of the main screen: messages, contacts and me, with the unread-message and
 * friend-application badges. The main screen switches its pages from the listener.
 */
public class NavigationFragment extends BaseFragment<FragmentNavigationTabBinding> {

    public PageChangeListener pageChangeListener;
    /**
     * Counts are kept so a value set before the view exists is shown once it is built.
     */
    public int msgCount;
    public int friendApplyCount;
    /**
     * Set when a tap switched the tab, so the click that follows it is not taken for a tap on the
     * tab already shown.
     */
    public boolean tabJustChanged;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_navigation_tab;
    }

    @Override
    public void initView() {
        binding.rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            tabJustChanged = true;
            if (pageChangeListener != null) {
                pageChangeListener.onCheckedChanged(group, checkedId);
            }
        });
        // RadioButton changes the check before it runs the click listener.
        binding.rbMsg.setOnClickListener(v -> {
            boolean changed = tabJustChanged;
            tabJustChanged = false;
            if (!changed && pageChangeListener != null) {
                pageChangeListener.onMsgTabClick(binding.rgTab, binding.rgTab.getCheckedRadioButtonId());
            }
        });
        binding.rbContact.setOnClickListener(v -> tabJustChanged = false);
        binding.rbMine.setOnClickListener(v -> tabJustChanged = false);
        showCount(binding.msgNum, msgCount);
        showCount(binding.contactNum, friendApplyCount);
    }

    @Override
    public void initData() {
    }

    public void setPageChangeListener(PageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * Unread messages over all conversations, shown on the message tab.
     */
    public void setMsgCount(int count) {
        msgCount = count;
        if (binding != null) {
            showCount(binding.msgNum, count);
        }
    }

    /**
     * Unread friend applications, shown on the contact tab.
     */
    public void setFriendApplyCount(int count) {
        friendApplyCount = count;
        if (binding != null) {
            showCount(binding.contactNum, count);
        }
    }

    public final void showCount(TextView badge, int count) {
        if (count > 0) {
            badge.setVisibility(View.VISIBLE);
            badge.setText(count > 99 ? "99+" : String.valueOf(count));
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    public interface PageChangeListener {
        void onCheckedChanged(RadioGroup group, int checkedId);

        void onMsgTabClick(RadioGroup group, int checkedId);
    }
}
