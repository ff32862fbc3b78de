/*
 * Registers accounts through RegisterWithModeActivity, reached either from the login screen's
 * offer for an unknown account or from the "register now" link via the mode picker. The form has
 * no view ids, so views collects views of a type from the window. field and button then pick one
 * by the text of a string resource, matched against a field's hint or a button's label.
 * RetrievePwdActivityTest reuses field and button for its own form. The tests check the server's
 * store, toasts and the login info stored after registering.
 */
package com.dalletor.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalletor.base.utils.SpManager;
import com.dalletor.base.view.ShowDialog;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.login.R;
import com.dalletor.login.databinding.ActivityLoginBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.dalletor.im.AppRun;

/** Registering on the login screen's offer or from "register now", against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RegisterWithModeActivityTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.close();
    }

    /** The form's views in order (the screen builds them without ids). */
    private static <V extends View> List<V> views(View root, Class<V> type) {
        // Walks the tree depth first, adding each view before its children, so the list follows
        // the layout order.
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    static EditText field(Activity screen, int hint) {
        for (EditText e : views(screen.getWindow().getDecorView(), EditText.class)) {
            // A field is found by its hint, not its text, so the match holds whatever the user
            // typed; the first match wins.
            if (screen.getString(hint).contentEquals(e.getHint())) {
                return e;
            }
        }
        // Fails the test and names the missing hint text, rather than returning null.
        throw new AssertionError("no field " + screen.getString(hint));
    }

    static Button button(Activity screen, int text) {
        for (Button b : views(screen.getWindow().getDecorView(), Button.class)) {
            if (screen.getString(text).contentEquals(b.getText())) {
                return b;
            }
        }
        throw new AssertionError("no button " + screen.getString(text));
    }

    private static Button submit(Activity screen) {
        return button(screen, R.string.contact_finish);
    }

    @Test
    public void unknownAccountRegistersThenLogsIn() {
        LoginActivity login = run.connect(AppRun.toServerScreen());
        ActivityLoginBinding b = LoginActivityTest.binding(login);
        b.etPhone.setText("erin0001");
        b.etPass.getEditText().setText("secret123");
        AppRun.tick(b.tvAgree);
        AppRun.tap(b.btNext);
        AppRun.waitUntil("the register offer", () -> ShadowDialog.getLatestDialog() instanceof ShowDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        // Tapping sure accepts the offer and opens the register form.
        AppRun.tap(offer.findViewById(com.dalletor.base.R.id.sure));

        RegisterWithModeActivity register = AppRun.next(RegisterWithModeActivity.class);
        // The account typed on the login screen arrives already filled in.
        assertEquals("erin0001", field(register, R.string.login_hint_account).getText().toString());
        field(register, R.string.hint_pass).setText("secret123");
        AppRun.tap(submit(register));
        // The form finishes once the server accepts the account.
        AppRun.waitUntil("registered", register::isFinishing);
        assertNotNull(run.server.store.findByLogin(1, null, "erin0001"));

        // The login screen and binding b are still live behind the form. After the pause, the same
        // tap sends the login again, and this time the account exists.
        LoginActivityTest.userPause();
        AppRun.tap(b.btNext);
        AppRun.next(MainActivity.class);
        assertEquals(run.server.store.findByLogin(1, null, "erin0001").uid, SpManager.getInstance().getLoginInfo().getUserUID());
    }

    @Test
    public void emptyPasswordOrTakenAccountIsRefused() throws Exception {
        run.registerAccount("frank01", "secret123");
        LoginActivity login = run.connect(AppRun.toServerScreen());
        TextView registerNow = LoginActivityTest.binding(login).tvRegister;
        Spanned text = (Spanned) registerNow.getText();
        // "register now" has one clickable span; clicking it, with a view from AppRun.tappable,
        // opens the mode picker.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(AppRun.tappable(registerNow));
        RegisterModeSelectActivity modes = AppRun.next(RegisterModeSelectActivity.class);
        AppRun.tap(modes.findViewById(com.dalletor.login.R.id.register_mode_account));
        RegisterWithModeActivity register = AppRun.next(RegisterWithModeActivity.class);

        field(register, R.string.login_hint_account).setText("frank01");
        AppRun.tap(submit(register));
        // An empty password is refused on the form with a toast, before any request.
        assertEquals(register.getString(R.string.login_tips_empty_pass), AppRun.lastToast());

        field(register, R.string.hint_pass).setText("other123");
        AppRun.tap(submit(register));
        // Now the password is present, so the request goes out, and the server refuses the account
        // that setUp registered. The form stays open.
        AppRun.waitUntil("the refusal", () -> "account already exists".equals(AppRun.lastToast()));
        assertFalse(register.isFinishing());
        assertNull(SpManager.getInstance().getLoginInfo());
    }
}
