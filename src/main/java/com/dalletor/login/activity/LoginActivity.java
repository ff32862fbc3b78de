/*
 * Runs the login screen: it reads the stored server boot configuration to decide which identifier
 * kinds (account, email, phone) and which tabs (password or verification code) to offer, and it
 * classifies the typed identifier into a login type as the user types. On Next, the input is
 * validated, agreement is enforced and user existence is checked. The login then goes either by a
 * sent code or by a password combined with a server-supplied key. Captcha handling is driven by
 * three channel strings: channels "3" and "4" open a WebView challenge, and repeated failures drop
 * back to "2", which uses a text captcha. A successful login stores the token and session and
 * hands control to the shared login listener, with side branches for multi-device confirmation,
 * forced offline and new-device checks. initView must run before the click handlers wired in
 * onEvent can work, because it sets loginMethod, the tabs and the channels.
 */
package com.dalletor.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtil;
import com.blankj.utilcode.util.StringUtils;
import com.syvodor.lat.LatM;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.api.ApplyForceOfflineApi;
import com.dalletor.base.http.api.EncryptApi;
import com.dalletor.base.http.api.UserPswExistApi;
import com.dalletor.base.racing.enterprise.EnterpriseManager;
import com.dalletor.base.utils.RegexUtil;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.NoEmptyTextWatcher;
import com.dalletor.base.view.ShowDialog;
import com.dalletor.base.view.SpaceInputFilter;
import com.dalletor.base.view.TipsPopup;
import com.dalletor.base.view.clickspan.AgreementClickSpan;
import com.dalletor.base.view.web.WebViewActivity;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.LoganExtInfoUtil;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.exception.ResultException;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.language.MultiLanguageUtil;
import com.dalletor.jimsdk.model.BootInfo;
import com.dalletor.jimsdk.utils.BusinessCodeManager;
import com.dalletor.jimsdk.utils.LoginUtils;
import com.dalletor.login.BuildConfig;
import com.dalletor.login.R;
import com.dalletor.login.bean.WebBean;
import com.dalletor.login.databinding.ActivityLoginBinding;
import com.dalletor.login.http.ConfirmLoginApi;
import com.dalletor.login.http.CreateTextVerCodeApi;
import com.dalletor.login.http.LoginApi;
import com.dalletor.login.http.LogoutApi;
import com.dalletor.login.http.SendVerifyCodeApi;
import com.dalletor.login.utils.InternationalizationHelper;
import com.dalletor.login.utils.JsBridge;
import com.dalletor.login.utils.LoginTools;
import com.dalletor.login.utils.MyTextWatcher;
import com.dalletor.login.view.dialog.CodeDialog;
import com.drasano.Logger;
import com.luck.picture.lib.utils.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.owen.im.internal.tool.TimeUtils;

import java.util.Locale;
import java.util.TreeMap;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements ShowDialog.OnListener{

    /**
     * Snapshot of the boot configuration taken when the activity object is created; initView reads
     * loginMethod from it and initServerConfig reads the captcha channel from it.
     */
    private BootInfo bootInfo = SpManager.getInstance().getBootInfo();

    /**
     * Server-wide captcha channel, limited by initServerConfig to "1".."4" with "2" as the
     * fallback. "1" skips all captcha extras in both the code and password flows; codeChannel and
     * passChannel start as copies of it and are dropped to "2" independently when a web challenge
     * fails.
     */
    private String captchaChannel = "2";
    private String codeChannel = "2";
    private String passChannel = "2";

    /**
     * Becomes true after a password login fails with 50002 or 40064 on a channel other than "1".
     * From then on checkAccountExists routes through loginWithPassword instead of logging in
     * directly, and a failed web challenge re-shows the inline captcha.
     */
    private boolean codeRequired = false;
    /**
     * Counts register-dialog cancels and failed code logins. It is zeroed by a successful code
     * login, by confirming the register dialog, or by checkFailCountAndLogin once five minutes
     * have passed since lastFailTime.
     */
    private int failCount = 0;
    /**
     * Counts 51002 failures in the code flow; below 2 with a web channel the challenge is retried,
     * otherwise the flow falls back to channel "2". onVerifyClick zeroes it whenever a web
     * challenge is started afresh.
     */
    private int codeFailCount = 0;
    /**
     * Password-flow counterpart of codeFailCount, compared against 2 in realLogin2's 51002 branch.
     */
    private int passFailCount = 0;

    /**
     * Server login method from the boot config. setupLoginTabs decodes it: values 3, 4, 5 and 7
     * allow phone, values 2, 4, 6 and 7 allow email, and values 1, 5, 6 and 7 allow account.
     */
    private int loginMethod;
    /**
     * 1 is account, 2 is email and 3 is phone, as the validation in submitLogin shows. It is
     * rewritten by phoneWatcher on every text change and by setLoginTypeAndRefresh. Only type 3
     * sends countryCode as the area code.
     */
    private int loginType;
    /**
     * Identifier used by the login requests, dialogs and registration. phoneWatcher updates it on
     * each keystroke and checkAccountExists sets it again before logging in; several methods
     * declare a local of the same name that hides it.
     */
    private String account;
    /**
     * Agreement checkbox state. toggleAgreement flips it and also writes it to SPUtil under
     * "agree". submitLogin refuses to proceed while it is false.
     */
    private boolean agreed = false;

    /**
     * These three dialogs are created lazily once and reused, with their text or listener updated
     * on each show; codeDialog is rebuilt every time it is shown.
     */
    private ShowDialog agreeDialog;
    private ShowDialog registerDialog;
    private ShowDialog forceOfflineDialog;
    private CodeDialog codeDialog;

    /**
     * Drives the resend label after a code is sent. webTimeoutTimer is replaced each time a web
     * challenge dialog is built, so a cancel always targets the latest one.
     */
    private CountDownTimer verifyCountDown;
    private CountDownTimer webTimeoutTimer;

    /**
     * Time at which failCount reached 3 through cancel(); zero means never. checkFailCountAndLogin
     * measures the five-minute reset window from it.
     */
    private long lastFailTime = 0;

    //手机号码前缀
    private String countryCode = "";
    /**
     * Result hook for the country-code picker; its result lands in onCountryCodeResult.
     */
    private final ActivityResultLauncher<Intent> countryCodeLauncher;

    public LoginActivity() {
        // AndroidX requires registerForActivityResult to be called before the activity reaches
        // STARTED, which is why the registration happens in the constructor rather than when the
        // picker is clicked.
        countryCodeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onCountryCodeResult
        );
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called after the user accepts the multi-login dialog. It sends the pending token back for
     * confirmation and only finishes the login (completeLogin) when that call succeeds; failures
     * go to the default listener handling.
     */
    private void requestConfirmLogin(LoginModel loginModel, int loginType, String account){
        HttpEngine.postWithOwner(this, new ConfirmLoginApi().setToken(loginModel.getToken()), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()){
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                completeLogin(loginModel, loginType, account);
            }
        });
    }

    @Override
    public void beforeInitView() {
        super.beforeInitView();
        if (mBinding == null) {
            mBinding = ActivityLoginBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
        }
    }

    /**
     * Selects the first tab and picks a default type, preferring phone, then email, then account.
     * For example, loginMethod 5 gives phoneMode true, so the type is 3. fillSavedAccount then
     * sets the field text, which fires phoneWatcher and can reclassify loginType from the restored
     * text.
     */
    private void selectLoginTab(boolean phoneMode, boolean emailMode, boolean accountMode) {
        int tabCount = mBinding.tl.getChildCount();
        if (tabCount > 0) {
            mBinding.tl.getTabAt(0).select();
            int defaultType = phoneMode ? 3 : (emailMode ? 2 : 1);
            setLoginTypeAndRefresh(defaultType);
        } else {
            setLoginTypeAndRefresh(1);
        }

        fillSavedAccount(phoneMode, emailMode, accountMode);
    }

    /**
     * setCompoundDrawablesRelative uses the drawable's own bounds, so they are set explicitly
     * first; without that the icon would have zero size. The height comes from getMinimumHeight.
     */
    private void updateAgreeIcon() {
        int icon = agreed ? R.drawable.ic_agree : R.drawable.ic_no_agree;
        Drawable de = ContextCompat.getDrawable(this, icon);
        de.setBounds(0, 0, de.getIntrinsicWidth(), de.getMinimumHeight());
        mBinding.tvAgree.setCompoundDrawablesRelative(de, null, null, null);
    }

    /**
     * With selectNext true, the user goes to the mode-selection screen for the server's
     * loginMethod. Otherwise registration opens directly for the current loginType, prefilled with
     * the typed account. The country code is attached only for phone (type 3).
     */
    private void navigateToRegister(boolean selectNext) {
        if (selectNext) {
            RegisterModeSelectActivity.startWithLoginType(this, loginMethod);
        } else {
            if (TextUtils.isEmpty(account)) {
                RegisterWithModeActivity.startActivityWithType(this, loginType);
            } else {
                RegisterWithModeActivity.startWithAccount(this, loginType, account, loginType == 3 ? countryCode : null);
            }
        }
    }

    /**
     * On API 24 and above, the first entry of the locale list is used, since the user can rank
     * several languages there. The locale's region code is mapped to a dialing prefix by
     * InternationalizationHelper, and "+86" is passed to it only when no locale is available.
     */
    private void initCountryCode() {
        Locale locale;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {//7.0有多语言设置获取顶部的语言
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }
        String country = "+86";
        if (locale != null) {
            country = locale.getCountry();
        }
        String code = InternationalizationHelper.getAreaCode(country);
        setCountryCode(code);
    }

    private void onForgetClick(View view) {
        // Hands the current text, type and prefix to the password-recovery screen so the user does
        // not retype them.
        String account = mBinding.etPhone.getText().toString();
        RetrievePwdActivity.launch(this, loginType, account, countryCode);
    }

    private void setNextButtonEnabled(boolean enable) {
        mBinding.btNext.setEnabled(enable);
    }

    /**
     * The empty prefix means the whole "register now" string is the clickable span. Taps reach it
     * only because initView installs LinkMovementMethod on tvRegister.
     */
    private SpannableStringBuilder buildRegisterSpan() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString prefix = new SpannableString("");
        SpannableString registerLink = new SpannableString(getString(R.string.register_now));
        registerLink.setSpan(new AgreementClickSpan(this) {
            @Override
            public void onClick(@NonNull View view) {
                navigateToRegister(true);
            }
        }, 0, registerLink.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(prefix).append(registerLink);

        return spannableStringBuilder;
    }

    @Override
    public void onSure() {
        failCount = 0;
        navigateToRegister(false);
    }

    /**
     * Sends or prepares a verification code. It returns early for types the login method does not
     * allow, and for account type, which has no code login. For methods that include phone (3, 4,
     * 5, 7), the captcha channel decides the path: "1" sends straight away, "3" or "4" starts a
     * fresh web challenge, and anything else asks for the text captcha first. Other methods send
     * with no captcha.
     */
    private void onVerifyClick(View view) {
        if (!LoginTools.isLoginTypeSupported(loginMethod, loginType)) {
            return;
        }
        if (loginType == 1) {
            return;
        }
        if (loginMethod == 3 || loginMethod == 5 || loginMethod == 4 || loginMethod == 7) {//执行三方验证
            if ("1".equals(captchaChannel)) {//后台统一不使用三方验证码
                sendVerifyCode(null, "");
            } else if ("3".equals(captchaChannel) || "4".equals(captchaChannel)) {//三方验证码
                // Restores the web channel in case an earlier failure dropped codeChannel to "2",
                // and gives the new challenge a clean retry count.
                codeChannel = captchaChannel;
                codeFailCount = 0;
                showWebVerifyDialog(false, 1, "");
            } else {
                showCodeDialog();
            }
        } else {
            sendVerifyCode(null, "");
        }
    }

    private void onServerChangeClick(View view) {
        // Only when server switching is allowed: it clears the enterprise state, opens the URL
        // settings and finishes, so login restarts against the new server.
        if (SpManager.getInstance().isServerChangeAllowed()) {
            EnterpriseManager.getInstance().reset();
            ActivityUtils.startActivity(this, UrlSettingActivity.class);
            finish();
        }
    }

    /**
     * Chooses the identifier hint from loginMethod. For methods 5 and 6 it also depends on the
     * tab: tab 0, the password tab, allows account names, while the code tab hint drops the
     * account option.
     */
    private void updatePhoneHint() {
        switch (loginMethod) {
            case 1:
                mBinding.etPhone.setHint(getString(R.string.login_hint_account));
                break;
            case 2:
                mBinding.etPhone.setHint(getString(R.string.login_hint_email));
                break;
            case 3:
                mBinding.etPhone.setHint(getString(R.string.login_hint_phone));
                break;
            case 4:
                mBinding.etPhone.setHint(getString(R.string.login_hint_phone_email));
                break;
            case 5:
                if (mBinding.tl.getSelectedTabPosition() == 0) {
                    mBinding.etPhone.setHint(getString(R.string.login_hint_phone_account));
                } else {
                    mBinding.etPhone.setHint(getString(R.string.login_hint_phone));
                }
                break;
            case 6:
                if (mBinding.tl.getSelectedTabPosition() == 0) {
                    mBinding.etPhone.setHint(getString(R.string.login_hint_email_account));
                } else {
                    mBinding.etPhone.setHint(getString(R.string.login_hint_email));
                }
                break;
            case 7:
                mBinding.etPhone.setHint(getString(R.string.login_hint_all));
                break;
        }
    }

    /**
     * Restores a remembered identifier. Saved accounts are keyed by login type (2 email, 3 phone),
     * but the final setText of the last login user wins. Each setText also runs phoneWatcher. The
     * cursor is moved to the end after every set.
     */
    private void fillSavedAccount(boolean phone, boolean email, boolean account){
        TabLayout.Tab firstTab = mBinding.tl.getTabAt(0);
        TreeMap<Integer, String> tm = SpManager.getInstance().getLastLoginAccounts();
        if(email){
            mBinding.etPhone.setText(tm.get(2));
            mBinding.etPhone.setSelection(mBinding.etPhone.getText().toString().length());
        }
        if(phone){
            mBinding.etPhone.setText(tm.get(3));
            mBinding.etPhone.setSelection(mBinding.etPhone.getText().toString().length());
        }
        if(phone){
            mBinding.etPhone.setText(tm.get(3));
            mBinding.etPhone.setSelection(mBinding.etPhone.getText().toString().length());
        }
        mBinding.etPhone.setText(SpManager.getInstance().getLastLoginUser());
        mBinding.etPhone.setSelection(mBinding.etPhone.getText().toString().length());
        firstTab.select();
    }

    /**
     * Builds a new text-captcha dialog for the current account. Confirming sends the code request
     * with the entered captcha as smsFailCode and no web result, and cancelling does nothing. It
     * is shown only while the activity is not finishing, because showing a dialog on a finishing
     * activity can throw a window token error.
     */
    private void showCodeDialog() {
        String account = mBinding.etPhone.getText().toString();
        codeDialog = new CodeDialog(this, account, this, 2);

        codeDialog.setOnListener(new CodeDialog.OnListener() {
            @Override
            public void onCancel() {
            }
            @Override
            public void onConfirm(String code) {
                sendVerifyCode(null, code);
            }
        });
        if(!isFinishing()){
            codeDialog.setAccount(account);
            codeDialog.show();
        }
    }

    /**
     * Requests a verification code. The button is disabled at once to stop repeat taps; it is
     * enabled again on failure, on the blocked responses below, or when the 60-second countdown
     * ends. With channel "1" no captcha data is attached. Otherwise codeChannel is sent, plus the
     * typed captcha for phones and the web challenge result: channel "4" passes the raw data, and
     * channel "3" passes a ticket and a random string.
     */
    private void sendVerifyCode(WebBean webBean, String smsFailCode) {
        String account = mBinding.etPhone.getText().toString();
        mBinding.btVerify.setEnabled(false);

        SendVerifyCodeApi sendVerifyCodeApi;
        if ("1".equals(captchaChannel)) {
            sendVerifyCodeApi = new SendVerifyCodeApi(captchaChannel, loginType == 3);
        } else {
            sendVerifyCodeApi = new SendVerifyCodeApi(codeChannel, loginType == 3);
            if (loginType == 3 && !TextUtils.isEmpty(smsFailCode)) {
                sendVerifyCodeApi.setCode(smsFailCode);
            }
            if (webBean != null) {
                if (codeChannel.equals("4")) {//阿里云
                    sendVerifyCodeApi.setCaptchaVerifyParam(webBean.getData());
                } else if (codeChannel.equals("3")) {//腾讯云
                    sendVerifyCodeApi.setTicket(webBean.getTicket());
                    sendVerifyCodeApi.setRandstr(webBean.getRandstr());
                }
            }
        }
        sendVerifyCodeApi.setLoginInfo(account).setType(2).setLoginType(loginType)
                .setAreaCode(loginType == 3 ? countryCode : null);
        HttpEngine.postWithOwner(this, sendVerifyCodeApi, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                // These codes count as success at the HTTP layer, but no code is sent, so the
                // business message is shown and no countdown starts.
                if (data.getCode() == 40015 || data.getCode() == 40029 || data.getCode() == 40030) {
                    ToastUtil.showUpperText(BusinessCodeManager.getInstance().getMessage(data.getCode()));
                    mBinding.btVerify.setEnabled(true);
                    return;
                }

                ToastUtil.showUpperToast(R.string.login_get_verify_success);
                // Starts a 60 s countdown: 60 * 1000 gives 60000 ms, ticking once per second.
                startVerifyCountDown(60 * 1000);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btVerify.setEnabled(true);
                // Captcha escalation applies only to phone codes on a captcha-enabled channel; any
                // other failure just re-enables the button.
                if (loginType != 3 || "1".equals(captchaChannel)) {
                    return;
                }
                if (e instanceof ResultException) {
                    int responseCode = ((ResultException) e).getHttpData().getCode();
                    switch (responseCode) {
                        case 51002:// 存在图形验证失败

                            codeFailCount++;
                            // Worked case with codeChannel "4": the first 51002 makes
                            // codeFailCount 1, which is below 2, so the second-try page opens. The
                            // next 51002 makes it 2, so the channel drops to "2" and the text
                            // captcha is shown.
                            if (codeFailCount < 2 && ("3".equals(codeChannel) || "4".equals(codeChannel))) {//这里需要知道第几次失败。第一次失败时内部重试，第二次才切换验证码
                                showWebVerifyDialog(true, 1, "");//再来一次
                            } else {
                                codeChannel = "2";
                                showCodeDialog();
                            }
                            break;
                        // 450010 has no statements of its own and falls through to the 51006
                        // handling.
                        case 450010:
                            //切换验证码
                        case 51006:// 图形验证超过3次
                            codeChannel = "2";
                            showCodeDialog();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Checks whether the identifier exists before logging in. It stores the text in the account
     * field and sends the same numeric type (anything outside 1..3 becomes 1). Next is enabled
     * again on both outcomes. An unknown user goes to checkRegisterEntry. A known user logs in by
     * code when the code button is visible, which means the code tab. On the password tab, the
     * captcha-aware path is used only after codeRequired has been set; before that the password is
     * sent without a web challenge.
     */
    private void checkAccountExists() {
        account = mBinding.etPhone.getText().toString();
        UserPswExistApi userPswExistApi = new UserPswExistApi().setLoginInfo(account);
        int loginType = 1;
        switch (this.loginType) {
            case 1:
                loginType = 1;//账号
                break;
            case 2:
                loginType = 2;//邮箱
                break;
            case 3:
                loginType = 3;//手机
                break;
        }
        userPswExistApi.setLoginType(loginType).setAreaCode(this.loginType == 3 ? countryCode : null);
        HttpEngine.postWithOwner(this, userPswExistApi, new SimpleHttpCallback<HttpData<UserPswExistApi.Response>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<UserPswExistApi.Response> data) {
                boolean hasAccount = data.getData() != null && data.getData().isUserExit();
                setNextButtonEnabled(true);
                if (!hasAccount) {
                    checkRegisterEntry();
                } else {
                    if (mBinding.btVerify.getVisibility() == View.VISIBLE) {
                        // On the code tab the password field holds the received code, so its
                        // content is passed as the code.
                        loginWithVerifyCode2(mBinding.etPass.getPassword());
                    } else {
                        if (codeRequired) {
                            loginWithPassword();
                        } else {
                            requestEncryptedLogin(mBinding.etPass.getPassword(), null);
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                setNextButtonEnabled(true);
                Logger.i("LoginActivity----------exist()----------onFail()-----" + e.getLocalizedMessage());
            }
        });
    }

    private void openServiceTerms() {
        // showType 1 selects the terms page, and the current language type is added to the query
        // string.
        WebViewActivity.startWithContent(this, 1, String.format("/?showType=1&lan=%s", MultiLanguageUtil.getInstance().getRealLanguageType()));
    }

    /**
     * The title names the identifier kind (phone for 3, mail for 2, otherwise account) and is
     * inserted into the message. The dialog is built once with the activity as listener, so onSure
     * and cancel below handle it.
     */
    private void showRegisterDialog() {
        int titleId = R.string.login_account;
        if (loginType == 3) {
            titleId = R.string.login_phone;
        } else if (loginType == 2) {
            titleId = R.string.login_mail;
        }
        String title = getString(titleId);
        if (registerDialog == null) {
            registerDialog = new ShowDialog.Builder(this)
                    .setTitle(getString(R.string.register_pop_title))
                    .setListener(this)
                    .create();
        }
        registerDialog.setInfo(getString(R.string.register_pop_info, title));
        registerDialog.show();
    }

    @Override
    public void cancel() {
        if (++failCount == 3) {
            lastFailTime = System.currentTimeMillis();
        }
    }

    /**
     * LinkMovementMethod leaves a selection on the tapped link span, so both ends being -1 means
     * the tap missed the privacy and terms links. Only such taps toggle the checkbox, which keeps
     * opening a link from also changing agreement.
     */
    private void onAgreeTextClick(View view) {
        if (mBinding.tvAgree.getSelectionStart() == -1 && mBinding.tvAgree.getSelectionEnd() == -1) {
            toggleAgreement();
        }
    }

    /**
     * Keeps the field and the visible prefix label in step; every code change should go through
     * here.
     */
    private void setCountryCode(String code) {
        countryCode = code;
        mBinding.tvPhoneCode.setText(countryCode);
    }

    /**
     * Shows a full-screen web captcha. showPosition 1 resumes sending a code and 2 resumes the
     * password login with pass. A loading dialog stays up until the page reports success, a
     * failure or an error. The window is transparent and undimmed, so only the page's own
     * challenge UI shows over the login screen.
     */
    private void showWebVerifyDialog(boolean secondTry, int showPosition, String pass) {//showPosition:1验证码，2密码
        showLoadingDialog("");
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_webview);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.0f;
        }

        WebView webView = dialog.findViewById(R.id.dialogWebView);
        webView.setBackgroundColor(Color.TRANSPARENT);

        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);

        // A 30 s cap, started only when the active flow uses channel "3". When it expires it
        // reports a failure without cancelling itself, since it has already finished.
        webTimeoutTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {//三方二次验证 超时处理
                Logger.i("initWebDialogView()======handle dialog loading time out.");
                onWebVerifyFailed(false, dialog);
            }
        };
        if (showPosition == 1 && codeChannel.equals("3")) {
            webTimeoutTimer.start();
        } else if (showPosition == 2 && passChannel.equals("3")) {
            webTimeoutTimer.start();
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Logger.i("initWebDialogView()======handle WebView received error. code:" + errorCode + " description:" + description);
                onWebVerifyFailed(true, dialog);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Logger.i("initWebDialogView()======handle WebView http error. code:" + errorResponse.getStatusCode());
                onWebVerifyFailed(true, dialog);
            }

        });
        // The page calls back through the object exposed as "testInterface", which is why
        // JavaScript is enabled above. On success, the loading dialog and timer are cleared and
        // the flow selected by showPosition continues with the challenge result.
        webView.addJavascriptInterface(new JsBridge(dialog, new JsBridge.onWebCallBack() {
            @Override
            public void onSuccess(WebBean webBean) {
                hideDialogForce();
                webTimeoutTimer.cancel();
                switch (showPosition) {
                    case 1: {//再次发送验证码
                        sendVerifyCode(webBean, "");
                    }
                    break;
                    case 2: {//请求公钥，用于密码加密
                        requestEncryptedLogin(pass, webBean);
                    }
                    break;
                }
            }

            @Override
            public void onFailure() {
                onWebVerifyFailed(true, dialog);
            }
        }), "testInterface");

        // The listener returns false, so touches are never consumed and the WebView handles them
        // normally.
        webView.setOnTouchListener((view, motionEvent) -> onWebTouch(view, motionEvent));

        String file ;
        //三方验证码判断
        String codeInWeb = ( (mBinding.btVerify.getVisibility() == View.GONE) ? passChannel : codeChannel );
        if (codeInWeb.equals("4")) {//阿里验证码
            if (secondTry) {
                file =  "file:///android_asset/ali_second.html";
            } else {
                file = "file:///android_asset/ali_first.html";
            }
        } else if (codeInWeb.equals("3")) {//腾讯验证码
            file = "file:///android_asset/captcha.html";
        } else {
            file = null;
        }
        // For any other channel nothing is loaded; the dialog is still shown.
        if (!TextUtils.isEmpty(file)) {
            webView.loadUrl(file);
        }

        dialog.show();
    }

    private static boolean onWebTouch(View v, MotionEvent event) {
        return false;
    }

    private void onNextClick(View view) {
        submitLogin();
    }

    /**
     * Builds the agreement text with separate clickable spans for privacy and terms. For language
     * type 17 the "agree" phrase goes last, so the sentence reads in that language's word order.
     */
    private SpannableStringBuilder buildAgreementSpan() {
        SpannableString agreeText = new SpannableString(getString(R.string.agree));
        SpannableString privacyLink = new SpannableString(getString(R.string.agree1));
        SpannableString andText = new SpannableString(getString(R.string.and));
        SpannableString termsLink = new SpannableString(getString(R.string.agree2));

        privacyLink.setSpan(new AgreementClickSpan(this) {
            @Override
            public void onClick(@NonNull View view) {
                openPrivacyPolicy();
            }
        }, 0, privacyLink.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        termsLink.setSpan(new AgreementClickSpan(this) {
            @Override
            public void onClick(@NonNull View view) {
                openServiceTerms();
            }
        }, 0, termsLink.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (17 == MultiLanguageUtil.getInstance().getRealLanguageType()) {
            ssb.append(privacyLink).append(andText).append(termsLink).append(agreeText);
        } else {
            ssb.append(agreeText).append(privacyLink).append(andText).append(termsLink);
        }

        return ssb;
    }

    /**
     * Used by checkRegisterEntry when no boot config is available. It shows the message matching
     * the login type: account not found, or a hint to use the other identifier.
     */
    private void showLoginTypeError() {
        switch (loginType) {
            case 1: {//只用手机或邮箱注册的不允许账号登录
                ToastUtil.showUpperToast(R.string.login_account_not_exist);
            }
            break;
            case 2: {//只允许手机注册的，用邮箱登录时提示请使用手机号登录
                ToastUtil.showUpperToast(R.string.business_code_50000);
            }
            break;
            case 3: {//只允许邮箱注册的,用手机号登录时提示请使用邮箱登录
                ToastUtil.showUpperToast(R.string.business_code_50001);
            }
            break;
        }
    }

    /**
     * Flips agreement, redraws the icon and persists the new value under "agree".
     */
    private void toggleAgreement() {
        agreed = !agreed;
        updateAgreeIcon();

        SPUtil.getInstance().put("agree", agreed);
    }

    /**
     * Changes the type without touching the text, then re-evaluates whether Next may be pressed.
     */
    private void setLoginTypeAndRefresh(int type) {
        loginType = type;
        updateLoginButtonState();
    }

    /**
     * Requests captcha text (type 0) for the current identifier and draws it in imCode. It runs
     * when the inline captcha is shown, after failures that use it, and when the captcha or its
     * refresh link is tapped.
     */
    private void refreshCaptcha() {
        String account = mBinding.etPhone.getText().toString();
        CreateTextVerCodeApi createTextVerCodeApi = new CreateTextVerCodeApi().setType(0).setLoginName(account);
        HttpEngine.postWithOwner(this, createTextVerCodeApi, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                mBinding.imCode.setCaptchaText(data.getData());
            }
        });
    }

    /**
     * Only an OK result with data changes the prefix; it reads the "show" extra. A cancelled
     * picker or a missing intent keeps the current code.
     */
    private void onCountryCodeResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {//国家码回传
            Intent intent = result.getData();
            if (intent == null) {
                return;
            }
            String code = intent.getStringExtra("show");
            setCountryCode(code);
        }
    }

    /**
     * Builds the password tab (0) and, where allowed, the code tab (1). The listener is added
     * before the tabs, so the automatic selection of the first added tab already sets password
     * mode. Only loginMethod 1 (account only) makes the condition below false and leaves a single
     * tab; methods 2 to 7 get both tabs.
     */
    private void setupLoginTabs() {
        boolean phone = loginMethod == 3 || loginMethod == 4 || loginMethod == 5 || loginMethod == 7;
        boolean email = loginMethod == 2 || loginMethod == 4 || loginMethod == 6 || loginMethod == 7;
        boolean account = loginMethod == 1 || loginMethod == 5 || loginMethod == 6 || loginMethod == 7;
        mBinding.tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String account = mBinding.etPhone.getText().toString().trim();
                mBinding.tvPhoneCode.setVisibility(View.GONE);
                // Shows the country prefix only when the current text looks like a phone number.
                if (RegexUtil.isPhone(account) && account.length() >= 1) {
                    mBinding.tvPhoneCode.setVisibility(View.VISIBLE);
                }
                switch (tab.getPosition()) {
                    case 0: {
                        mBinding.etPass.getEditText().setHint(getString(R.string.login_tips_empty_pass));
                        mBinding.btVerify.setVisibility(View.GONE);
                        mBinding.etPass.setPassMode(true);
                    }
                    break;
                    case 1: {
                        mBinding.etPass.getEditText().setHint(getString(R.string.login_enter_verify));
                        mBinding.btVerify.setVisibility(View.VISIBLE);
                        mBinding.etPass.setPassMode(false);
                    }
                    break;
                }
                updatePhoneHint();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mBinding.tl.addTab(mBinding.tl.newTab());
        mBinding.tl.getTabAt(0).setText(R.string.login_enter_change_pass);

        if (!account || phone || email) {
            mBinding.tl.addTab(mBinding.tl.newTab());
            if (mBinding.tl.getTabCount() > 1) {
                mBinding.tl.getTabAt(1).setText(R.string.login_enter_change_verify);
            }
        }
        selectLoginTab(phone, email, account);
    }

    private void onCountryCodeClick(View view) {
        Intent intent = new Intent(this, CountryCodeActivity.class);
        countryCodeLauncher.launch(intent);
    }

    /**
     * Completes the login in order: reload the HTTP headers, add the token as a global request
     * parameter, persist the session, and remember the account under its login type for
     * fillSavedAccount. Only then is the app-level listener told, which can rely on the token
     * already being in place.
     */
    private void completeLogin(LoginModel loginModel, int loginType, String account) {//登录完成
        HttpEngine.refreshHeaders();
        EasyConfig.getInstance().addParam("token", loginModel.getToken());
        SpManager.getInstance().saveLoginInfo(loginModel);
        SpManager.getInstance().saveLastLoginAccount(loginType, account);
        LoginUtils.getInstance().getLoginListener().onLoginSuccess(this);
    }

    /**
     * Fetches the key string that realLogin2 joins in front of the password. The web result, if
     * any, is passed through unchanged.
     */
    private void requestEncryptedLogin(String pass, WebBean webBean){
        HttpEngine.getWithOwner(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()){
            @Override
            public void onSucceed(HttpData<String> data) {
                realLogin2(pass, data.getData(), webBean);
            }
        });
    }

    private void openPrivacyPolicy() {
        // Same as openServiceTerms but with showType 2 for the privacy page.
        WebViewActivity.startWithContent(this, 1, String.format("/?showType=2&lan=%s", MultiLanguageUtil.getInstance().getRealLanguageType()));
    }

    private void onRefreshCaptchaClick(View view) {
        refreshCaptcha();
    }

    /**
     * Shared failure path for timeout, page error and bridge failure. It closes the challenge and
     * loading dialogs and drops the failing flow to channel "2": the password channel if the code
     * button is hidden, otherwise the code channel. The inline captcha is shown again if
     * codeRequired is set, and sending is re-enabled. The timer is cancelled only when the caller
     * is not the timer itself.
     */
    private void onWebVerifyFailed(boolean cancelWebTimer, Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        hideDialogForce();

        if (mBinding.btVerify.getVisibility() == View.GONE) {//密码登录时验证失败
            passChannel = "2";
        } else {//验证码登录时验证失败
            codeChannel = "2";
        }
        if (codeRequired) {//先前要求填写验证码，那么再次失败时应该显示
            mBinding.llCode.setVisibility(View.VISIBLE);
            refreshCaptcha();
        }
        mBinding.btVerify.setEnabled(true);
        ToastUtil.showUpperToast(R.string.contact_verification_fail);

        if (cancelWebTimer) {
            webTimeoutTimer.cancel();
        }
    }

    /**
     * Updates the button every second. Integer division truncates, so 59999 ms shows 59. On finish
     * the button is enabled again with its original label.
     */
    private void startVerifyCountDown(long total) {
        verifyCountDown = new CountDownTimer(total, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.btVerify.setText(StringUtils.getString(R.string.login_enter_get_verify_again, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mBinding.btVerify.setEnabled(true);
                mBinding.btVerify.setText(R.string.login_enter_get_verify);
            }
        }.start();
    }

    /**
     * Code login: LoginApi(false) with type 2 and the code, plus the area code for phones. A
     * successful response without a model shows a generic error. Otherwise the server clock offset
     * is saved and the keyboard hidden, then the flow goes through the multi-login confirmation or
     * finishes directly. A failure increases failCount.
     */
    private void loginWithVerifyCode2(String verifyCode) {//短信登录
        LoginApi loginApi = new LoginApi(false).setLoginInfo(account).setLoginType(loginType).setType(2).setCode(verifyCode)
                .setAreaCode(loginType == 3 ? countryCode : null);
        HttpEngine.postWithOwner(this, loginApi, new SimpleHttpCallback<HttpData<LoginModel>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<LoginModel> data) {
                failCount = 0;
                LoginModel loginModel = data.getData();
                if (loginModel == null) {
                    ToastUtil.showUpperToast(R.string.business_code_99999);
                } else {
                    TimeUtils.saveServerTimeDifference(getApplicationContext(), data.getServerTime());
                    KeyboardUtils.hideSoftInputByToggle(LoginActivity.this);
                    if (loginModel.isNeedConfirmLogin()) {
                        showMultiLoginDialog(loginModel, loginType, account);
                    } else {
                        completeLogin(loginModel, loginType, account);
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                failCount++;
                Logger.i("PassActivity----------loginWithVerifyCode()----------onFail()-----" + e.getLocalizedMessage());
            }
        });
    }

    /**
     * Resets the failure count once five minutes have passed since lastFailTime: 240000 ms /
     * 300000 gives 0 and keeps the count, while 360000 ms gives 1 and resets it. lastFailTime is
     * not cleared here. The existence check always follows.
     */
    private void checkFailCountAndLogin() {
        if (lastFailTime != 0) {
            long currentTime = System.currentTimeMillis();
            long diff = currentTime - lastFailTime;
            long minutes = diff / (5 * 60 * 1000);
            if (minutes > 0) {
                failCount = 0;
            }
        }

        checkAccountExists();
    }

    /**
     * Chooses the password path. With channel "1" it logs in at once. With a non-web channel, a
     * visible but empty inline captcha blocks the login with a hint. With channel "3" or "4", the
     * web challenge runs first and its success calls requestEncryptedLogin.
     */
    private void loginWithPassword() {
        if ("1".equals(captchaChannel)) {//后台统一不使用三方验证码
            requestEncryptedLogin(mBinding.etPass.getPassword(), null);
        } else if (!"4".equals(passChannel) && !"3".equals(passChannel)) {//如果不用三方验证码
            if (mBinding.llCode.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mBinding.etCode.getText().toString().trim())) {
                ToastUtil.showUpperToast(R.string.login_code_input_hint);
            } else {
                requestEncryptedLogin(mBinding.etPass.getPassword(), null);
            }
        } else {//使用三方验证码时先弹出三方验证
            showWebVerifyDialog(false, 2, mBinding.etPass.getPassword());
        }
    }

    /**
     * Asks whether to continue when the server reports the account must confirm this login. Back
     * and outside taps are disabled and the cancel button is hidden. Confirming sends the token
     * for confirmation; cancel logs that pending session out.
     */
    private void showMultiLoginDialog(LoginModel loginModel, int loginType, String account) {
        ShowDialog showDialog = new ShowDialog.Builder(this)
                .setTitle(getString(R.string.tip))
                .setInfo(getString(R.string.pop_account_multi_login_content))
                .setTips(getString(R.string.pop_account_multi_login_tips))
                .setSureText(getString(R.string.login_agree_and_continue))
                .setTipsVisible(true)
                .setListener(new ShowDialog.OnListener() {
                    @Override
                    public void onSure() {
                        requestConfirmLogin(loginModel, loginType, account);
                    }

                    @Override
                    public void cancel() {
                        logoutSession(loginModel);
                    }
                })
                .create();
        showDialog.setCancelable(false);
        showDialog.setCancelVisible(false);
        showDialog.show();
    }

    /**
     * Converts the dialog type into a ban type: 2 becomes 1, 10 becomes 2, 11 becomes 3, and any
     * other value stays 1. The request sends it together with the shown account or detail text,
     * and on success the login listener exits the app flow.
     */
    private void applyForceOffline(int type, String account) {
        int banType = 1;
        switch (type) {
            case 2:
                banType = 1;//账号被禁止登录
                break;
            case 10:
                banType = 2;//账号在指定ip被禁止登录
                break;
            case 11:
                banType = 3;//账号在当前设备禁止登录
                break;
        }
        HttpEngine.postWithOwner(this, new ApplyForceOfflineApi().setBanType(banType).setCode(account), new SimpleHttpCallback<HttpData<LoginModel>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<LoginModel> data) {
                LoginUtils.getInstance().getLoginListener().onLoginExit(LoginActivity.this);
            }
        });
    }

    /**
     * Validates in order: empty text, then a type allowed by loginMethod, then an exact mobile
     * check (only for the "+86" prefix), then email format, then account length. The account
     * length must be 6 to 16 inclusive: 5 fails and 16 passes. Account type is also refused on the
     * code tab. Next is disabled before the agreement and network steps, and the identifier is
     * saved even when the agreement dialog interrupts.
     */
    private void submitLogin() {
        String account = mBinding.etPhone.getText().toString();
        if (TextUtils.isEmpty(account)) {
            int tipResId;
            if (loginType == 3) {
                tipResId = R.string.login_tips_empty_phone;
            } else if (loginType == 2) {
                tipResId = R.string.login_tips_empty_mail;
            } else {
                tipResId = R.string.login_tips_empty_account;
            }
            ToastUtil.showUpperToast(tipResId);
            return;
        }

        if (!LoginTools.isLoginTypeSupported(loginMethod, loginType)) {
            return;
        }

        if (loginType == 3 && countryCode.equals("+86") && !RegexUtils.isMobileExact(account)) {//手机号校验
            ToastUtil.showUpperToast(R.string.login_tips_error_phone);
            return;
        }

        if (loginType == 2 && !RegexUtils.isEmail(account)) {//邮箱校验
            ToastUtil.showUpperToast(R.string.login_tips_error_mail);
            return;
        }

        if (loginType == 1 && (account.length() < 6 || account.length() > 16)) {//账号校验
            ToastUtil.showUpperToast(R.string.login_account_lenght_error_tip);
            return;
        }
        if (loginType == 1 && mBinding.tl.getSelectedTabPosition() == 1) {
            ToastUtil.showUpperToast(R.string.login_not_account_code_login_tips);
            return;
        }
        setNextButtonEnabled(false);
        KeyboardUtils.hideSoftInput(this);
        SpManager.getInstance().setLoginAccount(account);
        if (!agreed) {
            showAgreeDialog();
            return;
        }
        checkFailCountAndLogin();
    }

    //加密密码后登录
    private void realLogin2(String password, String encode, WebBean webBean){
        String Ep = LatM.getInstance().ep(this, encode + password);
        LoginApi loginCustomApi;
        if ("1".equals(captchaChannel)) {//后台统一不使用三方验证码
            loginCustomApi = new LoginApi(true);
        } else {
            loginCustomApi = new LoginApi("4".equals(passChannel) || "3".equals(passChannel));
            String verifyCode = mBinding.etCode.getText().toString().trim();
            if (!TextUtils.isEmpty(verifyCode)) {
                loginCustomApi.setLoginFailVerifyCode(verifyCode);
            }
            if (webBean != null) {
                if (passChannel.equals("4")) {//阿里云
                    loginCustomApi.setCaptchaVerifyParam(webBean.getData());
                } else if (passChannel.equals("3")) {//腾讯云
                    loginCustomApi.setTicket(webBean.getTicket());
                    loginCustomApi.setRandstr(webBean.getRandstr());
                }
            }
        }

        loginCustomApi.setLoginInfo(account).setLoginType(loginType).setUserPw(Ep).setEncryptKey(encode).setAreaCode(loginType == 3 ? countryCode : null);
        HttpEngine.postWithOwner(this, loginCustomApi, new SimpleHttpCallback<HttpData<LoginModel>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<LoginModel> data) {
                new Gson().toJson(data);
                if (data == null) {
                    Logger.i("PassActivity----------realLogin()----------data=null");
                    return;
                }

                // These response codes open the force-offline dialog with types 2, 11 and 10. For
                // 40015, a message equal to the fixed default text is replaced with "", so the
                // dialog falls back to the account field.
                switch (data.getCode()) {
                    case 40015://账号被禁止登录
                        showForceOfflineDialog(2, "账号已被禁止登录".equals(data.getMessage()) ? "" : data.getMessage());
                        return;
                    case 40029://账号在当前设备禁止登录
                        showForceOfflineDialog(11, data.getMessage());
                        return;
                    case 40030://账号在指定ip被禁止登录
                        showForceOfflineDialog(10, data.getMessage());
                        return;
                }
                if (data.getData() == null) {
                    Logger.i("PassActivity----------realLogin()----------data.getData()=null");
                    return;
                }
                TimeUtils.saveServerTimeDifference(getApplicationContext(), data.getServerTime());
                KeyboardUtils.hideSoftInputByToggle(LoginActivity.this);

                if (data.getData() != null && data.getData().isNeedConfirmLogin()) {
                    showMultiLoginDialog(data.getData(), loginType, account);
                } else {
                    completeLogin(data.getData(), loginType, account);
                }
            }

            @Override
            public void onFail(Exception e) {
                // Next is enabled again before any branch, so each failure leaves the form usable.
                setNextButtonEnabled(true);
                if (e instanceof ResultException) {
                    ResultException resultException = (ResultException) e;
                    switch (resultException.getHttpData().getCode()) {
                        case 50002:
                        case 40064: {
                            if ("1".equals(captchaChannel)) {//后台统一不使用三方验证码
                                if (50002 == resultException.getHttpData().getCode()) {
                                    ToastUtil.showUpperText(e.getMessage());
                                }
                            } else {
                                codeRequired = true;
                                if (!"4".equals(passChannel) && !"3".equals(passChannel)) {//如果不用三方验证码
                                    mBinding.llCode.setVisibility(View.VISIBLE);
                                    refreshCaptcha();
                                } else {//使用三方验证码时隐藏验证码框
                                    mBinding.llCode.setVisibility(View.GONE);
                                }
                                // Worked case with passChannel "3" and 40064: codeRequired is set
                                // and the inline box is hidden. submitLogin then runs again;
                                // because codeRequired is now true, checkAccountExists routes
                                // through loginWithPassword, which opens the web challenge. With
                                // 50002, the message is only shown.
                                if (40064 == resultException.getHttpData().getCode()) {
                                    if ("4".equals(passChannel) || "3".equals(passChannel)) {//使用三方验证码时重新提交登录
                                        submitLogin();
                                    }
                                } else {
                                    ToastUtil.showUpperText(e.getMessage());
                                }
                            }
                        }
                        break;
                        case 51002: {
                            if ("1".equals(captchaChannel)) {//后台统一不使用三方验证码
                            } else {
                                passFailCount++;
                                // Same two-step rule as in the code flow: the first 51002 on a web
                                // channel reopens the second-try page with the same password, and
                                // a later one switches to the inline text captcha.
                                if (passFailCount < 2 && ("3".equals(passChannel) || "4".equals(passChannel))) {//这里需要知道第几次失败。第一次失败时内部重试 第二次才切换验证码
                                    showWebVerifyDialog(true, 2, password);//再来一次
                                } else {
                                    passChannel = "2";  //切换验证码
                                    mBinding.llCode.setVisibility(View.VISIBLE);
                                    refreshCaptcha();
                                }
                            }
                            break;
                        }
                        case 51006: {//图形验证超过3次
                            if ("1".equals(captchaChannel)) {//后台统一不使用三方验证码
                            } else {
                                passChannel = "2";  //切换验证码
                                mBinding.llCode.setVisibility(View.VISIBLE);
                                refreshCaptcha();
                            }
                            break;
                        }
                        // The server asks for a new-device check, so the login moves to
                        // NewDeviceLoginActivity and this screen closes.
                        case 10009://设备第三方验证
                            NewDeviceLoginActivity.start(LoginActivity.this, loginMethod, account, resultException.getHttpData().getMessage());
                            finish();
                            break;
                        default:
                            // Any other server error clears and refreshes the inline captcha, if
                            // shown, before showing the message.
                            clearCodeInput();
                            ToastUtil.showUpperText(e.getMessage());
                            break;
                    }
                } else {
                    super.onFail(e);
                    clearCodeInput();
                }
                Logger.i("PassActivity----------realLogin()----------onFail()-----" + e.getLocalizedMessage());
            }
        });
    }

    /**
     * Ends the session that the user declined in the multi-login dialog; the response is ignored.
     */
    private void logoutSession(LoginModel loginModel) {
        HttpEngine.postWithOwner(this, new LogoutApi().setTokenLogin(loginModel.getToken()).setUserUid(loginModel.getUserUID()), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> stringHttpData) {
            }
        });
    }

    @Override
    public void onEvent() {
        // Moves the form above the soft keyboard. The keyboard height is the screen height minus
        // the visible frame height. For example, a 2400 px screen with 1500 px visible gives 900
        // px; that exceeds 100 dp (300 px at density 3), so the view scrolls by 900. Otherwise it
        // scrolls back to the top. This runs on every layout pass.
        View decorView = getWindow().getDecorView().getRootView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenHeight = dm.heightPixels;
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int keyHeight = screenHeight - rect.height();//虚拟键盘的高度
                if (keyHeight > DensityUtil.dip2px(LoginActivity.this, 100)) {//如果键盘高度超出100dp
                    mBinding.svView.smoothScrollBy(0, keyHeight);
                } else {
                    mBinding.svView.smoothScrollTo(0, 0);
                }
            }
        });
        click(mBinding.tvPhoneCode, this::onCountryCodeClick);
        click(mBinding.btForget, this::onForgetClick);
        click(mBinding.btServerChange, this::onServerChangeClick);
        click(mBinding.btVerify, this::onVerifyClick);
        click(mBinding.changeCode, this::onRefreshCaptchaClick);
        click(mBinding.imCode, this::onCaptchaClick);
        click(mBinding.tvAgree, this::onAgreeTextClick);
        click(mBinding.btNext, this::onNextClick);

        String title = getString(R.string.login_server_title);
        String source = getString(R.string.login_server_domain);
        // Shows the server title and domain strings joined by a slash.
        String info = title +"/"+ source;
        mBinding.tvServerTitle.setText(info);
        mBinding.etPhone.addTextChangedListener(new NoEmptyTextWatcher(mBinding.etPhone));

    }

    private void onCaptchaClick(View view) {
        refreshCaptcha();
    }

    /**
     * Runs when the identifier does not exist. It reads the boot config again and decides between
     * the register dialog and a message. Register method 7 always offers registration. Otherwise
     * the allowed methods depend on the login type: account allows 1, 5, 6; email allows 2, 4, 6;
     * phone allows 3, 4, 5. For example, register method 4 with an account login shows the
     * account-not-found message.
     */
    private void checkRegisterEntry() {
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        if (bootInfo == null || bootInfo.getConfigInfo() == null) {
            showLoginTypeError();
            return;
        }
        final int registerMethod = bootInfo.getConfigInfo().getRegisterMethod();
        if (registerMethod == 7) {
            showRegisterDialog();
            return;
        }
        //1只允许账号注册的，用手机号和邮箱登录时提示账号不存在
        //2只允许邮箱注册的,用手机号登录时提示请使用邮箱登录
        //3只允许手机注册的，用邮箱登录时提示请使用手机号登录
        //4使用邮箱和手机注册的，用邮箱和手机登录如果账号不存在弹注册弹窗
        //5使用手机和账号注册的 如果账号不存在弹注册弹窗
        //6使用邮箱和账号注册的 如果账号不存在弹注册弹窗
        //7使用三方注册的 (手机 邮箱 账号)都可以直接注册
        switch (loginType) {
            case 1://账号登录
                if (isRegisterMethodIn(registerMethod, 1, 5, 6)) {
                    showRegisterDialog();
                } else {
                    ToastUtil.showUpperToast(R.string.login_account_not_exist);
                }
                break;
            case 2://邮箱登录
                if (isRegisterMethodIn(registerMethod, 2, 6, 4)) {
                    showRegisterDialog();
                } else {
                    ToastUtil.showUpperToast(R.string.business_code_50000);
                }
                break;
            case 3://手机号登录
                if (isRegisterMethodIn(registerMethod, 3, 5, 4)) {
                    showRegisterDialog();
                } else {
                    ToastUtil.showUpperToast(R.string.business_code_50001);
                }
                break;
        }
    }

    /**
     * Returns true when registerMethod equals any listed value; an empty list gives false.
     */
    private boolean isRegisterMethodIn(int registerMethod, int... methods) {
        for (int method : methods) {
            if (registerMethod == method) {
                return true;
            }
        }
        return false;
    }

    /**
     * Acts only when the inline captcha is visible: it empties the typed answer and fetches a new
     * captcha.
     */
    private void clearCodeInput() {
        if (mBinding.llCode.getVisibility() == View.VISIBLE) {
            mBinding.etCode.setText("");
            refreshCaptcha();
        }
    }

    @Override
    public void initView() {
        LoganExtInfoUtil.logDefaultExtInfo();
        // A positive offlineType means the user was sent here after being logged out. Type 6 shows
        // the account-change message, and every other positive value shows the password-change
        // message.
        int type = getIntent().getIntExtra("offlineType", 0);//离线原因
        if (type > 0) {
            String pwdChange = getString(R.string.offline_pwd_change);
            String account = type == 6 ? getString(R.string.offline_account_change) : pwdChange;
            TipsPopup tipsPopup = new TipsPopup(LoginActivity.this, getString(R.string.tip),
                    account);
            new XPopup.Builder(this).hasNavigationBar(false).asCustom(tipsPopup).show();
        }
        // loginMethod must be set before setupLoginTabs and updatePhoneHint read it. phoneWatcher
        // is attached before setupLoginTabs, so the restored text is classified into a loginType
        // as it is filled in.
        loginMethod = bootInfo.getConfigInfo().getLoginMethod();
        mBinding.tvAgree.setText(buildAgreementSpan());
        mBinding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAgree.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
        updateAgreeIcon();

        mBinding.tvRegister.setText(buildRegisterSpan());
        mBinding.tvRegister.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvRegister.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));

        mBinding.etPhone.setFilters(new InputFilter[]{new SpaceInputFilter()});
        mBinding.etPass.getEditText().setBackground(null);
        // Entering a password or code re-checks whether both fields are filled.
        mBinding.etPass.getEditText().addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButtonState();
            }
        });
        mBinding.etPhone.addTextChangedListener(phoneWatcher);
        initCountryCode();
        setupLoginTabs();
        initServerConfig();
        updatePhoneHint();
        if (!BuildConfig.SHOW_SERVER_CHANGE) {
            mBinding.btServerChange.setVisibility(View.GONE);
        }

        mBinding.tvVersion.setText("v" + AppUtils.getAppVersionName() + " 2025082614");
    }


    /**
     * Same layout as buildAgreementSpan, but with the place_agree lead-in; it is used as the
     * message of the agreement dialog.
     */
    private SpannableStringBuilder buildPlaceAgreementSpan() {
        SpannableString agreeText = new SpannableString(getString(R.string.place_agree));
        SpannableString privacyLink = new SpannableString(getString(R.string.agree1));
        SpannableString andText = new SpannableString(getString(R.string.and));
        SpannableString termsLink = new SpannableString(getString(R.string.agree2));

        privacyLink.setSpan(new AgreementClickSpan(this) {
            @Override
            public void onClick(@NonNull View view) {
                openPrivacyPolicy();
            }
        }, 0, privacyLink.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        termsLink.setSpan(new AgreementClickSpan(this) {
            @Override
            public void onClick(@NonNull View view) {
                openServiceTerms();
            }
        }, 0, termsLink.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (17 == MultiLanguageUtil.getInstance().getRealLanguageType()) {
            ssb.append(privacyLink).append(andText).append(termsLink).append(agreeText);
        } else {
            ssb.append(agreeText).append(privacyLink).append(andText).append(termsLink);
        }

        return ssb;
    }

    /**
     * Shown by submitLogin when agreement is missing. Because agreed is false at that point, the
     * confirm button's toggle turns it true and the login continues at checkFailCountAndLogin.
     * Cancelling only enables Next again.
     */
    private void showAgreeDialog() {
        if (agreeDialog == null) {
            agreeDialog = new ShowDialog.Builder(this)
                    .setTitle(getString(R.string.tip))
                    .setMessage(buildPlaceAgreementSpan())
                    .setSureText(getString(R.string.login_agree_and_continue))
                    .setListener(new ShowDialog.OnListener() {
                        @Override
                        public void onSure() {
                            toggleAgreement();
                            checkFailCountAndLogin();
                        }

                        @Override
                        public void cancel() {
                            setNextButtonEnabled(true);
                        }
                    })
                    .create();
        }
        agreeDialog.show();
    }

    /**
     * Builds the text for a blocked login. Type 2 uses a fixed message, and an empty detail falls
     * back to the account field for the request. Types 10 and 11 put the server detail into the
     * message. The dialog is created once, but its listener is replaced on every call so confirm
     * and exit use the latest type and account.
     */
    private void showForceOfflineDialog(int type, String account) {
        String tip = "";
        switch (type) {
            case 2://账号被禁止登录
                tip = getString(R.string.login_account);
                if (TextUtils.isEmpty(account)) {
                    account = this.account;
                }
                break;
            case 10://账号在指定ip被禁止登录
                tip = "IP " + account + " ";
                break;
            case 11://账号在当前设备禁止登录
                tip = getString(R.string.force_offline_tip_device) + account;
                break;
        }

        if (forceOfflineDialog == null) {
            forceOfflineDialog = new ShowDialog.Builder(this)
                    .setTitle(getString(R.string.tip))
                    .setSureText(getString(R.string.apply_force_offline))
                    .setCancelText(getString(R.string.exit_login))
                    .create();
        }
        forceOfflineDialog.setInfo(type == 2 ? getString(R.string.force_offline_tip0) : getString(R.string.force_offline_tip, tip));
        // The parameter may be reassigned above, so an unchanging copy is needed for the anonymous
        // listener.
        String finalAccount = account;
        forceOfflineDialog.setOnListener(new ShowDialog.OnListener() {
            @Override
            public void onSure() {
                applyForceOffline(type, finalAccount);
            }

            @Override
            public void cancel() {
                LoginUtils.getInstance().getLoginListener().onLoginExit(LoginActivity.this);
            }
        });
        // Prevents a second show while it is already on screen, for example after repeated login
        // responses.
        if (!forceOfflineDialog.isShowing()) {
            forceOfflineDialog.show();
        }
    }

    /**
     * Sets the captcha channels and shows the enterprise id as the server. An empty channel, or
     * one outside "1".."4", becomes "2". Without a config the default "2" remains. Both flow
     * channels are then reset to the server value, discarding any earlier fallback.
     */
    private void initServerConfig(){
        BootInfo bootInfo2 = SpManager.getInstance().getBootInfo();
        String domain = SpManager.getInstance().getEnterpriseId();
        if (bootInfo2 != null && bootInfo2.getConfigInfo() != null) {
            captchaChannel = bootInfo.getConfigInfo().getCaptchaChannel();
            if (TextUtils.isEmpty(captchaChannel)) {
                captchaChannel = "2";
            } else {
                if (!"1".equals(captchaChannel) && !"2".equals(captchaChannel) && !"3".equals(captchaChannel) && !"4".equals(captchaChannel)) {
                    captchaChannel = "2";
                }
            }
        }

        mBinding.tvServer.setText(domain);
        codeChannel = captchaChannel;
        passChannel = captchaChannel;
    }

    /**
     * Classifies the identifier on every change. The phone check runs first, then the account
     * check, then a contains-"@" test for email. Text that matches none of them keeps the previous
     * loginType. The code button is enabled only for the phone and email types.
     */
    private final TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            account = s.toString();
            String account = s.toString();
            mBinding.tvPhoneCode.setVisibility(View.GONE);
            if (RegexUtil.isPhone(account) && account.length() >= 1) {
                mBinding.tvPhoneCode.setVisibility(View.VISIBLE);
                loginType = 3;//手机号
                mBinding.btVerify.setEnabled(true);
            } else if (RegexUtil.isAccount(account)) {
                loginType = 1;//账号
                mBinding.btVerify.setEnabled(false);
            } else if (account.contains("@")) {
                loginType = 2;//邮箱
                mBinding.btVerify.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateLoginButtonState();
        }
    };

    // 账号和密码都不为空时才可点击下一步
    private void updateLoginButtonState() {
        // Both checks use the current field contents, so Next stays disabled until both are
        // non-empty.
        boolean hasPhone = !TextUtils.isEmpty(mBinding.etPhone.getText());
        boolean hasPass = !TextUtils.isEmpty(mBinding.etPass.getPassword());
        setNextButtonEnabled(hasPhone && hasPass);
    }
}
