/*
 * Lets the user set a new password in two fields, each limited to 16 characters and filtered by
 * SpaceInputFilter and by watchers that strip characters RegexUtil rejects. The title's complete
 * button is enabled only while both fields are non-empty, and leaving the first field runs a
 * length and rule check that marks it invalid. On submit, checkPasswords, requestEncryptKey and
 * updatePassword run in that order. Lengths and equality are checked first, then a key is fetched
 * from EncryptApi, and the key plus the value built from it are posted with UpdatePwdApi; a
 * success then triggers logout.
 */
package com.dalletor.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.syvodor.lat.LatM;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.http.api.EncryptApi;
import com.dalletor.base.utils.RegexUtil;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.SpaceInputFilter;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.api.UpdatePwdApi;
import com.dalletor.im.mine.databinding.ActivityNewPwdBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.model.BootInfo;
import com.dalletor.jimsdk.utils.LoginUtils;

/**
 * 设置新的密码
 * Set new password
 */
public class NewPwdActivity extends BaseActivity<ActivityNewPwdBinding> {
    /**
     * UID of the account whose password changes, read from the "userId" extra set by start.
     */
    public String userId;
    /**
     * Set from the boot config when present; it only picks which password rule tip is shown, and
     * stays false if no config is stored.
     */
    public boolean englishSymbolRequired;

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        setTitle(getString(R.string.mine_new_pwd_title));
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_complete));
        setRightTvTextSize(14);
        // Disabled until both fields have text; updateSubmitState changes this as the user types.
        mTvRightSubTitle.setEnabled(false);
        updateSubmitColor();
        mBinding.newPwdEdt.setFollowInput(true);
        mBinding.newPwdEdt.showClear(false);
        mBinding.newPwdEdt.setHint(getString(R.string.mine_new_pwd_hint));
        mBinding.newPwdAgainEdt.setFollowInput(true);
        mBinding.newPwdAgainEdt.showClear(false);
        mBinding.newPwdAgainEdt.setHint(getString(R.string.mine_new_pwd_again_hint));

        // LengthFilter caps each field at 16 characters, matching the upper bound checked when the
        // first field loses focus.
        mBinding.newPwdEdt.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new SpaceInputFilter()});
        mBinding.newPwdAgainEdt.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new SpaceInputFilter()});

        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        if (bootInfo != null && bootInfo.getConfigInfo() != null) {
            englishSymbolRequired = bootInfo.getConfigInfo().isCheckEnglishSymbol();
        }
        if (englishSymbolRequired) {
            mBinding.tvTipsPwd.setText(getString(com.dalletor.login.R.string.business_code_40066));
        } else {
            mBinding.tvTipsPwd.setText(getString(com.dalletor.login.R.string.business_code_40044));
        }
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mTvRightSubTitle, this::onSubmitClick);
        mBinding.newPwdEdt.setInputChangeListener(this::onPwdChanged);
        mBinding.newPwdAgainEdt.setInputChangeListener(this::onAgainPwdChanged);
        EditText pwdEdit = mBinding.newPwdEdt.getEditText();
        if (pwdEdit != null) {
            pwdEdit.addTextChangedListener(pwdWatcher);

            pwdEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Validation runs only when focus leaves the field. For example, "abc12" (5
                    // characters) shows the length message, a 6 to 16 character value failing
                    // RegexUtil.isValidPwd shows the rule message, and a passing value hides the
                    // message. Regaining focus clears the message and the invalid border.
                    if (!hasFocus) {
                        String psd = pwdEdit.getText().toString().trim();
                        if (psd.length() < 6 || psd.length() > 16) {
                            visible(mBinding.tvInvalidPwd);
                            mBinding.tvInvalidPwd.setText(getString(com.dalletor.login.R.string.str_new_pwd_hint_length));
                            mBinding.llNewPwdEdt.setBackgroundResource(R.drawable.bg_round_corner_no_padding_pwd_invalid);
                        } else {
                            if (!RegexUtil.isValidPwd(psd)) {
                                visible(mBinding.tvInvalidPwd);
                                mBinding.tvInvalidPwd.setText(getString(com.dalletor.login.R.string.str_new_pwd_hint_role));
                                mBinding.llNewPwdEdt.setBackgroundResource(R.drawable.bg_round_corner_no_padding_pwd_invalid);
                            } else {
                                gone(mBinding.tvInvalidPwd);
                            }
                        }
                    } else {
                        gone(mBinding.tvInvalidPwd);
                        mBinding.llNewPwdEdt.setBackgroundResource(R.drawable.bg_round_corner_no_padding);
                    }
                }
            });

        }
        EditText pwdAgainEditText = mBinding.newPwdAgainEdt.getEditText();
        if (pwdAgainEditText != null) {
            pwdAgainEditText.addTextChangedListener(pwdAgainWatcher);
        }
    }

    public final void onPwdChanged(String value) {
        updateSubmitState();
    }

    public final void onAgainPwdChanged(String value) {
        updateSubmitState();
    }

    public final void updateSubmitState() {
        // The button tracks emptiness only; length and match are checked on submit. For example,
        // "abc" in both fields enables it, and checkPasswords then rejects it for being under 6
        // characters.
        boolean enableState = !TextUtils.isEmpty(mBinding.newPwdEdt.getPassword()) && !TextUtils.isEmpty(mBinding.newPwdAgainEdt.getPassword());
        mTvRightSubTitle.setEnabled(enableState);
        updateSubmitColor();
    }

    /**
     * Text colour follows the enabled state, so this must be called after every setEnabled change.
     */
    public final void updateSubmitColor() {
        if (mTvRightSubTitle.isEnabled()) {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_ffffff));
        } else {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_666666));
        }
    }

    public TextWatcher pwdWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The slice of s from start to start+count is the text just typed or pasted. If
            // RegexUtil rejects it, every occurrence of it is removed from the field's text, the
            // field is rewritten and the cursor is moved to the end.
            CharSequence changeText = s.subSequence(start, count + start);
            if (!TextUtils.isEmpty(changeText.toString()) && !RegexUtil.isValidPwdInput(changeText.toString())) {
                String newText = s.toString().replace(changeText.toString(), "");
                mBinding.newPwdEdt.getEditText().setText(newText);
                mBinding.newPwdEdt.getEditText().setSelection(mBinding.newPwdEdt.getEditText().getText().length());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    public TextWatcher pwdAgainWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same filtering as pwdWatcher, applied to the confirmation field.
            CharSequence changeText = s.subSequence(start, count + start);
            if (!TextUtils.isEmpty(changeText.toString()) && !RegexUtil.isValidPwdInput(changeText.toString())) {
                String newText = s.toString().replace(changeText.toString(), "");
                mBinding.newPwdAgainEdt.getEditText().setText(newText);
                mBinding.newPwdAgainEdt.getEditText().setSelection(mBinding.newPwdAgainEdt.getEditText().getText().length());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void onSubmitClick(View view) {
        String pwd = mBinding.newPwdEdt.getPassword();
        String pwdAgain = mBinding.newPwdAgainEdt.getPassword();
        // Values are checked as returned by getPassword, without trimming.
        checkPasswords(pwd, pwdAgain);
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, NewPwdActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * 检查密码是否一致
     * Check if the password is consistent
     */
    public final void checkPasswords(String pwd, String pwdAgain) {
        // Both values need at least 6 characters before equality is checked. So "abc" and "abc"
        // fail on length, while "abc123" and "abc124" pass that check and fail on the mismatch.
        if (pwd.length() < 6 || pwdAgain.length() < 6) {
            ToastUtil.showUpperToast(R.string.min_pwd_length_valite);
            return;
        }
        if (!TextUtils.equals(pwd, pwdAgain)) {
            ToastUtil.showUpperToast(R.string.mine_pwd_inconsistent);
            return;
        }
        // A fresh key is requested on each valid submit; the password goes into a request only
        // once the key has arrived.
        requestEncryptKey(pwd);
    }

    /**
     * 请求加密的Key
     * Request an encrypted Key
     */
    public final void requestEncryptKey(String password) {
        HttpEngine.getWithOwner(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                // The key from the response is passed on; this callback does not override onFail,
                // so failures are left to SimpleHttpCallback.
                updatePassword(password, result.getData());
            }
        });
    }

    /**
     * 更新密码
     * Update Password
     */
    public final void updatePassword(String password, String encryptKey) {
        // The key is prefixed to the plain password and passed to LatM's ep; that result is sent
        // as the password, together with the key itself.
        String finalPwd = LatM.getInstance().ep(this, encryptKey + password);
        HttpEngine.postWithOwner(this, new UpdatePwdApi().setEncryptKey(encryptKey).setPassword(finalPwd).setUserUid(userId), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                NewPwdActivity.this.hideDialog();
                // A null or false data field counts as failure even though the request itself
                // succeeded.
                if (result.getData() == null || !result.getData()) {
                    ToastUtil.showUpperText(getString(R.string.common_operate_fail));
                    return;
                }
                ToastUtil.showUpperText(getString(R.string.mine_change_pwd_success));
                // After a successful change, the registered login listener's onLogout is called
                // with this activity.
                LoginUtils.getInstance().getLoginListener().onLogout(NewPwdActivity.this);
            }

            @Override
            public void onFail(Exception e) {
                NewPwdActivity.this.hideDialog();
                HttpExceptionHandler.handleException(e);
            }
        });
    }
}
