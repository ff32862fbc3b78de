/*
 * Builds a registration form in code and submits it in two requests. onCreate reads the login
 * type, account and area code from the intent. It adds an account field whose hint follows the
 * type, a code field and send button for every type but 1, then nickname, password and invite
 * fields. Submitting first fetches an encryption key with EncryptApi, then posts
 * RegisterWithModeApi with that key and the encrypted password, and finishes on success. Every
 * request passes the activity to HttpEngine as its owner, and failures go to HttpExceptionHandler.
 * addInput, text and sendCode are package-visible static helpers.
 */
package com.dalletor.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.http.api.EncryptApi;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.login.R;
import com.dalletor.login.http.RegisterWithModeApi;
import com.dalletor.login.http.SendVerifyCodeApi;
import com.syvodor.lat.LatM;

/**
 * Registration with an account name (type 1), an email (2) or a phone number (3); email and
 * phone need a verification code. The password is sent as LatM.ep(encryptKey + password), as at
 * login.
 */
public class RegisterWithModeActivity extends AppCompatActivity {

    /**
     * Intent keys written by startWithAccount and read back in onCreate.
     */
    private static final String EXTRA_TYPE = "loginType";
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_AREA_CODE = "areaCode";
    /** Verification code purpose: registration */
    private static final int CODE_TYPE_REGISTER = 1;

    /**
     * 1, 2 or 3 from the intent. It chooses the account hint, whether a code field exists and
     * whether the area code is sent.
     */
    private int loginType;
    /**
     * Sent only when loginType is 3; other types send null.
     */
    private String areaCode;
    private EditText accountEdt;
    /**
     * Stays null for type 1, and text() turns that into "", so register then sends an empty code.
     */
    private EditText codeEdt;
    private EditText nicknameEdt;
    private EditText passwordEdt;
    private EditText inviteEdt;

    /**
     * Opens the form with no prefilled account or area code.
     */
    public static void startActivityWithType(Activity activity, int loginType) {
        startWithAccount(activity, loginType, null, null);
    }

    public static void startWithAccount(Activity activity, int loginType, String account, String areaCode) {
        Intent intent = new Intent(activity, RegisterWithModeActivity.class);
        intent.putExtra(EXTRA_TYPE, loginType);
        intent.putExtra(EXTRA_ACCOUNT, account);
        intent.putExtra(EXTRA_AREA_CODE, areaCode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives type 1, the account mode, which has no code field.
        loginType = getIntent().getIntExtra(EXTRA_TYPE, 1);
        areaCode = getIntent().getStringExtra(EXTRA_AREA_CODE);

        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; at density 2.0 that is 32 px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding, padding, padding);

        // Type 3 gets the phone hint, 2 the email hint, and any other value the account hint.
        accountEdt = addInput(form, loginType == 3 ? R.string.login_hint_phone
                : loginType == 2 ? R.string.login_hint_email : R.string.login_hint_account, InputType.TYPE_CLASS_TEXT);
        accountEdt.setText(getIntent().getStringExtra(EXTRA_ACCOUNT));
        // Any type other than 1, including unexpected values, gets the code field and send button.
        if (loginType != 1) {
            codeEdt = addInput(form, R.string.login_code_input_hint, InputType.TYPE_CLASS_NUMBER);
            Button sendCode = new Button(this);
            sendCode.setText(R.string.login_enter_get_verify);
            // The account is read when the button is clicked, so edits made after onCreate are
            // used.
            sendCode.setOnClickListener(v -> sendCode(this, loginType, text(accountEdt), areaCode, CODE_TYPE_REGISTER));
            form.addView(sendCode);
        }
        nicknameEdt = addInput(form, R.string.mine_modify_nickname_title, InputType.TYPE_CLASS_TEXT);
        passwordEdt = addInput(form, R.string.hint_pass, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        inviteEdt = addInput(form, R.string.contact_invite, InputType.TYPE_CLASS_TEXT);
        Button submit = new Button(this);
        submit.setText(R.string.contact_finish);
        submit.setOnClickListener(v -> register());
        form.addView(submit);

        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(form);
        setContentView(scrollView);
    }

    /** An input with this hint and input type, added to the form. */
    static EditText addInput(LinearLayout form, int hint, int inputType) {
        EditText editText = new EditText(form.getContext());
        editText.setHint(hint);
        editText.setInputType(inputType);
        // Full width and content height; fields stack in the order they are added.
        form.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return editText;
    }

    static String text(EditText editText) {
        // Trimmed text, or "" for a field that was never created.
        return editText == null ? "" : editText.getText().toString().trim();
    }

    /** Asks the server to send the account a verification code for this purpose (registration, reset). */
    static void sendCode(AppCompatActivity owner, int loginType, String account, String areaCode, int codeType) {
        // An empty account sends no request and shows no message.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        // The type goes to the constructor as a string and again through setLoginType; the area
        // code is sent only for type 3.
        SendVerifyCodeApi api = new SendVerifyCodeApi(String.valueOf(loginType), true)
                .setLoginInfo(account)
                .setType(codeType)
                .setLoginType(loginType)
                .setAreaCode(loginType == 3 ? areaCode : null);
        HttpEngine.postWithOwner(owner, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                ToastUtil.showUpperToast(R.string.login_get_verify_success);
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleException(e);
            }
        });
    }

    private void register() {
        String account = text(accountEdt);
        String password = text(passwordEdt);
        // An empty account returns silently, while an empty password shows a toast.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showUpperToast(R.string.login_tips_empty_pass);
            return;
        }
        // The password is encrypted with a key fetched for this request
        HttpEngine.getWithOwner(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                // This one response supplies both the key sent with the request and the prefix put
                // before the password for ep.
                String encryptKey = result.getData();
                RegisterWithModeApi api = new RegisterWithModeApi()
                        .setLoginType(loginType)
                        .setLoginInfo(account)
                        .setAreaCode(loginType == 3 ? areaCode : null)
                        .setCode(text(codeEdt))
                        .setNickName(TextUtils.isEmpty(text(nicknameEdt)) ? account : text(nicknameEdt))
                        .setInviteCode(text(inviteEdt))
                        .setEncryptKey(encryptKey)
                        .setUserPw(LatM.getInstance().ep(RegisterWithModeActivity.this, encryptKey + password));
                HttpEngine.postWithOwner(RegisterWithModeActivity.this, api, new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        // Success only closes the screen; the response data is not read.
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handleException(e);
                    }
                });
            }

            @Override
            public void onFail(Exception e) {
                // If the key fetch fails, no registration request is posted.
                HttpExceptionHandler.handleException(e);
            }
        });
    }
}
