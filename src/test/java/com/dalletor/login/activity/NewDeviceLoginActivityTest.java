/*
 * Covers the step a login takes when the account has been used on another device and has a
 * security code. setUp registers the account, adds a second device to its record and sets the
 * code's hash, so the app's password login continues on NewDeviceLoginActivity. newDeviceScreen
 * drives that login and returns a binding over the new screen's views. Each test types a security
 * code and checks the result against the shared user record and SpManager.
 */
package com.dalletor.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.dalletor.base.utils.SpManager;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.login.databinding.ActivityLoginBinding;
import com.dalletor.login.databinding.ActivityNewDeviceLoginBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dalletor.im.AppRun;
import cn.dalletor.stub.server.Store;

/** A login on a device the account has not used, for an account with a security code set. */
@RunWith(RobolectricTestRunner.class)
public class NewDeviceLoginActivityTest {

    private AppRun run;
    /**
     * The store's own record for the account, kept so the tests can read its device list after the
     * login.
     */
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        run.registerAccount("kate0001", "secret123");
        // the account has been used on another phone and has a security code
        synchronized (run.server.store) {
            user = run.server.store.findByLogin(1, null, "kate0001");
            user.devices.add("kates-other-phone");
            // The hash is salted with the user's own salt; "135790" is the code the successful
            // test types.
            user.securityCodeHash = Store.hash(user.salt, "135790");
        }
    }

    @After
    public void tearDown() {
        run.close();
    }

    private ActivityNewDeviceLoginBinding newDeviceScreen() {
        LoginActivity login = run.connect(AppRun.toServerScreen());
        ActivityLoginBinding b = LoginActivityTest.binding(login);
        b.etPhone.setText("kate0001");
        b.etPass.getEditText().setText("secret123");
        AppRun.tick(b.tvAgree);
        AppRun.tap(b.btNext);
        NewDeviceLoginActivity screen = AppRun.next(NewDeviceLoginActivity.class);
        // The login screen finishes once the security-code screen opens, so the two are not
        // stacked.
        assertTrue(login.isFinishing());
        return ActivityNewDeviceLoginBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void securityCodeLetsTheNewDeviceIn() {
        ActivityNewDeviceLoginBinding d = newDeviceScreen();
        d.edtCode.getEditText().setText("135790");
        AppRun.tap(d.btNext);
        AppRun.next(MainActivity.class);
        assertEquals(user.uid, SpManager.getInstance().getLoginInfo().getUserUID());
        // The list grows from the one phone added in setUp to 2, now including the app's device.
        assertEquals(2, user.devices.size());
    }

    @Test
    public void wrongSecurityCodeIsRefused() {
        ActivityNewDeviceLoginBinding d = newDeviceScreen();
        d.edtCode.getEditText().setText("000000");
        AppRun.tap(d.btNext);
        AppRun.waitUntil("the refusal", () -> "wrong security code".equals(AppRun.lastToast()));
        // After a wrong code, the field is cleared, the button is disabled again and no login is
        // stored.
        assertEquals("", d.edtCode.getPassword());
        assertFalse(d.btNext.isEnabled());
        assertNull(SpManager.getInstance().getLoginInfo());
    }
}
