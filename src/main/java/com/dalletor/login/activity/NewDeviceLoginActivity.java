/*
 * Asks for a device security code when an account logs in on a new device and completes the login
 * with it. start passes the login type, account and a key through the Intent, and initView reads
 * them back. Pressing next fetches an encryption key, then posts the security code combined with
 * that key together with the Intent key; on success the session data is stored and all activities
 * are finished, on failure the field is cleared and some server codes close the screen.
 */
package com.dalletor.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.syvodor.lat.LatM;
import com.hjq.http.EasyConfig;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.api.EncryptApi;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.NoEmptyTextWatcher;
import com.dalletor.base.view.SpaceInputFilter;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.exception.ResultException;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.utils.LoginUtils;
import com.dalletor.login.R;
import com.dalletor.login.databinding.ActivityNewDeviceLoginBinding;
import com.dalletor.login.http.SecurityCodeLoginApi;
import com.dalletor.login.utils.MyTextWatcher;
import com.drasano.Logger;
import com.owen.im.internal.tool.TimeUtils;

public class NewDeviceLoginActivity extends BaseActivity<ActivityNewDeviceLoginBinding> {
    private String key;
    private int loginType;
    private String account;

    /**
     * key is later sent as the scKey of the login request; loginType and account are only used
     * once the login succeeds.
     */
    public static void start(Context context,int loginType,String account, String key) {
        Intent intent = new Intent(context, NewDeviceLoginActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("loginType",loginType);
        intent.putExtra("account",account);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        key = getIntent().getStringExtra("key");
        account = getIntent().getStringExtra("account");
        loginType = getIntent().getIntExtra("loginType",0);
        mBinding.edtCode.setHint(StringUtils.getString(R.string.mine_input_device_security_code_tips));
        //安全码输入框不允许输入空格
        mBinding.edtCode.getEditText().setFilters(new InputFilter[]{new SpaceInputFilter()});
        mBinding.edtCode.getEditText().addTextChangedListener(new NoEmptyTextWatcher(mBinding.edtCode.getEditText()));
        // Starts disabled; the watcher in onEvent enables it only while the field has text.
        mBinding.btNext.setEnabled(false);
    }

    @Override
    public void onEvent() {
        mBinding.edtCode.getEditText().addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBinding.btNext.setEnabled(!TextUtils.isEmpty(s));
            }
        });
        click(mBinding.btNext, this::onNextClick);
    }


    private void onNextClick(View view) {
        // Disabling blocks a second request while this one runs; it is re-enabled on failure or
        // when the key response has no data.
        mBinding.btNext.setEnabled(false);
        requestSecret();
    }

    /**
     * 请求密钥
     * 再请求新设备登录接口
     */
    private void requestSecret() {
        HttpEngine.getWithOwner(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btNext.setEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<String> data) {
                // A null response or null key ends the flow here without sending the login
                // request.
                if (data == null || data.getData() == null) {
                    mBinding.btNext.setEnabled(true);
                } else {
                    String encryptKey = data.getData();
                    loginWithSecurityCode(encryptKey);
                }
            }

        });
    }

    /**
     * 新设备登录
     * @param encryptKey 密钥
     */
    public final void loginWithSecurityCode(String encryptKey) {
        String securityCode = mBinding.edtCode.getPassword();
        SecurityCodeLoginApi loginApi = new SecurityCodeLoginApi();
        // The key and the typed code are concatenated before LatM's ep transforms them, and the
        // key is also set on the request on its own.
        String code = LatM.getInstance().ep(this,encryptKey + securityCode);
        loginApi.setEncryptKey(encryptKey).setScKey(key).setSecurityCode(code);
        HttpEngine.postWithOwner(this,loginApi, new SimpleHttpCallback<HttpData<LoginModel>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<LoginModel> data) {
                // On a non-null response the code saves the server time difference from
                // data.getTime(), the token, the login info and the last account, where loginType
                // 3 and 2 are kept and any other value, including the default 0 from initView, is
                // saved as 1.
                if (data == null) {
                    Logger.i("NewDeviceLoginActivity----------realLogin()----------data=null");
                } else {
                    //保存服务器时间差
                    TimeUtils.saveServerTimeDifference(NewDeviceLoginActivity.this.getApplicationContext(),data.getTime());
                    //保存token
                    EasyConfig.getInstance().addParam("token", data.getData().getToken());
                    //保存登录返回信息
                    SpManager.getInstance().saveLoginInfo(data.getData());
                    //保存最近一次登录信息
                    SpManager.getInstance().saveLastLoginAccount(loginType == 3 ? 3 : loginType == 2 ? 2 : 1,account);
                    // Runs after all session data is saved and before every activity, this one
                    // included, is finished.
                    LoginUtils.getInstance().getLoginListener().onLoginSuccess(NewDeviceLoginActivity.this);
                    KeyboardUtils.hideSoftInputByToggle(NewDeviceLoginActivity.this);
                    //关闭其他界面
                    ActivityUtils.finishAllActivities();

                }
            }

            @Override
            public void onFail(Exception e) {
                mBinding.btNext.setEnabled(true);
                // Clearing the text fires the MyTextWatcher from onEvent, which disables the
                // button again, so it is enabled once the user types a new code.
                mBinding.edtCode.getEditText().setText("");
                super.onFail(e);
                // Only ResultException carries the server's HttpData; other failures leave the
                // screen open for another try.
                if (e instanceof ResultException) {
                    HttpData httpData = ((ResultException) e).getHttpData();
                    int code = httpData.getCode();
                    switch (code) {
                        // Shows the account_device_code_failure message and closes this screen.
                        case 40072:
                            ToastUtil.showUpperText(StringUtils.getString(R.string.account_device_code_failure));
                            finish();
                            break;
                        case 40073://没有设置安全码，需要设置
                            ToastUtil.showUpperText(StringUtils.getString(R.string.account_no_device_code));
                            finish();
                            break;
                        // Any other server code keeps the screen open with the field cleared.
                        default:
                            break;

                    }
                }
            }
        });
    }

}
