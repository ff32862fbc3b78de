package com.dalletor.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.net.Uri;
import android.widget.ImageView;

import cn.dalletor.im.AppRun;
import cn.dalletor.stub.server.Store;

import com.dalletor.base.R;
import com.dalletor.im.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Inviting friends to register, from the me tab: the user's invite code, how many joined, and the QR of the link. */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    @Test
    public void inviteShowsCodeAndQr() throws Exception {
        try (AppRun run = AppRun.start()) {
            MainActivity main = run.loggedIn("alice01", "pass1234");
            AppRun.tap(AppRun.shown(main, cn.dalletor.im.R.id.rb_mine));
            AppRun.waitUntil("the me tab", () -> main.findViewById(cn.dalletor.im.R.id.fragment_me_invite_tv) != null);
            AppRun.tap(main.findViewById(cn.dalletor.im.R.id.fragment_me_invite_tv));
            InviteActivity invite = AppRun.next(InviteActivity.class);

            Store.User alice = run.server.store.findByUserName("alice01");
            AppRun.waitUntil("the invite code", () -> alice.inviteCode.equals(AppRun.text(invite, R.id.invite_code_tv)));
            assertEquals(invite.getString(R.string.invite_num_template, "0"), AppRun.text(invite, R.id.invite_num_tv));
            AppRun.waitUntil("the QR code", () -> ((ImageView) invite.findViewById(R.id.invite_qr_iv)).getDrawable() != null);
            // the link is the server's page with the app's own query: its code is the invite code
            assertEquals(invite.qrContent, alice.inviteCode, Uri.parse(invite.qrContent).getQueryParameter("code"));
            assertNotNull(invite.maskedServer);
        }
    }
}
