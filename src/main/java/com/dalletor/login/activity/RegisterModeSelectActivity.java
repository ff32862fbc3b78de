/*
 * Shows only the registration options allowed by the stored boot config, and opens the
 * registration form for the option tapped. initView turns a numeric registerMethod into three
 * flags, and updateModeVisibility applies them to the account, phone and email rows.
 */
package com.dalletor.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.utils.SpManager;
import com.dalletor.jimsdk.model.BootInfo;
import com.dalletor.login.databinding.ActivityRegisterModeSelectBinding;

public class RegisterModeSelectActivity extends BaseActivity<ActivityRegisterModeSelectBinding> {

    public boolean phoneEnabled = true;
    public boolean emailEnabled = true;
    public boolean accountEnabled = true;

    /**
     * The login type is carried as the int extra "loginType".
     */
    public static void startWithLoginType(Context context, int loginType) {
        Intent intent = new Intent(context, RegisterModeSelectActivity.class);
        intent.putExtra("loginType", loginType);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        // With no boot info or config info the method stays 0. No case below matches 0, so all
        // three options are hidden.
        int registerMethod = 0;
        if (bootInfo != null && bootInfo.getConfigInfo() != null) {
            registerMethod = bootInfo.getConfigInfo().getRegisterMethod();
        }

        // The codes combine modes: 1 account, 2 email, 3 phone, 4 phone and email, 5 phone and
        // account, 6 email and account, 7 all three. For example, 5 shows the phone and account
        // rows and hides email.
        phoneEnabled = registerMethod == 3
                || registerMethod == 4
                || registerMethod == 5
                || registerMethod == 7;
        emailEnabled = registerMethod == 2
                || registerMethod == 4
                || registerMethod == 6
                || registerMethod == 7;
        accountEnabled = registerMethod == 1
                || registerMethod == 5
                || registerMethod == 6
                || registerMethod == 7;

        updateModeVisibility(accountEnabled, phoneEnabled, emailEnabled);
    }

    public final void updateModeVisibility(boolean accountVisible, boolean phoneVisible, boolean emailVisible) {
        mBinding.registerModeAccount.setVisibility(accountVisible ? android.view.View.VISIBLE : android.view.View.GONE);
        mBinding.registerModePhone.setVisibility(phoneVisible ? android.view.View.VISIBLE : android.view.View.GONE);
        mBinding.registerModeEmail.setVisibility(emailVisible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void onEvent() {
        click(mBinding.registerModePhone, this::onPhoneClick);
        click(mBinding.registerModeEmail, this::onEmailClick);
        click(mBinding.registerModeAccount, this::onAccountClick);
        click(mBinding.ivLeftBack, this::onBackClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onPhoneClick(View v) {
        // The mode numbers passed by these handlers (3 phone, 2 email, 1 account) match the
        // single-mode register codes above.
        RegisterWithModeActivity.startActivityWithType(this, 3);
    }

    private void onEmailClick(View v) {
        RegisterWithModeActivity.startActivityWithType(this, 2);
    }

    private void onAccountClick(View v) {
        RegisterWithModeActivity.startActivityWithType(this, 1);
    }
}
