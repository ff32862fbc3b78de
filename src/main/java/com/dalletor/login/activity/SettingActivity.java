/*
 * Settings screen linking to language selection and the about page, each opened through an intent
 * that IntentUtil builds from an activity class name string.
 */
package com.dalletor.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.login.R;
import com.dalletor.login.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    @Override
    public void initView() {
        setTitle(getString(R.string.common_setting));
    }

    @Override
    public void onEvent() {
        click(mBinding.settingMultiTv, this::onLanguageClick);
        click(mBinding.settingAboutTv, this::onAboutClick);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }
    /**
     * Each handler adds one boolean extra before starting its target: fromUrlSettings true for the
     * about page, and isLogin false for the language page.
     */
    private void onAboutClick(View v) {
        Intent intent= IntentUtil.buildActionIntent("com.dalletor.im.mine.activity.AboutUsActivity");
        intent.putExtra("fromUrlSettings", true);
        startActivity(intent);
    }

    private void onLanguageClick(View v) {
        Intent intent = IntentUtil.buildActionIntent("com.dalletor.im.mine.activity.LanguageSelectActivity");
        intent.putExtra("isLogin", false);
        startActivity(intent);
    }
}
