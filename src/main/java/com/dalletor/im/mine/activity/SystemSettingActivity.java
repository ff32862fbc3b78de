/*
 * Builds the system-settings screen for the user whose login token and id arrive as intent extras
 * from launch, and wires its rows and switches. The three notification switches start from values
 * saved per user; each toggle posts an UpdateSystemSettingApi request. Only when that request
 * succeeds is the new value saved locally and copied into the SDK notify config. On failure the
 * switch is flipped back while its listener is detached. The other rows open the language, about,
 * account-cancel and web-guide screens, clear the cache behind a confirm popup and then measure it
 * again, or post a logout request that ends in the login listener's onLogout whether it succeeds
 * or fails.
 */
package com.dalletor.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.racing.enterprise.EnterpriseManager;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.CustomRightPrimaryPopup;
import com.dalletor.base.view.custom.button.SwitchButton;
import com.dalletor.base.view.web.WebViewActivity;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.api.UpdateSystemSettingApi;
import com.dalletor.im.mine.databinding.ActivitySystemSettingBinding;
import com.dalletor.im.mine.util.BrandUtils;
import com.dalletor.im.mine.util.CacheUtils;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.model.BootInfo;
import com.dalletor.jimsdk.utils.LoginUtils;
import com.dalletor.login.http.LogoutApi;
import com.drasano.Logger;
import com.lxj.xpopup.XPopup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Reads its state from the "token" and "userId" extras written by launch; getStringExtra gives
 * null for a missing extra, so starting the screen another way leaves both fields null.
 */
public class SystemSettingActivity extends BaseActivity<ActivitySystemSettingBinding> {

    /**
     * Only requestLogout uses this, passing it in the logout request.
     */
    private String loginToken;

    /**
     * Keys every SpManager switch read and write, and is sent as the user uid in both the settings
     * request and the logout request.
     */
    private String userId;

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.mine_system_setting_title));
        loginToken = getIntent().getStringExtra("token");
        userId = getIntent().getStringExtra("userId");

        //设置通知的开关
        boolean isOpenNotify = SpManager.getInstance().isOpenNotify(userId);
        //设置语音的开关
        boolean isOpenVoice = SpManager.getInstance().isOpenVoice(userId);
        //设置震动开关
        boolean isOpenShock = SpManager.getInstance().isOpenShock(userId);
        // The switches show the locally saved values; no server value is read on this screen.
        mBinding.mineNotifySwitch.setChecked(isOpenNotify);
        mBinding.mineVoiceSwitch.setChecked(isOpenVoice);
        mBinding.mineShockSwitch.setChecked(isOpenShock);

        // The size text comes back through a callback and is written to the cache label;
        // clearCache calls this again so the label shows the new size.
        refreshCacheSize();
        showBrandGuideTip();
    }

    private void refreshCacheSize() {
        CacheUtils.calculateCacheSize(this, cacheSize -> mBinding.systemSettingCacheSizeTv.setText(cacheSize));
    }

    /**
     * The brand checks run in a fixed order and the first match wins, so the label names only one
     * brand; a device that matches none gets the generic Android name. For example, a phone where
     * isHuawei is false and isHonor is true shows the guide text with the Honor name.
     */
    private void showBrandGuideTip() {
        if (BrandUtils.isHuawei()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_huawei)));
        } else if (BrandUtils.isHonor()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_honor)));
        } else if (BrandUtils.isOppo()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_oppo)));
        } else if (BrandUtils.isOneplus()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_oneplus)));
        } else if (BrandUtils.isVivo()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_vivo)));
        } else if (BrandUtils.isXiaomi()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_xiaomi)));
        } else if (BrandUtils.isRedmi()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_redmi)));
        } else if (BrandUtils.isSmartisan()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_smartisan)));
        } else if (BrandUtils.isSamsung()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_samsung)));
        } else {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_android)));
        }
    }

    @Override
    public void onEvent() {
        // 返回
        click(mIvLeftBack, this::onBackClick);
        // 多语言
        click(mBinding.systemSettingMultilingualTv, this::onMultilingualClick);
        // 关于我们
        click(mBinding.systemSettingAboutUsTv, this::onAboutUsClick);
        // 清理缓存
        click(mBinding.systemSettingClearCacheLayout, this::onClearCacheClick);
        // 退出登录
        click(mBinding.systemSettingLogoutTv, this::onLogoutClick);
        //设置通知
        bindNotifySwitchListener();
        //设置语音
        bindVoiceSwitchListener();
        //设置震动
        bindShockSwitchListener();
        //注销账号
        click(mBinding.unsubscribeTv, this::onUnsubscribeClick);
        // Opens the keep-alive guide web page built in openGuideUrl.
        click(mBinding.guideTv, this::onGuideClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onMultilingualClick(View v) {
        LanguageSelectActivity.launch(this);
    }

    private void onAboutUsClick(View v) {
        AboutUsActivity.start(this);
    }

    private void onClearCacheClick(View v) {
        showClearCachePopup();
    }

    private void onLogoutClick(View v) {
        showLogoutPopup();
    }

    /**
     * Each switch has a bind and a clear method so that restoreSwitchState can change the switch
     * without going back through updateSetting.
     */
    private void bindNotifySwitchListener() {
        mBinding.mineNotifySwitch.setOnCheckedChangeListener((view, isChecked) -> onNotifySwitchChanged(view, isChecked));
    }

    private void clearNotifySwitchListener() {
        mBinding.mineNotifySwitch.setOnCheckedChangeListener(null);
    }

    private void bindVoiceSwitchListener() {
        mBinding.mineVoiceSwitch.setOnCheckedChangeListener((view, isChecked) -> onVoiceSwitchChanged(view, isChecked));
    }

    private void clearVoiceListener() {
        mBinding.mineVoiceSwitch.setOnCheckedChangeListener(null);
    }

    private void bindShockSwitchListener() {
        mBinding.mineShockSwitch.setOnCheckedChangeListener((view, isChecked) -> onShockSwitchChanged(view, isChecked));
    }

    private void clearShockListener() {
        mBinding.mineShockSwitch.setOnCheckedChangeListener(null);
    }

    /**
     * The three handlers differ only in the type code they pass: 0 for notify, 1 for voice, 2 for
     * shock.
     */
    private void onNotifySwitchChanged(SwitchButton view, boolean isChecked) {
        updateSetting(isChecked, 0);
    }

    private void onShockSwitchChanged(SwitchButton view, boolean isChecked) {
        updateSetting(isChecked, 2);
    }

    private void onVoiceSwitchChanged(SwitchButton view, boolean isChecked) {
        updateSetting(isChecked, 1);
    }

    /**
     * Sets only the field for the toggled setting and encodes the boolean as "1" or "0". For
     * example, turning voice off gives type 1 and setIsVoiceNotice("0"). Any code other than 0 or
     * 1 takes the shock branch here.
     */
    private void updateSetting(boolean isChecked, @UpdateType int type) {
        UpdateSystemSettingApi api = new UpdateSystemSettingApi();
        if (type == 0) {
            api.setIsNewMsgNotify(isChecked ? "1" : "0");
        } else if (type == 1) {
            api.setIsVoiceNotice(isChecked ? "1" : "0");
        } else {
            api.setIsShakeNotice(isChecked ? "1" : "0");
        }
        api.setUserUid(userId);
        // The request is posted with this activity as its owner. Local state is written only in
        // onSucceed, so after a failed request the saved prefs and the SDK config keep their old
        // values.
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                // Each branch saves the value for this user and copies it into the running SDK's
                // notify config. Unlike updateSetting, this method names type 2 explicitly.
                if (type == 0) {
                    SpManager.getInstance().setOpenNotify(userId, isChecked);
                    //更新配置
                    JIMSdk.getInstance().getOptions().getNotifyConfig().setNotifyEnabled(isChecked);
                } else if (type == 1) {
                    SpManager.getInstance().setOpenVoice(userId, isChecked);
                    //更新配置
                    JIMSdk.getInstance().getOptions().getNotifyConfig().setVoiceEnabled(isChecked);
                } else if (type == 2) {
                    SpManager.getInstance().setOpenShock(userId, isChecked);
                    //更新配置
                    JIMSdk.getInstance().getOptions().getNotifyConfig().setShockEnabled(isChecked);
                }
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleException(e);
                // The UI already shows the new state, so a failed request must flip it back to
                // match what is still saved.
                restoreSwitchState(isChecked, type);
            }
        });
    }

    /**
     * Sets the switch to !isChecked, the state it had before the tap. The listener is removed
     * around setChecked so that, if setChecked reports the change, it cannot post a second update
     * that would itself flip the switch again.
     */
    private void restoreSwitchState(boolean isChecked, @UpdateType int type) {
        if (type == 0) {
            clearNotifySwitchListener();
            mBinding.mineNotifySwitch.setChecked(!isChecked);
            bindNotifySwitchListener();
        } else if (type == 1) {
            clearVoiceListener();
            mBinding.mineVoiceSwitch.setChecked(!isChecked);
            bindVoiceSwitchListener();
        } else {
            clearShockListener();
            mBinding.mineShockSwitch.setChecked(!isChecked);
            bindShockSwitchListener();
        }
    }

    private void onUnsubscribeClick(View v) {
        VerPassActivity.start(this);
    }

    private void onGuideClick(View v) {
        openGuideUrl(); // 打开保活教程页面
    }

    /**
     * A missing BootInfo, a missing ConfigInfo or an empty guide URL all lead to the same
     * invalid-link toast and an early return, so no page opens.
     */
    private void openGuideUrl() {
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        if (bootInfo == null || bootInfo.getConfigInfo() == null) {
            // 无法跳转
            Logger.i("guideUrl获取异常 BootInfo 或 ConfigInfo 为空");
            ToastUtil.showUpperText(StringUtils.getString(R.string.chat_link_toast_url_invalid));
            return;
        }
        String guideUrl = bootInfo.getConfigInfo().getAndroidKeppliveUrl();
        if (TextUtils.isEmpty(guideUrl)) {
            //无法跳转
            Logger.i("guideUrl获取异常 guideUrl为空");
            ToastUtil.showUpperText(StringUtils.getString(R.string.chat_link_toast_url_invalid));
            return;
        }
        // The final link looks like guideUrl?company=<brand>&version=<SDK level>, for example
        // "...?company=xiaomi&version=33". guideUrl is passed as an argument, so a '%' inside it
        // (a percent-encoded character) stays as it is.
        WebViewActivity.startWithContent(this, 1, String.format("%s?company=%s&version=%d", guideUrl, BrandUtils.getBrand(), Build.VERSION.SDK_INT));
    }

    /**
     * The confirm listener is set after show(); it is still in place before the user can tap.
     * Confirming calls requestLogout.
     */
    private void showLogoutPopup() {
        CustomRightPrimaryPopup customRightPrimaryPopup = new CustomRightPrimaryPopup(this,
                getResources().getString(R.string.mine_logout), getResources().getString(R.string.mine_logout_tip));
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(customRightPrimaryPopup)
                .show();
        customRightPrimaryPopup.setOnConfirmClickListener(this::requestLogout);
    }

    private void showClearCachePopup() {
        CustomRightPrimaryPopup customRightPrimaryPopup = new CustomRightPrimaryPopup(this,
                getResources().getString(R.string.mine_clear_immediate), getResources().getString(R.string.mine_clear_cache), getResources().getString(R.string.mine_clear_cache_tip));
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(customRightPrimaryPopup)
                .show();
        customRightPrimaryPopup.setOnConfirmClickListener(this::clearCache);
    }

    /**
     * The loading dialog stays open until onCleared runs. The enterprise connect config is reset
     * before the cache files are cleared. onCleared hides the dialog, shows a toast and measures
     * the cache size again.
     */
    private void clearCache() {
        showLoadingDialog("");
        EnterpriseManager.getInstance().resetConnectConfig(false);
        CacheUtils.clearCache(this, new CacheUtils.ClearCacheListener() {
            @Override
            public void onCleared() {
                hideDialog();
                ToastUtil.showUpperToast(R.string.mine_clear_cache_success);
                refreshCacheSize();
            }
        });
    }

    /**
     * 退出登录
     */
    private void requestLogout() {
        // Sends the login token and user id. onSucceed and onFail both call onLogout on this
        // activity, so the local logout goes ahead even when the server call fails; a failure is
        // also logged and passed to the exception handler.
        HttpEngine.postWithOwner(this, new LogoutApi().setTokenLogin(loginToken).setUserUid(userId), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                Logger.i("退出登录请求成功.....");
                LoginUtils.getInstance().getLoginListener().onLogout(SystemSettingActivity.this);
            }

            @Override
            public void onFail(Exception e) {
                Logger.i("退出登录请求失败....." + e.getLocalizedMessage());
                HttpExceptionHandler.handleException(e);
                LoginUtils.getInstance().getLoginListener().onLogout(SystemSettingActivity.this);
            }
        });
    }

    /**
     * Writes the two extras that initView reads back under the same keys.
     */
    public static void launch(Context context, String loginToken, String userId) {
        Intent intent = new Intent(context, SystemSettingActivity.class);
        intent.putExtra("token", loginToken);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    // 0 通知，1 语音，2 震动
    @Retention(RetentionPolicy.SOURCE)
    public @interface UpdateType {
    }

}
