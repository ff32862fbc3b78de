/*
 * Builds a password-reset form in code and, on submit, checks the input, fetches a key, then posts
 * the reset request. The input fields are kept as instance fields so the send-code button and
 * resetPassword() read their current text at click time. launch() packs the login type, account
 * and area code under three extra keys that onCreate reads back. loginType and areaCode then feed
 * both the code request and the reset request.
 */
package com.dalletor.login.activity;

import static com.dalletor.login.activity.RegisterWithModeActivity.addInput;
import static com.dalletor.login.activity.RegisterWithModeActivity.sendCode;
import static com.dalletor.login.activity.RegisterWithModeActivity.text;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.http.api.EncryptApi;
import com.dalletor.base.utils.RegexUtil;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.login.R;
import com.dalletor.login.http.ResetPwdApi;
import com.syvodor.lat.LatM;

/**
 * Forgotten password: a code sent to the email or phone of the account, then a new password
 * (entered twice) sent as LatM.ep(encryptKey + password).
 */
public class RetrievePwdActivity extends AppCompatActivity {

    /**
     * launch() writes these keys and onCreate reads them back, so both sides must use the same
     * strings.
     */
    private static final String EXTRA_TYPE = "loginType";
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_AREA_CODE = "areaCode";
    /** Verification code purpose: password reset */
    private static final int CODE_TYPE_RESET = 3;

    /**
     * Read once from the intent: 3 picks the phone hint and sends areaCode, 2 picks the email
     * hint, and any other value picks the account hint.
     */
    private int loginType;
    private String areaCode;
    private EditText accountEdt;
    private EditText codeEdt;
    private EditText passwordEdt;
    private EditText passwordAgainEdt;

    /**
     * Any Activity can be the starting context; a null account leaves the first field empty.
     */
    public static void launch(Activity activity, int loginType, String account, String areaCode) {
        Intent intent = new Intent(activity, RetrievePwdActivity.class);
        intent.putExtra(EXTRA_TYPE, loginType);
        intent.putExtra(EXTRA_ACCOUNT, account);
        intent.putExtra(EXTRA_AREA_CODE, areaCode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing type extra defaults to 3, so the screen then behaves as the phone variant.
        loginType = getIntent().getIntExtra(EXTRA_TYPE, 3);
        areaCode = getIntent().getStringExtra(EXTRA_AREA_CODE);

        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels, e.g. density 2.0 gives 32px; the int cast drops any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding, padding, padding);

        accountEdt = addInput(form, loginType == 3 ? R.string.login_hint_phone
                : loginType == 2 ? R.string.login_hint_email : R.string.login_hint_account, InputType.TYPE_CLASS_TEXT);
        accountEdt.setText(getIntent().getStringExtra(EXTRA_ACCOUNT));
        codeEdt = addInput(form, R.string.login_code_input_hint, InputType.TYPE_CLASS_NUMBER);
        Button sendCode = new Button(this);
        sendCode.setText(R.string.login_enter_get_verify);
        // The lambda reads accountEdt when clicked, so later edits are what the code request uses;
        // loginType and areaCode are the values taken from the intent.
        sendCode.setOnClickListener(v -> sendCode(this, loginType, text(accountEdt), areaCode, CODE_TYPE_RESET));
        form.addView(sendCode);
        int passwordType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        passwordEdt = addInput(form, R.string.mine_new_pwd_hint, passwordType);
        passwordAgainEdt = addInput(form, R.string.mine_new_pwd_again_hint, passwordType);
        Button submit = new Button(this);
        submit.setText(R.string.contact_finish);
        submit.setOnClickListener(v -> resetPassword());
        form.addView(submit);

        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(form);
        setContentView(scrollView);
    }

    private void resetPassword() {
        String account = text(accountEdt);
        String code = text(codeEdt);
        String password = text(passwordEdt);
        // An empty account or code stops here without any message, unlike the password checks
        // below.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(code)) {
            return;
        }
        // Bounds are inclusive: 6 and 16 characters pass, while 5 or 17 show the length toast.
        // Length is checked before the regex, so the user sees the length message first.
        if (password.length() < 6 || password.length() > 16) {
            ToastUtil.showUpperToast(R.string.str_new_pwd_hint_length);
            return;
        }
        if (!RegexUtil.isValidPwd(password)) {
            ToastUtil.showUpperToast(R.string.str_new_pwd_hint_role);
            return;
        }
        // Checked only after the first password passed both rules; a mismatch reuses the
        // repeat-password hint string as its toast.
        if (!password.equals(text(passwordAgainEdt))) {
            ToastUtil.showUpperToast(R.string.mine_new_pwd_again_hint);
            return;
        }
        // A fresh key is requested on every submit. The reset request is built only inside this
        // success callback because the key goes both into the request and into the ep input.
        HttpEngine.getWithOwner(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                String encryptKey = result.getData();
                // The area code is sent only for type 3; other types send null.
                ResetPwdApi api = new ResetPwdApi()
                        .setLoginType(loginType)
                        .setLoginInfo(account)
                        .setAreaCode(loginType == 3 ? areaCode : null)
                        .setType(CODE_TYPE_RESET)
                        .setCode(code)
                        .setEncryptKey(encryptKey)
                        .setUserPw(LatM.getInstance().ep(RetrievePwdActivity.this, encryptKey + password));
                HttpEngine.postWithOwner(RetrievePwdActivity.this, api, new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        ToastUtil.showUpperToast(R.string.mine_change_pwd_success);
                        // Closing the screen after the success toast returns to whatever launched
                        // it.
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Both failure paths hand off to the shared handler and leave the form as
                        // typed, so the user can submit again.
                        HttpExceptionHandler.handleException(e);
                    }
                });
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleException(e);
            }
        });
    }
}
