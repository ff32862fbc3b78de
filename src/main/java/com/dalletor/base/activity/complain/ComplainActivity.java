/*
 * Hosts two complaint tabs, system and server, over a ViewPager2. The id and type extras from
 * start go to ComplainPageAdapter, which builds one fragment per title. TabLayoutMediator names
 * the tabs from the same titles array, so its order must match the adapter's choices for positions
 * 0 and 1. A tab listener swaps each tab's text for a bold or normal span as the selection
 * changes.
 */
package com.dalletor.base.activity.complain;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalletor.base.R;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.databinding.ActivityComplainBinding;

/**
 * 申诉服务页面
 */
public class ComplainActivity extends BaseActivity<ActivityComplainBinding> {

    public ComplainPageAdapter pageAdapter;

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.complainVp);
        // Index 0 must stay the system title, since the adapter puts the system fragment at
        // position 0.
        final String[] titles = new String[]{getString(R.string.system_complaints), getString(R.string.server_complaints)};
        String type = getIntent().getStringExtra("type");
        String id = getIntent().getStringExtra("id");
        pageAdapter = new ComplainPageAdapter(this, titles, id, type);
        mBinding.flActionBar.tvCenterTitle.setText(R.string.complaints_and_support);

        mBinding.complainVp.setAdapter(pageAdapter);
        /*创建TabLayout和ViewPager的关联*/
        new TabLayoutMediator(mBinding.complainTab, mBinding.complainVp, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        }).attach();

        mBinding.complainTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabBold(ComplainActivity.this, tab, true); // 选中时加粗
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabBold(ComplainActivity.this, tab, false); // 非选中时取消加粗
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }


        });

        // The first tab is already selected when the listener is added, so it gets no
        // onTabSelected call and is bolded here by hand.
        String tabText = titles[0];
        SpannableString spannableString = new SpannableString(tabText);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, tabText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mBinding.complainTab.getTabAt(0).setText(spannableString);

    }

    @Override
    public void onEvent() {


    }


    public final void setTabBold(TabLayout.Tab tab, boolean isSelected) {

        // Rebuilds the span from the tab's plain, trimmed text so the new style replaces the old
        // one instead of stacking on it.
        String tabText = tab.getText().toString().trim();
        SpannableString spannableString = new SpannableString(tabText);
        spannableString.setSpan(new StyleSpan(isSelected ? Typeface.BOLD : Typeface.NORMAL), 0, tabText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tab.setText(spannableString);
    }

    /**
     * Static bridge used by the anonymous tab listener to reach setTabBold on the given activity.
     */
    public static void updateTabBold(ComplainActivity activity, TabLayout.Tab tab, boolean isSelected) {
        activity.setTabBold(tab, isSelected);
    }

    /**
     * id and type are passed on to both complaint fragments through the adapter.
     */
    public static void start(Context context, String id, @ComplainType.Type String type) {
        Intent intent = new Intent(context, ComplainActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
