/*
 * Covers the security screen: changing the login password, which ends the session, and the device
 * security code from being set through changed to closed. open reaches the screen through the Me
 * tab. choose finds a popup entry by its text, searching the window's views breadth-first, and
 * taps its list row. tapRight presses the title bar's save text. Secrets are checked by comparing
 * Store.hash of the user's salt and the expected value with the hash kept in the server's record.
 * choose is reused by other tests of this package.
 */
package com.dalletor.im.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dalletor.stub.server.Store;

import com.dalletor.base.utils.SpManager;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.mine.R;
import com.dalletor.login.activity.LoginActivity;
import com.dalletor.login.activity.LoginActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayDeque;

import cn.dalletor.im.AppRun;

/** The security screen of the Me tab: the login password changed, the device security code set, changed and closed. */
@RunWith(RobolectricTestRunner.class)
public class SecurityActivityTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.close();
    }

    static SecurityActivity open(MainActivity main) {
        ModifyPersonalInfoActivityTest.meTab(main);
        AppRun.tap(main.findViewById(cn.dalletor.im.R.id.fragment_me_security_tv));
        return AppRun.next(SecurityActivity.class);
    }

    /** Taps the entry with this text in a list popup shown over the activity. */
    public static void choose(Activity activity, String text) {
        // The entry is searched from the activity window's decor view, and the search repeats
        // until the entry shows up.
        AppRun.waitUntil("the menu entry " + text, () -> find(activity.getWindow().getDecorView(), text) != null);
        // The search runs again after the wait because the lambda keeps no result.
        View v = find(activity.getWindow().getDecorView(), text);
        // Climbs from the matching text to the direct child of the RecyclerView, the list row, so
        // that the tap lands on the row. The text must therefore sit inside a RecyclerView.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        AppRun.tap(v);
    }

    private static View find(View root, String text) {
        // The views form a queue, root first and children appended in order. The shallowest match
        // is returned, and among matches at equal depth the earliest child wins.
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(root);
        while (!views.isEmpty()) {
            View v = views.poll();
            // contentEquals also compares text that is held as a Spannable rather than a String.
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                return v;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    views.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        // Returns null when no TextView in the tree shows exactly that text.
        return null;
    }

    private static void tapRight(Activity screen) {
        AppRun.tap(screen.findViewById(com.dalletor.base.R.id.tv_right_subtitle));
    }

    @Test
    public void passwordChangeAsksTheOldOneAndLogsOut() throws Exception {
        SecurityActivity security = open(run.loggedIn("olga0001", "secret123"));
        AppRun.tap(security.mBinding.securitySettingModifyTv);
        OriginPwdActivity origin = AppRun.next(OriginPwdActivity.class);
        origin.mBinding.originPwdEdt.getEditText().setText("wrong123");
        tapRight(origin);
        // The server's refusal message is compared word for word.
        AppRun.waitUntil("the refusal", () -> "wrong account or password".equals(AppRun.lastToast()));
        // A wrong old password keeps the screen open for another try.
        assertFalse(origin.isFinishing());

        origin.mBinding.originPwdEdt.getEditText().setText("secret123");
        // A user's pause before the second tap on the same save control.
        LoginActivityTest.userPause();
        tapRight(origin);
        NewPwdActivity fresh = AppRun.next(NewPwdActivity.class);
        fresh.mBinding.newPwdEdt.getEditText().setText("better456");
        // A differing confirmation is refused on the spot, so the toast is checked without
        // waiting.
        fresh.mBinding.newPwdAgainEdt.getEditText().setText("better457");
        tapRight(fresh);
        assertEquals(fresh.getString(R.string.mine_pwd_inconsistent), AppRun.lastToast());

        fresh.mBinding.newPwdAgainEdt.getEditText().setText("better456");
        LoginActivityTest.userPause();
        tapRight(fresh);
        // A successful change ends the session: the login screen opens and the stored login is
        // cleared.
        AppRun.next(LoginActivity.class);
        Store.User u = run.server.store.findByLogin(1, null, "olga0001");
        // The store keeps only the salted hash, so the expected value is hashed with the same
        // salt.
        assertEquals(Store.hash(u.salt, "better456"), u.passwordHash);
        assertNull(SpManager.getInstance().getLoginInfo());
    }

    @Test
    public void deviceSecurityCodeIsSetChangedAndClosed() throws Exception {
        SecurityActivity security = open(run.loggedIn("pia00001", "secret123"));
        // The later checks read fields of this same record object without looking it up again.
        Store.User u = run.server.store.findByLogin(1, null, "pia00001");
        // A new account has no code, so the status text first shows the closed string.
        AppRun.waitUntil("the code state", () -> security.getString(R.string.mine_pattern_lock_close)
                .contentEquals(security.mBinding.deviceSecurityTv.getText()));

        // set
        AppRun.tap(security.mBinding.deviceSecurityLl);
        DeviceSecurityCodeActivity set = AppRun.next(DeviceSecurityCodeActivity.class);
        set.mBinding.edtCode.getEditText().setText("123456");
        set.mBinding.edtAgainCode.getEditText().setText("123456");
        tapRight(set);
        // The set screen answers with a result, which is handed to the security screen before its
        // status text can change.
        ModifyPersonalInfoActivityTest.returned(security, set);
        assertEquals(Store.hash(u.salt, "123456"), u.securityCodeHash);
        AppRun.waitUntil("the code shown as on", () -> security.getString(R.string.mine_pattern_lock_open)
                .contentEquals(security.mBinding.deviceSecurityTv.getText()));

        // change: the old code first
        LoginActivityTest.userPause();
        AppRun.tap(security.mBinding.deviceSecurityLl);
        // With a code set, the row opens a menu of change and close instead of the set screen.
        choose(security, security.getString(R.string.mine_modify_device_security_code_tips));
        ModifyDeviceSecurityActivity change = AppRun.next(ModifyDeviceSecurityActivity.class);
        change.mBinding.edtOriginalCode.getEditText().setText("123456");
        change.mBinding.edtNewCode.getEditText().setText("654321");
        change.mBinding.edtAgainNewCode.getEditText().setText("654321");
        tapRight(change);
        // The change screen's finishing is enough before the hash check; no result is handed back
        // here.
        AppRun.waitUntil("the change", change::isFinishing);
        assertEquals(Store.hash(u.salt, "654321"), u.securityCodeHash);

        // close: a wrong code is refused, the right one closes it
        LoginActivityTest.userPause();
        AppRun.tap(security.mBinding.deviceSecurityLl);
        choose(security, security.getString(R.string.mine_close_device_security_code_tips));
        CloseDeviceSecurityCodeActivity close = AppRun.next(CloseDeviceSecurityCodeActivity.class);
        close.mBinding.edtCode.getEditText().setText("111111");
        tapRight(close);
        AppRun.waitUntil("the refusal", () -> "wrong security code".equals(AppRun.lastToast()));
        // The wrong code leaves the stored hash in place.
        assertNotNull(u.securityCodeHash);
        close.mBinding.edtCode.getEditText().setText("654321");
        LoginActivityTest.userPause();
        tapRight(close);
        ModifyPersonalInfoActivityTest.returned(security, close);
        assertNull(u.securityCodeHash);
        AppRun.waitUntil("the code shown as off", () -> security.getString(R.string.mine_pattern_lock_close)
                .contentEquals(security.mBinding.deviceSecurityTv.getText()));
    }
}
