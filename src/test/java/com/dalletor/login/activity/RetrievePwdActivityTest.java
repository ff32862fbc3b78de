/*
 * Covers a password reset for a mail account. setUp registers MAIL. resetScreen goes from the
 * server screen to the login screen and follows the forgot link with MAIL typed. It asks for a
 * code on the reset screen and waits for the success toast. Each test then reads the code the
 * server sent and fills the reset form, found through the field and button helpers of
 * RegisterWithModeActivityTest. The successful reset is checked by logging in with the new
 * password on the same login screen.
 */
package com.dalletor.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dalletor.base.utils.SpManager;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.login.R;
import com.dalletor.login.databinding.ActivityLoginBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dalletor.im.AppRun;

/** A forgotten password: a mailed code and a new password, from the login screen's "forgot" link. */
@RunWith(RobolectricTestRunner.class)
public class RetrievePwdActivityTest {

    private static final String MAIL = "jane@example.com";

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        run.registerAccount(MAIL, "secret123");
    }

    @After
    public void tearDown() {
        run.close();
    }

    /** From the program's start to the reset screen for the mail account, its code sent. */
    private RetrievePwdActivity resetScreen(ActivityLoginBinding[] login) {
        login[0] = LoginActivityTest.binding(run.connect(AppRun.toServerScreen()));
        login[0].etPhone.setText(MAIL);
        AppRun.tap(login[0].btForget);
        RetrievePwdActivity reset = AppRun.next(RetrievePwdActivity.class);
        // The reset form takes the mail from the login screen's account field.
        assertEquals(MAIL, RegisterWithModeActivityTest.field(reset, R.string.login_hint_email).getText().toString());
        AppRun.tap(RegisterWithModeActivityTest.button(reset, R.string.login_enter_get_verify));
        AppRun.waitUntil("the code sent", () -> reset.getString(R.string.login_get_verify_success).equals(AppRun.lastToast()));
        return reset;
    }

    @Test
    public void newPasswordWithMailedCodeThenLogsIn() {
        ActivityLoginBinding[] login = new ActivityLoginBinding[1];
        RetrievePwdActivity reset = resetScreen(login);
        // Reads back the code the server recorded for MAIL when the reset screen asked for it.
        RegisterWithModeActivityTest.field(reset, R.string.login_code_input_hint).setText(run.server.accounts.lastCode(2, null, MAIL, 3));
        RegisterWithModeActivityTest.field(reset, R.string.mine_new_pwd_hint).setText("fresh456");
        RegisterWithModeActivityTest.field(reset, R.string.mine_new_pwd_again_hint).setText("fresh456");
        AppRun.tap(RegisterWithModeActivityTest.button(reset, R.string.contact_finish));
        AppRun.waitUntil("the reset", reset::isFinishing);

        // The reset finished back onto the same login screen, where the account is still filled
        // in.
        ActivityLoginBinding b = login[0];
        b.etPass.getEditText().setText("fresh456");
        AppRun.tick(b.tvAgree);
        AppRun.tap(b.btNext);
        AppRun.next(MainActivity.class);
        assertEquals(run.server.store.findByLogin(2, null, MAIL).uid, SpManager.getInstance().getLoginInfo().getUserUID());
    }

    @Test
    public void mismatchedPasswordsOrWrongCodeAreRefused() {
        RetrievePwdActivity reset = resetScreen(new ActivityLoginBinding[1]);
        String code = run.server.accounts.lastCode(2, null, MAIL, 3);
        // The code typed can never be the one sent, so the second tap below reaches the server's
        // refusal.
        RegisterWithModeActivityTest.field(reset, R.string.login_code_input_hint).setText("000000".equals(code) ? "111111" : "000000");
        RegisterWithModeActivityTest.field(reset, R.string.mine_new_pwd_hint).setText("fresh456");
        // "fresh456" and "fresh457" differ, so the form refuses locally, with its repeat-password
        // hint as the toast, before the code is sent.
        RegisterWithModeActivityTest.field(reset, R.string.mine_new_pwd_again_hint).setText("fresh457");
        AppRun.tap(RegisterWithModeActivityTest.button(reset, R.string.contact_finish));
        assertEquals(reset.getString(R.string.mine_new_pwd_again_hint), AppRun.lastToast());

        // With the passwords now equal, the request goes out and the server rejects the code; the
        // reset screen stays open.
        RegisterWithModeActivityTest.field(reset, R.string.mine_new_pwd_again_hint).setText("fresh456");
        AppRun.tap(RegisterWithModeActivityTest.button(reset, R.string.contact_finish));
        AppRun.waitUntil("the refusal", () -> "wrong verification code".equals(AppRun.lastToast()));
        assertFalse(reset.isFinishing());
    }
}
