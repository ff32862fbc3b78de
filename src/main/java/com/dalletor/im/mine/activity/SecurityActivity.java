/*
 * Security settings for one user id, passed as the "userId" extra, that lead to the password,
 * pattern-lock and device-security-code flows. Pattern-lock state comes from PatternCipherUtil.
 * Device-security-code state comes from the server's user info, which loadUserInfo also writes to
 * the stored profile, the JIMSdk current user, OIM's user config and the saved login info. Flows
 * that return a result go through the three launchers registered as fields. When one of them ends
 * with RESULT_OK, the matching state is read again and its label updated.
 */
package com.dalletor.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.activity.PatternLockActivity;
import com.dalletor.base.http.api.UserInfoApi;
import com.dalletor.base.http.api.UserPswExistApi;
import com.dalletor.base.utils.PatternCipherUtil;
import com.dalletor.base.utils.SpManager;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.databinding.ActivitySecuritySettingBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.owen.im.OIM;
import com.owen.im.internal.connect.UserConfig;

public class SecurityActivity extends BaseActivity<ActivitySecuritySettingBinding> {
    public String userId;
    /**
     * Cached result of PatternCipherUtil.hasPatternCipher; it decides whether a tap opens the menu
     * or the setup flow.
     */
    public boolean patternLockEnabled;
    /**
     * registerForActivityResult must run before the activity reaches STARTED, and field
     * initialisers meet that requirement.
     */
    public final ActivityResultLauncher<Intent> deviceSecurityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDeviceSecurityResult);
    public final ActivityResultLauncher<Intent> closeDeviceSecurityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCloseDeviceSecurityResult);

    public ActivityResultLauncher<Intent> patternLockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPatternLockResult);

    /**
     * False until loadUserInfo succeeds, so a tap before the response arrives, or after a failed
     * request, goes to the setup flow.
     */
    public boolean hasSecurityCode;

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        setTitle(getString(R.string.mine_security_setting_title));
        patternLockEnabled = PatternCipherUtil.hasPatternCipher(userId);
        mBinding.patternLockStatusTv.setText(getString(patternLockEnabled ? R.string.mine_pattern_lock_open : R.string.mine_pattern_lock_close));
        loadUserInfo();
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> onBackClick(v));
        click(mBinding.securitySettingModifyTv, v -> onModifyClick(v));
        click(mBinding.patternLockLl, v -> onPatternLockClick(v));
        click(mBinding.deviceSecurityLl, v -> onDeviceSecurityClick(v));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onModifyClick(View view) {
        onModifyPassword();
    }

    public final void loadUserInfo() {
        HttpEngine.postWithOwner(this, new UserInfoApi()
               .setUserUid(userId), new SimpleHttpCallback<HttpData<UserInfoApi.UserInfo>>(new HttpListener<>()) {
            // On failure, the device-security label keeps whatever text it had and hasSecurityCode
            // keeps its last value.
            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onSucceed(HttpData<UserInfoApi.UserInfo> data) {
                SecurityActivity.this.hasSecurityCode = data.getData().isHasSecurityCode();
                // The open and closed labels are shared with the pattern-lock row.
                mBinding.deviceSecurityTv.setText(hasSecurityCode ? getString(R.string.mine_pattern_lock_open) : getString(R.string.mine_pattern_lock_close));
                saveUserInfo(data.getData());

            }
        });
    }

    public final void onModifyPassword() {
        String userName = SpManager.getInstance().getUserInfo().getUserName();
        // Checks whether a password exists, using the stored user name, login type 1 and no area
        // code.
        UserPswExistApi api = new UserPswExistApi()
                .setLoginInfo(userName)
                .setLoginType(1)
                .setAreaCode(null);
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<UserPswExistApi.Response>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                // When the check fails, the user is still sent to the original-password screen
                // rather than left here.
                super.onFail(e);
                //jump to origin password activity
                OriginPwdActivity.start(SecurityActivity.this, userId);
            }

            // A null response counts as no password and opens NewPwdActivity without asking for
            // the old one.
            @Override
            public void onSucceed(HttpData<UserPswExistApi.Response> data) {
                //有密码，先跳转输入原密码页面
                if (data.getData() != null && data.getData().isPwdExit()) {
                    //跳转到输入原密码界面
                    OriginPwdActivity.start(SecurityActivity.this, userId);
                } else {
                    //无密码，直接跳转到设置密码页面
                    NewPwdActivity.start(SecurityActivity.this, userId);
                }
            }
        });
    }

    private void onPatternLockClick(View view) {
        // Request code 100 is used when no lock is set; onPatternLockResult reads the cipher state
        // again afterwards.
        if (patternLockEnabled) {
            showPatternLockMenu();
        } else {
            //设置密码
            patternLockLauncher.launch(PatternLockActivity.getStartIntent(this, 100));
        }
    }

    public final void onPatternLockResult(ActivityResult result) {
        // Any result other than RESULT_OK leaves the cached flag and the label untouched.
        if (result.getResultCode() == RESULT_OK) {
            patternLockEnabled = PatternCipherUtil.hasPatternCipher(userId);
            mBinding.patternLockStatusTv.setText(getString(patternLockEnabled ? R.string.mine_pattern_lock_open : R.string.mine_pattern_lock_close));
        }
    }

    public final void showPatternLockMenu() {
        new XPopup.Builder(this).isDarkTheme(true).hasShadowBg(true).moveUpToKeyboard(false).isClickThrough(true).asBottomList("",
                getResources().getStringArray(R.array.mine_pattern_operation),
                null,
                -1,
                new OnSelectListener() {
                    @Override
                    public void onSelect(int i, String s) {
                        // Index 0 is the first entry of mine_pattern_operation. It is started
                        // directly with code 101, so no result reaches onPatternLockResult. Any
                        // other index goes through the launcher with code 104.
                        if (i == 0) {
                            PatternLockActivity.start(SecurityActivity.this, 101);
                        } else {
                            patternLockLauncher.launch(PatternLockActivity.getStartIntent(SecurityActivity.this, 104));
                        }
                    }
                }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, SecurityActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }


    private void onDeviceSecurityClick(View view) {
        // A known code opens the modify/close menu; otherwise the setup screen opens through a
        // launcher.
        if (hasSecurityCode) {
            showDeviceSecurityMenu();
        } else {
            //没设置，直接跳转到设置密码
            deviceSecurityLauncher.launch(DeviceSecurityCodeActivity.createIntent(this));
        }
    }

    public final void showDeviceSecurityMenu() {
        new XPopup.Builder(this).isDarkTheme(true).hasShadowBg(true).moveUpToKeyboard(false).isClickThrough(true).asBottomList("",
                new String[]{
                        StringUtils.getString(R.string.mine_modify_device_security_code_tips),
                        StringUtils.getString(R.string.mine_close_device_security_code_tips),
                },
                null,
                -1,
                new OnSelectListener() {
                    @Override
                    public void onSelect(int i, String s) {
                        // Modify is started directly, so its result triggers no reload; close goes
                        // through closeDeviceSecurityLauncher.
                        if (i == 0) {
                            //修改
                            ModifyDeviceSecurityActivity.start(SecurityActivity.this);
                        } else {
                            //关闭
                            closeDeviceSecurityLauncher.launch(CloseDeviceSecurityCodeActivity.createIntent(SecurityActivity.this));
                        }
                    }
                }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }


    private void onDeviceSecurityResult(ActivityResult result) {
        // After setup succeeds, the server state is fetched again instead of setting
        // hasSecurityCode locally.
        if (result.getResultCode() == RESULT_OK) {
            loadUserInfo();
        }
    }

    private void onCloseDeviceSecurityResult(ActivityResult result) {
        // The same reload runs after a successful close, so hasSecurityCode and the label follow
        // the server.
        if (result.getResultCode() == RESULT_OK) {
            loadUserInfo();
        }
    }

    /**
     * Called on every successful user-info load, so each store below receives the values from the
     * latest response.
     */
    private void saveUserInfo(UserInfoApi.UserInfo info) {
        SpManager.getInstance().saveUserInfo(info);
        // Note the local names: uid holds the user name and username holds the nickname.
        String uid = info.getUserName();
        JIMSdk.getInstance().getConfigManager().getCurrentUser().setUserName(uid);
        String headImg = info.getAvatar();
        JIMSdk.getInstance().getConfigManager().getCurrentUser().setAvatar(headImg);
        String username = info.getNickname();
        JIMSdk.getInstance().getConfigManager().getCurrentUser().setNickname(username);
        // The same three values are pushed to OIM as a new UserConfig.
        UserConfig userConfig = new UserConfig.Builder().setAvatar(headImg).setNickname(username).setUserName(uid).build();
        OIM.getInstance().updateUserConfig(userConfig);
        LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
        // Login info is updated only when one is saved; the other stores above are updated either
        // way.
        if (loginInfo != null) {
            loginInfo.setAvatar(headImg);
            loginInfo.setUserName(uid);
            loginInfo.setNickname(username);
            SpManager.getInstance().saveLoginInfo(loginInfo);
        }
    }
}
