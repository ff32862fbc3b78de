/*
 * Turns off the device security code once the user confirms with that code, and switches to the
 * login password after three attempts have failed. A tap on the confirm button validates the field
 * for the current mode, disables the button and then fetches a key through EncryptApi. submitClose
 * joins that key to the entered secret, passes the result through LatM.ep and posts it along with
 * the user id. On success the activity returns RESULT_OK and closes. Each post that reaches onFail
 * counts as one attempt, and the third such failure swaps the visible input from the device code
 * to the login password.
 */
package com.dalletor.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.syvodor.lat.LatM;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.api.EncryptApi;
import com.dalletor.base.utils.RegexUtil;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.NoEmptyTextWatcher;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.api.SecurityCodeCloseApi;
import com.dalletor.im.mine.databinding.ActivityCloseDeviceSecurityCodeBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.login.utils.MyTextWatcher;

public class CloseDeviceSecurityCodeActivity extends BaseActivity<ActivityCloseDeviceSecurityCodeBinding> {
    /**
     * Once failedAttempts reaches this value, both onConfirmClick and submitClose read the login
     * password instead of the device code.
     */
    public final int maxAttempts = 3; // 最大尝试次数
    /**
     * Counts only requests that reached onFail; a false result in onSucceed does not add to it.
     * The count starts at 0 for each new activity instance.
     */
    public int failedAttempts = 0;
    public static Intent createIntent(Context context) {
        return new Intent(context, CloseDeviceSecurityCodeActivity.class);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_close_device_security_code_tips));
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_complete));
        setRightTvTextSize(14);
        // The done button starts disabled; the text watchers added in onEvent are what enable it.
        mTvRightSubTitle.setEnabled(false);

        mBinding.edtCode.setHint(StringUtils.getString(R.string.mine_input_device_security_code_tips));
        // The device code field takes up to six characters, and the login password field below
        // takes up to 16.
        mBinding.edtCode.setMaxLength(6);
        mBinding.edtCode.getEditText().addTextChangedListener(new NoEmptyTextWatcher(mBinding.edtCode.getEditText()));

        mBinding.edtLoginCode.setHint(StringUtils.getString(R.string.mine_input_login_pwd));
        mBinding.edtLoginCode.setMaxLength(16);
        mBinding.edtLoginCode.getEditText().addTextChangedListener(new NoEmptyTextWatcher(mBinding.edtLoginCode.getEditText()));
    }

    @Override
    public void onEvent() {
        // Each watcher enables the button based on its own field only. Typing in either field
        // therefore enables it, and the field that is actually required is checked again on tap.
        mBinding.edtCode.getEditText().addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mTvRightSubTitle.setEnabled(! TextUtils.isEmpty(charSequence));
            }
        });
        mBinding.edtLoginCode.getEditText().addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mTvRightSubTitle.setEnabled(! TextUtils.isEmpty(charSequence));
            }
        });

        click(mTvRightSubTitle, this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        // The field checked matches the current mode: login password after the limit, otherwise a
        // six-digit device code that must pass RegexUtil.isValidSecurityCode.
        if (failedAttempts >= maxAttempts) {
            String loginCode = mBinding.edtLoginCode.getPassword();
            if (TextUtils.isEmpty(loginCode)) {
                ToastUtil.showUpperText(StringUtils.getString(R.string.mine_input_login_pwd));
                return;
            }
        } else {
            String deviceCode = mBinding.edtCode.getPassword();
            if (TextUtils.isEmpty(deviceCode) || !RegexUtil.isValidSecurityCode(deviceCode)) {
                ToastUtil.showUpperText(StringUtils.getString(R.string.mine_input_device_security_code_rule_tips));
                return;
            }
        }
        // The button stays disabled until the request chain ends, so a second tap cannot start a
        // parallel request. Each failure path below enables it again.
        mTvRightSubTitle.setEnabled(false);
        requestEncryptKey();
    }

    public final void requestEncryptKey() {
        // A new key is fetched for every attempt. A failed fetch or a null key enables the button
        // again without counting as an attempt.
        HttpEngine.getWithOwner(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mTvRightSubTitle.setEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                if (result != null && result.getData() != null) {
                    String key = result.getData();
                    submitClose(key);
                } else {
                    mTvRightSubTitle.setEnabled(true);
                }
            }
        });
    }

    public final void submitClose(String key) {
        SecurityCodeCloseApi api = new SecurityCodeCloseApi();
        api.setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid());
        api.setEncryptKey(key);
        // The secret is prefixed with the key before ep, so key "k" and password "abc" pass
        // "kabc". Each request carries only one of password or original security code, matching
        // the current mode.
        if (failedAttempts >= maxAttempts) {
            String loginCode = mBinding.edtLoginCode.getPassword();
            api.setPassword(LatM.getInstance().ep(this, key + loginCode));
        } else {
            String deviceCode = mBinding.edtCode.getPassword();
            api.setOriginalSecurityCode(LatM.getInstance().ep(this, key + deviceCode));
        }
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // Data that is anything other than true enables the button again but counts no
                // attempt.
                if (result == null || !Boolean.TRUE.equals(result.getData())) {
                    mTvRightSubTitle.setEnabled(true);
                    return;
                }
                ToastUtil.showUpperToast(R.string.mine_close_success_tips);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mTvRightSubTitle.setEnabled(true);
                // On the third failure failedAttempts becomes 3 and the form switches mode. A
                // fourth failure makes it 4, the equality test no longer matches, and the form
                // stays in login password mode.
                failedAttempts++;

                if (failedAttempts == maxAttempts) {
                    ToastUtil.showUpperToast(R.string.mine_code_fail_three_tips);
                    // Clears the device code, hides its row and shows an empty login password
                    // field for the next attempt.
                    mBinding.edtCode.getEditText().setText("");
                    mBinding.llDeviceCode.setVisibility(View.GONE);
                    mBinding.llLoginCode.setVisibility(View.VISIBLE);
                    mBinding.edtLoginCode.getEditText().setText("");
                }
            }
        });
    }
}
