/*
 * Shows a confirm page for a scanned login code and sends the user's answer to the server. start
 * passes the device id and key as intent extras, and initView reads them back. Either button calls
 * submitLogin, which posts them with the stored user uid and a step value. A true result closes
 * the page; anything else shows a failure toast.
 */
package com.dalletor.base.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalletor.base.R;
import com.dalletor.base.databinding.ActivityScanLoginBinding;
import com.dalletor.base.http.api.AuthLoginApi;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;

/**
 * 扫一扫确认登錄頁面
 */
public class ScanLoginActivity extends BaseActivity<ActivityScanLoginBinding> {
    public String deviceId;
    public String key;
    /**
     * Read once when the activity object is built, before initView runs, so a later change to the
     * stored login is not seen by this page.
     */
    public String userUid = SpManager.getInstance().getLoginInfo().getUserUID();

    @Override
    public void initView() {
        deviceId = getIntent().getStringExtra("deviceId");
        key = getIntent().getStringExtra("key");
        mBinding.textTv.setText(getString(R.string.scan_login_title, getString(R.string.app_name)));

    }

    @Override
    public void onEvent() {
        click(mBinding.btConfirm, this::onConfirmClick);
        click(mBinding.btCancel, this::onCancelClick);
    }

    private void onCancelClick(View view) {
        //取消
        submitLogin(2);
    }


    private void onConfirmClick(View view) {
        //確認
        submitLogin(1);
    }


    /**
     * type is sent as the step: 1 from the confirm button, 2 from cancel.
     */
    public final void submitLogin(int type) {
        HttpEngine.postWithOwner(this, new AuthLoginApi()
                .setStep(type)
                .setUserUid(userUid)
                .setDeviceUuid(deviceId)
                .setEwmKey(key), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // Checked for null first because unboxing a null Boolean would throw.
                if (data.getData() != null && data.getData()) {
                    finish();
                } else {
                    ToastUtil.showUpperText(getString(R.string.common_operate_fail));
                }
            }
        });
    }

    public static void start(Context context, String deviceId, String key) {
        Intent intent = new Intent(context, ScanLoginActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }
}
