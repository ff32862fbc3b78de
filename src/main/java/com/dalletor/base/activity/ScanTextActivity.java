/*
 * Shows a scanned code's text content in a scrollable text view; start puts the string in the
 * "content" extra and initView reads it back.
 */
package com.dalletor.base.activity;

import android.content.Context;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;

import com.dalletor.base.databinding.ActivityScanTextBinding;

/**
 * 扫一扫二维码  文本显示页
 */
public class ScanTextActivity extends BaseActivity<ActivityScanTextBinding> {


    public String content;


    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        // Lets the text view scroll by itself when the content is longer than the view.
        mBinding.textTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        content = getIntent().getStringExtra("content");
        mBinding.textTv.setText(content);
    }

    @Override
    public void onEvent() {

    }

    public static void start(Context context, String content) {
        Intent intent = new Intent(context, ScanTextActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }
}
