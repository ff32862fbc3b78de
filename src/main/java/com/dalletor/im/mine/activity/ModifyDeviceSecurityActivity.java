/*
 * Screen for changing the device security code: the user enters the current code, a new code and
 * the new code again, with each field capped at six characters. Each field has a watcher that sets
 * that field's error tip and then calls updateSubmitState. That method enables the Complete button
 * only when all three fields are filled and all three tips are hidden, so tip visibility serves as
 * the shared validation state. Submitting first fetches a key with EncryptApi, then sends
 * SecurityCodeUpdateApi with the old and new codes, each combined with that key through LatM. The
 * button stays disabled while either request is pending and is re-enabled on each failure path.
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
import com.dalletor.im.mine.api.SecurityCodeUpdateApi;
import com.dalletor.im.mine.databinding.ActivityModifyDeviceSecurityCodeBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.login.utils.MyTextWatcher;

public class ModifyDeviceSecurityActivity extends BaseActivity<ActivityModifyDeviceSecurityCodeBinding> {

    /**
     * Launches the screen with no extras; the user uid is read from the JIMSdk config manager at
     * submit time.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ModifyDeviceSecurityActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_modify_device_security_code_tips));
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_complete));
        setRightTvTextSize(14);
        // Complete starts disabled; only updateSubmitState enables it once every field passes.
        mTvRightSubTitle.setEnabled(false);

        mBinding.edtOriginalCode.setHint(StringUtils.getString(R.string.mine_input_original_device_security_code_tips));
        // Six is also the length the watchers require, so a value here is either full length or
        // flagged as too short.
        mBinding.edtOriginalCode.setMaxLength(6);
        mBinding.edtOriginalCode.getEditText().addTextChangedListener(new NoEmptyTextWatcher(mBinding.edtOriginalCode.getEditText()));

        mBinding.edtNewCode.setHint(StringUtils.getString(R.string.mine_input_new_device_security_code_tips));
        mBinding.edtNewCode.setMaxLength(6);
        mBinding.edtNewCode.getEditText().addTextChangedListener(new NoEmptyTextWatcher(mBinding.edtNewCode.getEditText()));

        mBinding.edtAgainNewCode.setHint(StringUtils.getString(R.string.mine_again_input_new_device_security_code_tips));
        mBinding.edtAgainNewCode.setMaxLength(6);
        mBinding.edtAgainNewCode.getEditText().addTextChangedListener(new NoEmptyTextWatcher(mBinding.edtAgainNewCode.getEditText()));
    }

    @Override
    public void onEvent() {
        mBinding.edtOriginalCode.getEditText().addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The tip must be set before updateSubmitState runs, because that method reads the
                // tip's visibility instead of rechecking the text.
                String originalValue = TextUtils.isEmpty(s) ? "" : s.toString();
                // Example: "123" shows the tip as too short. A six-character value is shown or
                // hidden by RegexUtil.isValidSecurityCode alone.
                if(!TextUtils.isEmpty(originalValue) && originalValue.length() < 6){
                    mBinding.tvOriginalTips.setVisibility(View.VISIBLE);
                } else if (!RegexUtil.isValidSecurityCode(originalValue)) {
                    mBinding.tvOriginalTips.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvOriginalTips.setVisibility(View.GONE);
                }

                // The other two fields are read directly because this callback only receives the
                // original-code text.
                String newValue = mBinding.edtNewCode.getEditText().getText().toString();
                String againValue = mBinding.edtAgainNewCode.getEditText().getText().toString();
                updateSubmitState(originalValue,newValue , againValue);
            }
        });

        mBinding.edtNewCode.getEditText().addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // This watcher also rechecks the repeat field, so editing the new code after
                // the repeat updates the mismatch tip straight away.
                String newValue = TextUtils.isEmpty(s) ? "" : s.toString();
                if(!TextUtils.isEmpty(newValue) && newValue.length() < 6){
                    mBinding.tvNewTips.setVisibility(View.VISIBLE);
                } else if (!RegexUtil.isValidSecurityCode(newValue)) {
                    mBinding.tvNewTips.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvNewTips.setVisibility(View.GONE);
                }
                String originalValue = mBinding.edtOriginalCode.getEditText().getText().toString();
                String againValue = mBinding.edtAgainNewCode.getEditText().getText().toString();
                // The mismatch tip appears only once the repeat field has text. For example, new
                // "123456" against repeat "12345" shows it and keeps Complete disabled.
                if(!TextUtils.isEmpty(againValue) && !newValue.equals(againValue)){
                    mBinding.tvAgainNewTips.setVisibility(View.VISIBLE);
                }else {
                    mBinding.tvAgainNewTips.setVisibility(View.GONE);
                }
                updateSubmitState(originalValue, newValue, againValue);
            }
        });

        mBinding.edtAgainNewCode.getEditText().addTextChangedListener(new MyTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The repeat field has no format tip of its own; it only has to equal the new
                // code, and the new code has its own format tip.
                String allValue = TextUtils.isEmpty(s) ? "" : s.toString();
                String newValue = mBinding.edtNewCode.getEditText().getText().toString();
                if(!TextUtils.isEmpty(allValue) && !newValue.equals(allValue)){
                    mBinding.tvAgainNewTips.setVisibility(View.VISIBLE);
                }else {
                    mBinding.tvAgainNewTips.setVisibility(View.GONE);
                }

                String originalValue = mBinding.edtOriginalCode.getEditText().getText().toString();
                updateSubmitState(originalValue,newValue , allValue);
            }
        });

        click(mTvRightSubTitle, this::onSubmitClicked);
    }

    /**
     * All six conditions must hold. The tip checks rely on each watcher updating its tip before it
     * calls here. The emptiness checks keep Complete off for fields that have not been typed in
     * yet.
     */
    public final void updateSubmitState(String originalValue, String newValue, String againValue) {
        if (!TextUtils.isEmpty(originalValue) && !TextUtils.isEmpty(againValue) && !TextUtils.isEmpty(newValue)
                && mBinding.tvOriginalTips.getVisibility() == View.GONE
                && mBinding.tvNewTips.getVisibility() == View.GONE
                && mBinding.tvAgainNewTips.getVisibility() == View.GONE
        ) {
            mTvRightSubTitle.setEnabled(true);
        } else {
            mTvRightSubTitle.setEnabled(false);
        }
    }

    private void onSubmitClicked(View v) {
        // Disabling first keeps repeated taps from starting a second key request while one is
        // running.
        mTvRightSubTitle.setEnabled(false);
        requestEncryptKey();
    }

    private void requestEncryptKey() {
        HttpEngine.getWithOwner(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                // With no key, nothing is sent and Complete is re-enabled so the user can retry.
                if (result == null || result.getData() == null) {
                    mTvRightSubTitle.setEnabled(true);
                    return;
                }
                updateSecurityCode(result.getData());
            }

            @Override
            public void onFail(Exception throwable) {
                // Runs the base callback's failure handling before restoring the button.
                super.onFail(throwable);
                mTvRightSubTitle.setEnabled(true);

            }
        });
    }

    /**
     * Builds and posts the update with the key just fetched. Each code is prefixed with encryptKey
     * and passed to LatM's ep, and the key itself goes in the request alongside the two results.
     */
    public final void updateSecurityCode(String encryptKey) {
        SecurityCodeUpdateApi api = new SecurityCodeUpdateApi();
        api.setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid());
        String originalCode = mBinding.edtOriginalCode.getPassword();
        String originalCodeEncrypt = LatM.getInstance().ep(this, encryptKey + originalCode);
        // The new code is read from the repeat field. Submitting needs the mismatch tip hidden, so
        // this text equals the new-code field.
        String newCode = mBinding.edtAgainNewCode.getPassword();
        String newCodeEncrypt = LatM.getInstance().ep(this, encryptKey + newCode);
        api.setEncryptKey(encryptKey)
                .setOriginalSecurityCode(originalCodeEncrypt)
                .setSecurityCode(newCodeEncrypt);
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // A null result, null data or false all leave the screen open with Complete
                // re-enabled. Only an explicit true shows the success toast and finishes.
                if (result == null || !Boolean.TRUE.equals(result.getData())) {
                    mTvRightSubTitle.setEnabled(true);
                    return;
                }
                ToastUtil.showToast(R.string.mine_change_pwd_success);
                finish();
            }

            @Override
            public void onFail(Exception throwable) {
                super.onFail(throwable);
                mTvRightSubTitle.setEnabled(true);
            }
        });
    }
}
