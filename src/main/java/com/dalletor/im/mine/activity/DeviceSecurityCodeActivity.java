/*
 * Lets the user enter a six-character device security code twice and saves it to the server. The
 * two text watchers set in onEvent show or hide the rule hint and the mismatch hint, then call
 * updateSubmitEnabled. That method enables the title-bar button only when both fields are filled
 * and both hints are hidden. A tap disables the button, fetches a key with EncryptApi, and passes
 * it to saveSecurityCode, which encrypts the key plus the code and posts them. Each failure branch
 * enables the button again, and a true response closes the screen with RESULT_OK.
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
import com.dalletor.im.mine.api.SecurityCodeSaveApi;
import com.dalletor.im.mine.databinding.ActivityDeviceSecurityCodeBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.login.utils.MyTextWatcher;

public class DeviceSecurityCodeActivity extends BaseActivity<ActivityDeviceSecurityCodeBinding> {

    /**
     * First half of the two-step submit, sent with this activity as owner. A non-null key is
     * passed straight to saveSecurityCode. A null response or null key enables the button again,
     * because onSubmitClick disabled it before calling here.
     */
    private void requestEncryptCode() {
        EncryptApi api = new EncryptApi();
        HttpEngine.getWithOwner(this, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                if (data != null && data.getData() != null) {
                    saveSecurityCode(data.getData());
                } else {
                    mTvRightSubTitle.setEnabled(true);
                }
            }

            @Override
            public void onFail(Exception e) {
                // The base callback's failure handling runs before the button is enabled again.
                super.onFail(e);
                mTvRightSubTitle.setEnabled(true);
            }
        });
    }

    private void onSubmitClick(View view) {
        // Disabling the button first stops a second tap from starting another key request while
        // the two chained calls are still running.
        mTvRightSubTitle.setEnabled(false);
        requestEncryptCode();
    }

    public final void saveSecurityCode(String encryptKey) {
        SecurityCodeSaveApi api = new SecurityCodeSaveApi();
        api.setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid());
        // Only the second field is read, because the button can only have been enabled while the
        // mismatch hint was hidden with both fields filled, so the two fields held the same code.
        String againCode = mBinding.edtAgainCode.getPassword();
        // The code is encrypted together with the key handed out by the server
        String signSoft = LatM.getInstance().ep(this, encryptKey + againCode);
        // The plain key is sent next to the encrypted value. For key K and code 123456, the string
        // passed to LatM is K123456.
        api.setEncryptKey(encryptKey).setSecurityCode(signSoft);
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mTvRightSubTitle.setEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // Only a true result closes the screen with RESULT_OK; a false or empty one enables
                // the button again.
                if (data == null || !Boolean.TRUE.equals(data.getData())) {
                    mTvRightSubTitle.setEnabled(true);
                    return;
                }
                ToastUtil.showUpperToast(R.string.pattern_lock_set_success);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Called from both watchers after they update the hints, so the hint visibility it reads is
     * already current. For example, code 123456 and again-code 12345 leave the mismatch hint
     * visible, so the button stays disabled.
     */
    public final void updateSubmitEnabled(String code, String againCode) {
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(againCode)
                && mBinding.tvRuleTips.getVisibility() == View.GONE
                && mBinding.tvConsistentTips.getVisibility() == View.GONE) {
            mTvRightSubTitle.setEnabled(true);
        } else {
            mTvRightSubTitle.setEnabled(false);
        }
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_device_security_code));

        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_complete));
        setRightTvTextSize(14);
        // The button starts disabled; only updateSubmitEnabled or a failed request enables it.
        mTvRightSubTitle.setEnabled(false);

        mBinding.edtCode.setHint(StringUtils.getString(R.string.mine_input_device_security_code_tips));
        // Both fields are capped at six characters, and the watcher shows the rule hint for any
        // shorter non-empty code, so only a six-character code can hide that hint.
        mBinding.edtCode.setMaxLength(6);
        mBinding.edtCode.getEditText().addTextChangedListener(new NoEmptyTextWatcher(mBinding.edtCode.getEditText()));

        mBinding.edtAgainCode.setHint(StringUtils.getString(R.string.mine_please_again_input_device_security_code_tips));
        mBinding.edtAgainCode.setMaxLength(6);
        mBinding.edtAgainCode.getEditText().addTextChangedListener(new NoEmptyTextWatcher(mBinding.edtAgainCode.getEditText()));
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, DeviceSecurityCodeActivity.class);
    }

    @Override
    public void onEvent() {
        // Watches the first field and updates both the rule hint and the mismatch hint, because
        // changing this code can make it match or stop matching the second field.
        mBinding.edtCode.getEditText().addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code = "";
                if (!TextUtils.isEmpty(s)) {
                    code = s.toString();
                }
                // Example: 123 has length 3, so the rule hint shows. An empty code skips the
                // length check, and whether the hint shows depends on
                // RegexUtil.isValidSecurityCode.
                if (!TextUtils.isEmpty(code) && code.length() < 6) {
                    mBinding.tvRuleTips.setVisibility(View.VISIBLE);
                } else if (!RegexUtil.isValidSecurityCode(code)) {
                    mBinding.tvRuleTips.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvRuleTips.setVisibility(View.GONE);
                }
                // The other field is read from its view on each change, so the check always
                // compares the current pair of values.
                String againCode = mBinding.edtAgainCode.getEditText().getText().toString();
                if (!TextUtils.isEmpty(againCode) && !code.equals(againCode)) {
                    mBinding.tvConsistentTips.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvConsistentTips.setVisibility(View.GONE);
                }
                updateSubmitEnabled(code, againCode);
            }
        });
        mBinding.edtAgainCode.getEditText().addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String againCode = "";
                if (!TextUtils.isEmpty(s)) {
                    againCode = s.toString();
                }
                String code = mBinding.edtCode.getEditText().getText().toString();
                // The mismatch hint is raised from both watchers, so changing either field
                // re-checks whether the two codes match.
                if (!TextUtils.isEmpty(againCode) && !code.equals(againCode)) {
                    mBinding.tvConsistentTips.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvConsistentTips.setVisibility(View.GONE);
                }
                updateSubmitEnabled(code, againCode);
            }
        });
        // The title-bar button is the submit control; its enabled state is the only gate on
        // onSubmitClick.
        click(mTvRightSubTitle, view -> onSubmitClick(view));
    }
}
