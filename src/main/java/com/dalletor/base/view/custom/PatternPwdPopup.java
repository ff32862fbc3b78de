/*
 * Bottom popup that asks for the user's security password and checks it against the server in two
 * requests. A button click with text first fetches a key through EncryptApi, then checkPwd
 * combines that key with the password through LatM and posts it with the user id. The
 * PwdValidCallback reports the outcome: onSuccess on a true answer, onCancel when the field is
 * empty, and onFail once the per-user error count kept by PatternCipherUtil reaches its limit.
 */
package com.dalletor.base.view.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvodor.lat.LatM;
import com.dalletor.base.R;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.http.api.CheckPwdApi;
import com.dalletor.base.http.api.EncryptApi;
import com.dalletor.base.utils.PatternCipherUtil;
import com.dalletor.base.utils.SpManager;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 输入安全密码。
 */
public class PatternPwdPopup extends BottomPopupView {

    /**
     * Optional and set through setPwdValidCallback; every use is null-checked, and on a correct
     * password the dismiss happens only inside that check.
     */
    private PwdValidCallback callback;
    /**
     * Read once from the stored login info at construction; it keys both the server check and the
     * local error counter.
     */
    private String mUserId;
    private EditTextShowAndHideBtn mEdt;
    private TextView mTitleTv;
    private TextView mBtn;

    public PatternPwdPopup(@NonNull Context context) {
        super(context);
        mUserId = SpManager.getInstance().getLoginInfo().getUserUID();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_pattern_pwd;
    }

    /**
     * First request: the key it returns is passed straight to checkPwd, so each check uses a fresh
     * key. A failure here goes to HttpExceptionHandler and does not count as a wrong attempt.
     */
    private void getEncryptKey(String pwd) {
        HttpEngine.getWithOwner(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                checkPwd(pwd, data.getData());
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleException(e);
            }
        });
    }

    private void checkPwd(String pwd, String encryptKey) {
        // The key is put in front of the password before going through LatM's ep, and the same key
        // is sent alongside it in the request.
        String ep = LatM.getInstance().ep(getContext(), encryptKey + pwd);
        HttpEngine.postWithOwner(this, new CheckPwdApi().setEncryptKey(encryptKey).setPassword(ep).setUserUid(mUserId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // A null body counts as a wrong password, the same as false.
                        if (data.getData() != null && data.getData()){
                            if (callback != null){
                                dismiss();
                                callback.onSuccess();
                            }
                        }else {
                            mTitleTv.setText(getContext().getString(R.string.pattern_lock_pwd_error));
                            // The count is read before it is incremented, so onFail fires when the
                            // stored value is already 4 or more: a stored 4 triggers onFail and
                            // then becomes 5. The popup stays open either way.
                            int pwdErrorTimes = PatternCipherUtil.getPwdErrorTimes(mUserId);
                            if (pwdErrorTimes >= 4){
                                if (callback != null){
                                    callback.onFail();
                                }
                            }
                            PatternCipherUtil.incrementPwdErrorTimes(mUserId);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed request is counted as a wrong attempt too, with the same limit
                        // as above.
                        mTitleTv.setText(getContext().getString(R.string.pattern_lock_pwd_error));
                        int pwdErrorTimes = PatternCipherUtil.getPwdErrorTimes(mUserId);
                        if (pwdErrorTimes >= 4){
                            if (callback != null){
                                callback.onFail();
                            }
                        }
                        PatternCipherUtil.incrementPwdErrorTimes(mUserId);
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mEdt = findViewById(R.id.pwd_edt);
        mTitleTv = findViewById(R.id.title_tv);
        mBtn = findViewById(R.id.bt_next);
        mEdt.setFollowInput(true);
        mEdt.showClear(false);
        mEdt.setHint(getContext().getString(R.string.pattern_lock_pwd));
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button acts as cancel while the field is empty; the text watcher below
                // keeps its label in step.
                if (TextUtils.isEmpty(mEdt.getPassword())){
                    if (callback != null)
                        callback.onCancel();
                }else {
                    getEncryptKey(mEdt.getPassword());
                }
            }
        });
        mEdt.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0){
                    mBtn.setText(getContext().getString(R.string.pattern_lock_pwd_pop_confirm));
                }else {
                    mBtn.setText(getContext().getString(R.string.cancel));
                }
            }
        });
    }

    public void setPwdValidCallback(PwdValidCallback callback){
        this.callback = callback;
    }

    /**
     * onSuccess is called after dismiss; onFail and onCancel leave the popup shown, so the
     * implementer decides whether to close it.
     */
    public interface PwdValidCallback{
        void onSuccess();
        void onFail();
        void onCancel();
    }
}
