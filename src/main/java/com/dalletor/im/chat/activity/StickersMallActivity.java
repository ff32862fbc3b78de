/*
 * Shows a sticker mall as two tabs, emoji packages and featured stickers, in a view pager.
 * openStickersMall passes the chat ID as the "chatId" extra, and initView hands it to the page
 * adapter, which also gets the tab titles. Linking the tab bar to the pager keeps the selected tab
 * and the page in step.
 */
package com.dalletor.im.chat.activity;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.StringUtils;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.AcStickersMallPageAdapter;
import com.dalletor.im.chat.databinding.ActivityStickersMallBinding;

import java.util.Arrays;

public class StickersMallActivity extends BaseActivity<ActivityStickersMallBinding> {

    public String chatId;
    public AcStickersMallPageAdapter pageAdapter;

    public static void openStickersMall(Context context, String chatId) {
        Intent intent = new Intent(context, StickersMallActivity.class);
        intent.putExtra("chatId", chatId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.vp);
        setTitle(getString(R.string.chat_stickers_mall));
        chatId = getIntent().getStringExtra("chatId");

        // The order of this array sets the tab order: emoji packages first, then featured.
        String[] titles = new String[]{StringUtils.getString(R.string.chat_emoji_package), StringUtils.getString(R.string.chat_stickers_featured)};
        pageAdapter = new AcStickersMallPageAdapter(getSupportFragmentManager(), Arrays.asList(titles), chatId);
        mBinding.vp.setAdapter(pageAdapter);
        mBinding.tb.setupWithViewPager(mBinding.vp);

    }

    @Override
    public void onEvent() {

    }
}
