/*
 * Screen for editing the user's account name: it shows the current value taken from the launching
 * intent, caps input at 16 characters, and keeps the Save button in the title bar disabled until
 * the text is non-empty and differs from the starting value. Save checks the text with
 * RegexUtil.isValidAccount, then posts UpdateUserNameApi with the stored userUid. On a true reply
 * it returns RESULT_OK with the new value under the "account" extra and finishes.
 */
package com.dalletor.im.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.utils.RegexUtil;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.api.UpdateUserNameApi;
import com.dalletor.im.mine.databinding.ActivityModifyAccountBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;

/**
 * 修改账号
 */
public class ModifyAccountActivity extends BaseActivity<ActivityModifyAccountBinding> {

    /**
     * Starting value from the "account" extra. After initView it is never null, and
     * afterTextChanged compares against it to decide whether Save is enabled.
     */
    public String account;
    public String userUid;

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_modify_account_title));
        account = getIntent().getStringExtra("account");
        userUid = getIntent().getStringExtra("userUid");
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_save));
        setRightTvTextSize(14);
        // Save starts disabled because the field first holds the unchanged account; only
        // afterTextChanged turns it on.
        mTvRightSubTitle.setEnabled(false);

        // A missing extra becomes an empty string so the setSelection and length calls below never
        // see null.
        if (account == null) {
            account = "";
        }
        mBinding.accountEdt.setText(account);
        mBinding.accountEdt.setSelection(account.length());
        // The 16 here must match the maximum passed in updateLengthCount, or the counter would
        // show a limit the field does not enforce.
        mBinding.accountEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        updateLengthCount(account.length());
    }

    @Override
    public void onEvent() {
        mBinding.accountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with account "abc", typing back to "abc" or clearing the field disables
                // Save, while "abcd" enables it.
                boolean enable = s.length() > 0 && !s.toString().equals(account);
                mTvRightSubTitle.setEnabled(enable);

                updateLengthCount(s.length());
            }
        });
        click(mTvRightSubTitle, this::onSaveClicked);
        click(mBinding.accountClearIv, this::onClearClicked);
    }

    /**
     * Fills the counter label from a template with the current length and the fixed maximum of 16.
     */
    public final void updateLengthCount(int length) {
        mBinding.accountLengthTv.setText(getString(R.string.mine_modify_input_length_template, String.valueOf(length), String.valueOf(16)));
    }

    private void onClearClicked(View v) {
        // Clearing fires the text watcher, which disables Save and resets the counter to 0.
        mBinding.accountEdt.setText("");
    }

    private void onSaveClicked(View v) {
        String newAccount = mBinding.accountEdt.getText().toString();
        // Format is only checked here, so text that fails the check can still enable Save; it then
        // shows a toast instead of sending a request.
        if(RegexUtil.isValidAccount(newAccount)){
            updateAccount(newAccount);
        }else{
            ToastUtil.showUpperText(getString(R.string.mine_account_format_error));
        }

    }

    public final void updateAccount(String account) {
        HttpEngine.postWithOwner(this, new UpdateUserNameApi()
                .setUserName(account).setUserUid(userUid), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // Null data and false both count as failure. What goes back to the caller
                        // is the parameter account, not the field.
                        if (result.getData() != null && result.getData()) {
                            Intent data = new Intent();
                            data.putExtra("account", account);
                            setResult(RESULT_OK, data);
                            finish();
                        } else {
                            ToastUtil.showUpperText(getString(R.string.common_operate_fail));
                        }
                    }

                    @Override
                    public void onFail(Exception throwable) {
                        HttpExceptionHandler.handleException(throwable);
                    }
                });
    }
}
