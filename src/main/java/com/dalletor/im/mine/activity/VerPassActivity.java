/*
 * Asks the user to re-enter their password before closing the account. Tapping Next checks for a
 * non-empty password, fetches a key with a GET to EncryptApi, then posts AccountCloseApi with that
 * key, the password processed together with it, login type 1 and the stored user name. These steps
 * must run in that order, since the close request needs the key. Success hands logout to the login
 * listener. A failure whose result code is 44016 finishes this screen.
 */
package com.dalletor.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.syvodor.lat.LatM;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.api.EncryptApi;
import com.dalletor.base.http.api.UserInfoApi;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.NoEmptyTextWatcher;
import com.dalletor.base.view.SpaceInputFilter;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.api.AccountCloseApi;
import com.dalletor.im.mine.databinding.ActivityVerPassBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.exception.ResultException;
import com.dalletor.jimsdk.utils.LoginUtils;

public class VerPassActivity extends BaseActivity<ActivityVerPassBinding> {

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.mine_ver_pass));
        mBinding.verPwdEdt.setHint(getString(R.string.mine_ver_pass_hint));
        // Caps input at 16 characters and applies SpaceInputFilter.
        mBinding.verPwdEdt.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new SpaceInputFilter()});
    }

    @Override
    public void onEvent() {
        EditText editText = mBinding.verPwdEdt.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new NoEmptyTextWatcher(editText));
        }
        click(mBinding.btNext, this::onNextClick);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, VerPassActivity.class);
        context.startActivity(intent);
    }

    private void onNextClick(View view) {
        String pwd = mBinding.verPwdEdt.getPassword();
        // An empty password shows a toast and sends no request.
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showUpperToast(R.string.mine_origin_pwd_label);
            return;
        }
        requestEncryptKey(pwd);
    }

    private void requestEncryptKey(String pwd) {
        // A fresh key is fetched on every tap. Only the success path is overridden here, and it
        // passes the returned string on to closeAccount.
        HttpEngine.getWithOwner(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                closeAccount(pwd, data.getData());
            }
        });
    }

    public final void closeAccount(String pwd, String key) {
        // password is encrypted together with the server-issued key
        String md5 = LatM.getInstance().ep(this, key + pwd);
        // With no stored user info, the login info is sent as an empty string.
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        HttpEngine.postWithOwner(this, new AccountCloseApi()
                        .setEncryptKey(key)
                        .setUserPw(md5)
                        .setLoginType(1)
                        .setLoginInfo(userInfo == null ? "" : userInfo.getUserName())
                , new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        // Keeps the default failure handling and adds the check below.
                        super.onFail(e);
                        // Only a ResultException carries the server's HttpData, which holds the
                        // result code.
                        if (!(e instanceof ResultException)) return;
                        HttpData data = ((ResultException) e).getHttpData();
                        // Only code 44016 closes the screen; any other failure leaves it open so
                        // the user can try again.
                        if (data != null && data.getCode() == 44016) {
                            VerPassActivity.this.finish();
                        }
                    }

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // Logout is handed to the registered login listener, with this activity as
                        // its argument.
                        LoginUtils.getInstance().getLoginListener().onLogout(VerPassActivity.this);
                    }
                });
    }


}
