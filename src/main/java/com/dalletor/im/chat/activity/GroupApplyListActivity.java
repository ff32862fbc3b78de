/*
 * Hosts a tabbed pager of group notification pages whose tab titles come from a string array
 * resource. An optional groupId switches the screen title and is passed to the page adapter. The
 * selected tab's title is drawn bold and the others normal, by swapping in a styled
 * SpannableString whenever the selection changes.
 */
package com.dalletor.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.GroupAidPageAdapter;
import com.dalletor.im.chat.databinding.ActivityGroupAidBinding;

/**
 * All notifications in the group
 */
public class GroupApplyListActivity extends BaseActivity<ActivityGroupAidBinding> {

    /**
     * Null when the screen is opened through start, which sets no extra.
     */
    public String groupId;
    public GroupAidPageAdapter pageAdapter;

    public static void startWithGroupId(Context context, String groupId) {
        Intent intent = new Intent(context, GroupApplyListActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, GroupApplyListActivity.class));
    }

    @Override
    public void onEvent() {

    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.groupAidVp);
        groupId = getIntent().getStringExtra("groupId");
        setTitle(getString(R.string.group_notice_title));
        // The notice title is set first and is replaced by the apply-list title only when a
        // non-empty groupId was given.
        if (!TextUtils.isEmpty(groupId)) {
            setTitle(getString(R.string.group_apply_list_title));
        }

        String[] tabTitles = getResources().getStringArray(R.array.group_aid_tab);
        pageAdapter = new GroupAidPageAdapter(this, tabTitles, groupId);
        mBinding.groupAidVp.setAdapter(pageAdapter);
        // The mediator links tabs to pages and labels each tab by position. The title array
        // therefore needs an entry for every page the adapter provides.
        new TabLayoutMediator(mBinding.groupAidTab, mBinding.groupAidVp, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles[position]);
            }
        }).attach();
        mBinding.groupAidTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The selection listener is added after attach, so the initially selected first tab never
        // reaches it and is bolded by hand here. This needs at least one entry in the title array.
        String firstTab = tabTitles[0];
        SpannableString spannableString = new SpannableString(firstTab);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                0,
                firstTab.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mBinding.groupAidTab.getTabAt(0).setText(spannableString);
    }

    private void updateTabTextStyle(TabLayout.Tab tab, boolean isBold) {
        // The title is rebuilt from plain text, so the new span replaces any style set before.
        // Trimming drops surrounding spaces from the resource text.
        String tabTitle = tab.getText().toString().trim();
        SpannableString spannableString = new SpannableString(tabTitle);
        int style = isBold ? Typeface.BOLD : Typeface.NORMAL;
        spannableString.setSpan(new StyleSpan(style),
                0,
                tabTitle.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tab.setText(spannableString);
    }


}
