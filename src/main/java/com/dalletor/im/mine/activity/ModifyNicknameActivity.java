/*
 * Screen for editing the user's nickname, opened through createIntent with the current nickname
 * and user uid. Input is capped at 30 characters and apostrophes are stripped as they are typed.
 * The Save button is enabled only when the text is non-empty and differs from the starting
 * nickname. Save posts UpdateNicknameApi and, on a true reply, returns RESULT_OK with the new
 * nickname under the "nickName" extra and finishes.
 */
package com.dalletor.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.api.UpdateNicknameApi;
import com.dalletor.im.mine.databinding.ActivityModifyNicknameBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;

public class ModifyNicknameActivity extends BaseActivity<ActivityModifyNicknameBinding> {
    public String nickname;
    public String userUid;

    /**
     * Builds the launch intent; initView reads the same "nickname" and "userUid" keys, so the two
     * must stay in step.
     */
    public static Intent createIntent(Context context, String nickname,String userUid) {
        Intent intent = new Intent(context, ModifyNicknameActivity.class);
        intent.putExtra("nickname", nickname);
        intent.putExtra("userUid",userUid);
        return intent;
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_modify_nickname_title));
        nickname = getIntent().getStringExtra("nickname");
        userUid = getIntent().getStringExtra("userUid");
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        if (mTvRightSubTitle.isEnabled()) {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_ffffff));
        } else {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_666666));
        }
        setRightTvText(getString(R.string.mine_save));
        setRightTvTextSize(14);
        // Save starts disabled; only afterTextChanged enables it after a real change.
        mTvRightSubTitle.setEnabled(false);

        mBinding.nicknameEdt.setText(nickname);
        // With no nickname extra the counter is not filled here; the watcher first sets it on the
        // first edit.
        if (nickname != null) {
            mBinding.nicknameEdt.setSelection(nickname.length());
            showLengthCount(nickname.length());
        }
        // The 30 here must match the maximum shown by showLengthCount.
        mBinding.nicknameEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
    }

    @Override
    public void onEvent() {
        mBinding.nicknameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the newly inserted span, count characters from start, is checked for an
                // apostrophe, but the cleanup below rewrites the whole text.
                String str = s.subSequence(start, start + count).toString();
                if (!TextUtils.isEmpty(str) && str.contains("'")) {
                    // 对输入值进行截取
                    String string = s.toString();
                    String content = string.replaceAll("'", "");
                    // setText re-enters this watcher with text that no longer holds an apostrophe,
                    // so it stops after one pass. Example: pasting "a'b" leaves "ab" with the
                    // cursor at the end.
                    mBinding.nicknameEdt.setText(content);
                    // 输入完成后 光标移到尾部
                    mBinding.nicknameEdt.setSelection(mBinding.nicknameEdt.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Second pass for any apostrophe still present when editing ends; replacing
                // through the Editable changes the text in place.
                if (s.toString().contains("'")) {
                    // 对输入值进行截取
                    String string = s.toString();
                    String content = string.replaceAll("'", "");
                    s.replace(0, s.length(), content);
                }
                // Example: with nickname "Tom", typing "Tom" again or clearing the field disables
                // Save, while "Tommy" enables it.
                boolean enable = s.length() > 0 && !s.toString().equals(nickname);
                mTvRightSubTitle.setEnabled(enable);

                showLengthCount(s.length());
            }

        });
        click(mTvRightSubTitle, this::onSaveClicked);
        click(mBinding.nicknameClearIv, this::onClearClicked);
    }

    private void showLengthCount(int length) {
        mBinding.nicknameLengthTv.setText(getString(R.string.mine_modify_input_length_template, String.valueOf(length), String.valueOf(30)));
    }

    private void onClearClicked(View v) {
        mBinding.nicknameEdt.setText("");
    }

    private void onSaveClicked(View v) {
        // No format check here: the watcher has already removed apostrophes, and Save is only
        // enabled for non-empty, changed text.
        updateNickname(mBinding.nicknameEdt.getText().toString());
    }

    public final void updateNickname(String nickname) {
        HttpEngine.postWithOwner(this, new UpdateNicknameApi().setNickname(nickname).setUserUid(userUid), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {

                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // Null data or false shows the generic failure toast and keeps the screen
                        // open.
                        if (result.getData() != null && result.getData()) {
                            Intent data = new Intent();
                            // The reply uses the key "nickName", not the "nickname" launch key, so
                            // callers must read this one.
                            data.putExtra("nickName", nickname);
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
