/*
 * Asks the user for their current password and checks it with the server before the new-password
 * screen opens. Typing enables the title bar's Next button. Tapping Next first fetches a key with
 * a GET request, then posts the user id, that key and the result of LatM's ep on key plus
 * password. A true answer opens NewPwdActivity for the same user id and closes this screen; any
 * other answer shows an error toast. The user id comes from the "userId" extra that start puts in
 * the intent.
 */
package com.dalletor.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.syvodor.lat.LatM;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.http.api.CheckPwdApi;
import com.dalletor.base.http.api.EncryptApi;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.NoEmptyTextWatcher;
import com.dalletor.base.view.SpaceInputFilter;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.databinding.ActivityOriginPwdBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;

public class OriginPwdActivity extends BaseActivity<ActivityOriginPwdBinding> {
    /**
     * Read from the "userId" extra in initView; it stays null if the activity is launched without
     * start.
     */
    public String userId;

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, OriginPwdActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        setTitle(getString(R.string.mine_origin_pwd_title));
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_next));
        setRightTvTextSize(14);
        mTvRightSubTitle.setEnabled(false);
        mBinding.originPwdEdt.setFollowInput(true);
        mBinding.originPwdEdt.showClear(false);
        mBinding.originPwdEdt.setHint(getString(R.string.mine_origin_pwd_hint));
        // Replaces any filters the edit text already had: LengthFilter caps input at 16
        // characters, and SpaceInputFilter is applied with it.
        mBinding.originPwdEdt.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new SpaceInputFilter()});
        updateNextColor();
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> onBackClick(v));
        click(mTvRightSubTitle, v -> onNextClick(v));
        // Each text change re-evaluates Next, so clearing the field disables it again.
        mBinding.originPwdEdt.setInputChangeListener(text -> onPasswordChanged(text));
        EditText editText = mBinding.originPwdEdt.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new NoEmptyTextWatcher(editText));
        }
    }

    private void onPasswordChanged(String text) {
        // TextUtils.isEmpty treats null and zero-length text alike, so either disables Next.
        mTvRightSubTitle.setEnabled(!TextUtils.isEmpty(text));
        updateNextColor();
    }

    private void onNextClick(View view) {
        String pwd = mBinding.originPwdEdt.getPassword();
        encryptPassword(pwd);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The text colour is set by hand, not by a state list, so every change to the enabled flag
     * must be followed by this call.
     */
    private void updateNextColor() {
        if (mTvRightSubTitle.isEnabled()) {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_ffffff));
        } else {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_666666));
        }
    }

    public final void checkOriginPassword(String pwd, String key) {
        // The key fetched by encryptPassword is prefixed to the raw password before ep is called,
        // and the same key is sent alongside as the encrypt key.
        String encrypt = LatM.getInstance().ep(this, key + pwd);
        HttpEngine.postWithOwner(this, new CheckPwdApi()
                .setEncryptKey(key)
                .setPassword(encrypt).setUserUid(userId), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {

                // The null check guards the Boolean unboxing; a null result and a false result
                // both count as a wrong password.
                if (data.getData() != null && data.getData()) {
                    //跳转到设置新密码页面
                    NewPwdActivity.start(OriginPwdActivity.this, userId);
                    // Finishing removes this screen, so going back from the new-password page does
                    // not return here.
                    OriginPwdActivity.this.finish();
                } else {
                    ToastUtil.showUpperToast(R.string.mine_origin_pwd_error);
                }
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleException(e);
            }
        });
    }

    private void encryptPassword(String pwd) {
        // First step of Next: a fresh key is fetched on every tap, and only the success callback
        // continues to checkOriginPassword with the same password.
        HttpEngine.getWithOwner(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                checkOriginPassword(pwd, data.getData());
            }
        });
    }

}
