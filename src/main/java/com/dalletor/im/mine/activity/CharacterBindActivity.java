/*
 * Drives the translation-account screen through three requests. On start it loads the account
 * info, which either fills the info panel or falls back to the empty form. Confirming posts a
 * register or bind request, chosen by isRegister, and on success loads the info again. Unbinding
 * posts the stored account name and returns to the empty form. Every path that changes the screen
 * hides one of llCharacterBind and llCharacterInfo and shows the other, and the account field
 * carries the name from the info load over to the later unbind.
 */
package com.dalletor.im.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.hjq.http.config.IRequestApi;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.api.CharacterAccountBindApi;
import com.dalletor.im.mine.api.CharacterAccountGetInfoApi;
import com.dalletor.im.mine.api.CharacterAccountRegisterApi;
import com.dalletor.im.mine.api.CharacterAccountUnBindApi;
import com.dalletor.im.mine.databinding.ActivityCharacterBindBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.exception.ResultException;
import com.dalletor.jimsdk.jetim.JIMSdk;

/**
 * Screen for the translation ("character") account, started by its action with the "isRegister"
 * extra: true registers a new account, false binds an existing one. Once an account is bound it shows
 * the account and the characters used of its quota, and offers unbinding.
 */
public class CharacterBindActivity extends BaseActivity<ActivityCharacterBindBinding> {
    /**
     * Read once in initView; it picks the title and, in onConfirmClick, which of the two requests
     * is sent.
     */
    public boolean isRegister;
    /**
     * The signed-in user's uid from the SDK config, sent with all four requests.
     */
    public String userUid;
    /** The bound account's name, from the last account info; unbinding sends it. */
    public String account;

    @Override
    public void initView() {
        isRegister = getIntent().getBooleanExtra("isRegister", false);
        userUid = JIMSdk.getInstance().getConfigManager().getUserUid();
        setTitle(getString(isRegister ? R.string.mine_character_register_title : R.string.mine_character_bind_title));
        mBinding.characterAccountEdt.setHint(getString(R.string.mine_character_input_account));
        mBinding.characterPwdEdt.setHint(getString(R.string.mine_character_input_pwd));
        // Nothing switches the two panels before this first response arrives.
        loadAccountInfo();
    }

    @Override
    public void onEvent() {
        click(mBinding.btConfirm, this::onConfirmClick);
        click(mBinding.btUnbind, this::onUnbindClick);
    }

    private void onConfirmClick(View view) {
        // This local shadows the account field, which keeps the name from the last info load; the
        // typed text reaches the field only through the reload after a success.
        String account = mBinding.characterAccountEdt.getText().toString();
        String password = mBinding.characterPwdEdt.getPassword();
        // The account is checked before the password, so with both empty only the account toast
        // shows; the hint strings double as the toast text.
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showUpperToast(R.string.mine_character_input_account);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showUpperToast(R.string.mine_character_input_pwd);
            return;
        }
        // Both request types take the same three values; only the class differs.
        IRequestApi api = isRegister
                ? new CharacterAccountRegisterApi().setUserUid(userUid).setAccount(account).setPassword(password)
                : new CharacterAccountBindApi().setUserUid(userUid).setAccount(account).setPassword(password);
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // The info panel is filled from a fresh info request rather than from this
                // response, so it shows what the server now holds.
                loadAccountInfo();
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleException(e);
            }
        });
    }

    private void onUnbindClick(View view) {
        // Sends the name from the last successful info load, not what is typed in the form.
        HttpEngine.postWithOwner(this, new CharacterAccountUnBindApi().setUserUid(userUid).setAccount(account),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        showBindForm();
                    }

                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handleException(e);
                    }
                });
    }

    /**
     * A bound account is shown with its quota; the server's 40056 (no account bound) shows the form.
     */
    public final void loadAccountInfo() {
        HttpEngine.postWithOwner(this, new CharacterAccountGetInfoApi().setUserUid(userUid),
                new SimpleHttpCallback<HttpData<CharacterAccountGetInfoApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<CharacterAccountGetInfoApi.Response> result) {
                        CharacterAccountGetInfoApi.Response info = result.getData();
                        account = info.getUsername();
                        mBinding.characterUsernameTv.setText(account);
                        // The format string gets the used count first, then the total term.
                        mBinding.characterTermTv.setText(getString(R.string.mine_character_term_used, info.getTermUsed(), info.getTerm()));
                        mBinding.llCharacterBind.setVisibility(View.GONE);
                        mBinding.llCharacterInfo.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The form is shown on every failure, before deciding whether to report
                        // it; only a ResultException with code 40056 stays silent, and any other
                        // failure goes to HttpExceptionHandler.
                        showBindForm();
                        if (!(e instanceof ResultException) || ((ResultException) e).getHttpData().getCode() != 40056) {
                            HttpExceptionHandler.handleException(e);
                        }
                    }
                });
    }

    private void showBindForm() {
        // Both inputs are emptied so a re-shown form never carries the previous credentials; the
        // password widget's text lives in its inner EditText.
        mBinding.characterAccountEdt.setText("");
        mBinding.characterPwdEdt.getEditText().setText("");
        mBinding.llCharacterInfo.setVisibility(View.GONE);
        mBinding.llCharacterBind.setVisibility(View.VISIBLE);
    }
}
