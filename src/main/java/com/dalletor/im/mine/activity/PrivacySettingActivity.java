/*
 * Shows and changes whether the user's offline status is displayed. The switch first reflects the
 * cached user info. A user-info request then refreshes both the switch and the cache when the
 * server value differs. Toggling the switch posts an update: success stores 1 or 0 in the cached
 * user info, and failure reverts the switch without sending the request again.
 */
package com.dalletor.im.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.http.api.UserInfoApi;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.view.custom.button.SwitchButton;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.api.ShowOffLineStatusApi;
import com.dalletor.im.mine.databinding.ActivityPrivacySettingBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;

public class PrivacySettingActivity extends BaseActivity<ActivityPrivacySettingBinding> {
    @Override
    public void initView() {
        setTitle(getString(R.string.mine_privacy_setting_title));
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        int showOfflineStatus = userInfo.getShowOfflineStatus();
        // A status of 1 checks the switch; any other value leaves it off.
        mBinding.mineOnlineSwitch.setChecked(showOfflineStatus == 1);
        HttpEngine.postWithOwner(this, new UserInfoApi()
                .setUserUid(userInfo.getUserUid()), new SimpleHttpCallback<HttpData<UserInfoApi.UserInfo>>(new HttpListener<>()) {
            // If the refresh fails, the cached value stays on screen and no message is shown.
            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onSucceed(HttpData<UserInfoApi.UserInfo> data) {
                int status = data.getData().getShowOfflineStatus();
                // The cache is written only when the server value differs; for example, cached 0
                // and server 1 saves 1 and checks the switch.
                if (showOfflineStatus != status) {
                    userInfo.setShowOfflineStatus(status);
                    SpManager.getInstance().saveUserInfo(userInfo);
                    mBinding.mineOnlineSwitch.setChecked(status == 1);
                }
            }
        });


    }

    @Override
    public void onEvent() {
        bindSwitchListener();
    }

    public final void onSwitchChanged(SwitchButton switchButton, boolean isChecked) {
        updateOnlineStatus(isChecked);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PrivacySettingActivity.class));
    }


    public final void bindSwitchListener() {
        mBinding.mineOnlineSwitch.setOnCheckedChangeListener((button, checked) -> onSwitchChanged(button, checked));
    }

    public final void unbindSwitchListener() {
        mBinding.mineOnlineSwitch.setOnCheckedChangeListener(null);
    }

    public final void updateOnlineStatus(boolean newValue) {
        ShowOffLineStatusApi api = new ShowOffLineStatusApi();
        // The request carries only the user uid, not newValue; the callbacks below use newValue.
        api.setUserUid(SpManager.getInstance().getLoginInfo().getUserUID());
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
                // The cache is read again here rather than reusing initView's copy, then stores 1
                // for on and 0 for off.
                userInfo.setShowOfflineStatus(newValue ? 1 : 0);
                SpManager.getInstance().saveUserInfo(userInfo);
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleException(e);
                // The listener is removed around the revert, so setChecked(!newValue) is not
                // routed back through onSwitchChanged into another update.
                unbindSwitchListener();
                mBinding.mineOnlineSwitch.setChecked(!newValue);
                bindSwitchListener();
            }
        });
    }

}
