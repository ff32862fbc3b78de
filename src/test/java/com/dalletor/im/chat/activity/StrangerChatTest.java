/*
 * Checks that a chat with a user who is not a friend offers a friend request. The test registers
 * the user and connects a peer, and the peer writes first. The user then opens the chat from the
 * list and answers. The test waits for a line that starts with the peer's name and carries a
 * single clickable "send friend apply" link. It clicks the link and confirms the popup. It then
 * checks three results: the peer gets a FriendInviteMessage with the user's uid, the server stores
 * a pending request, and the "sent" toast appears.
 */
package com.dalletor.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;

import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.chat.R;
import com.dalletor.login.activity.LoginActivity;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMServerMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * C28: a user who is not a friend writes; in the chat with them, the user's answer brings the server's
 * not-a-friend notice, shown as a line with a "send friend apply" link, and the link sends the request.
 */
@RunWith(RobolectricTestRunner.class)
public class StrangerChatTest {

    @Test
    public void strangerChatOffersAndSendsFriendRequest() throws Exception {
        // Try-with-resources closes the run, and the inner block closes the peer, when the test
        // ends, even on failure.
        try (AppRun run = AppRun.start()) {
            LoginActivity login = run.connect(AppRun.toServerScreen());
            String me = run.registerAccount("stranger1", "secret123");
            try (ImPeer bob = ImPeer.create(run.server, "Bob Stranger", null).connect()) {
                MainActivity main = AppRun.login(login, "stranger1", "secret123");
                AppRun.waitUntil("the app online", () -> run.server.im.isOnline(me));
                bob.sendText(me, "hi, we met in the group");

                SingleChatActivity chat = SingleChatActivityTest.chatFromList(main, "Bob Stranger");
                AppRun.waitUntil("the message in the chat", () -> SingleChatActivityTest.find(chat, "hi, we met in the group") != null);

                // The notice is expected only after the user sends an answer, so the line is
                // waited for from this point on.
                SingleChatActivityTest.send(chat, "hello Bob");
                String action = chat.getString(R.string.chat_send_friend_apply);
                TextView[] banner = new TextView[1];
                // A lambda cannot assign a local variable, so a one-element array carries the
                // found view out of the polling check.
                AppRun.waitUntil("the friend request line", () -> (banner[0] = SingleChatActivityTest.textWith(chat.mBinding.rvMsgData, action)) != null);
                assertTrue(banner[0].getText().toString(), banner[0].getText().toString().startsWith("Bob Stranger"));
                // The test asserts exactly one ClickableSpan over the whole text, which is the
                // "send friend apply" part.
                ClickableSpan[] links = ((Spanned) banner[0].getText()).getSpans(0, banner[0].getText().length(), ClickableSpan.class);
                assertEquals(1, links.length);
                // The span's onClick is called directly rather than by touching the text, with the
                // banner passed through AppRun.tappable.
                links[0].onClick(AppRun.tappable(banner[0]));
                AppRun.waitUntil("the confirm popup", () -> chat.getWindow().getDecorView().findViewById(R.id.pop_sure_tv) != null);
                AppRun.tap(AppRun.shown(chat, R.id.pop_sure_tv));

                IMMessage invite = bob.await("the friend request", m -> m.getDataType() == IMMessage.DataType.IMServerMessage
                        && m.getServerMessage().getSMsgType() == IMServerMessage.ServerMsgType.FriendInviteMessage);
                assertEquals(me, invite.getServerMessage().getFriendInviteMessage().getUid());
                synchronized (run.server.store) {
                    // Store reads happen while holding the store's monitor. The request must go
                    // from the user to the peer and have status 0.
                    assertTrue(run.server.store.state.requests.stream().anyMatch(r -> r.fromUid.equals(me) && r.toUid.equals(bob.uid) && r.status == 0));
                }
                AppRun.waitUntil("the sent toast", () -> chat.getString(R.string.contact_apply_sent).equals(AppRun.lastToast()));
            }
        }
    }
}
