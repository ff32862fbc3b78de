package com.dalletor.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;

import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.pop.MessageAtPickerPopup;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.login.activity.LoginActivity;
import com.owen.im.proto.message.AtInfo;
import com.owen.im.proto.message.IMChatMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C2: "@" in a group chat opens the member picker; the picked member is mentioned in the message sent. */
@RunWith(RobolectricTestRunner.class)
public class MentionTest {
    private static final String ACCOUNT = "mentionuser1";
    private static final String PASSWORD = "abc12345";

    private AppRun run;
    private ImPeer bob;
    private ImPeer carol;

    @After
    public void tearDown() throws Exception {
        for (ImPeer p : new ImPeer[]{bob, carol}) {
            if (p != null) {
                p.close();
            }
        }
        if (run != null) {
            run.close();
        }
    }

    @Test
    public void mentionPickedFromTheMembersReachesThem() throws Exception {
        GroupChatActivity chat = createGroup();
        // "@" opens the picker once the chat has its group (the title shows the member count)
        AppRun.waitUntil("the group's title", () -> chat.mBinding.tvNickname.getText().toString().contains("(3)"));
        // the user taps the input (it takes the focus, and the send control shows), then types "@"
        AppRun.touch(chat.mBinding.chatBottomBar.getInput());
        AppRun.waitUntil("the input focused", chat.mBinding.chatBottomBar.getInput()::hasFocus);
        chat.mBinding.chatBottomBar.getInput().append("@");
        MessageAtPickerPopup[] picker = new MessageAtPickerPopup[1];
        AppRun.waitUntil("the members in the picker", () -> (picker[0] = chat.atPickerPopup) != null && picker[0].recyclerView != null
                && GroupJobsTest.row(picker[0].recyclerView, "Bob") != null
                && GroupJobsTest.row(picker[0].recyclerView, "Carol") != null);
        assertNotNull(GroupJobsTest.row(picker[0].recyclerView, chat.getString(R.string.chat_group_at_all)));

        // a name the local filter does not know goes to the member search: only Carol is left
        picker[0].searchEdit.setText("Car");
        AppRun.waitUntil("the search", () -> GroupJobsTest.row(picker[0].recyclerView, "Bob") == null
                && GroupJobsTest.row(picker[0].recyclerView, "Carol") != null);
        AppRun.tap(GroupJobsTest.row(picker[0].recyclerView, "Carol"));

        String typed = chat.mBinding.chatBottomBar.getInput().getText().toString();
        assertTrue(typed, typed.startsWith("@Carol"));
        chat.mBinding.chatBottomBar.getInput().append("lunch?");
        AppRun.tap(chat.mBinding.chatBottomBar.sendIv);

        IMChatMessage got = carol.awaitChat("the mention", IMChatMessage.MessageType.AtMessage, m -> m.getTo().equals(chat.chatId));
        assertEquals(1, got.getAtMessage().getAtInfoCount());
        AtInfo at = got.getAtMessage().getAtInfo(0);
        assertEquals(carol.uid, at.getUId());
        // the name keeps the space that follows it in the input
        assertEquals("Carol ", at.getUNick());
        bob.awaitChat("the group message", IMChatMessage.MessageType.AtMessage, m -> m.getTo().equals(chat.chatId));

        // the chat shows the mention by name, in the highlight colour
        TextView[] bubble = new TextView[1];
        AppRun.waitUntil("the bubble", () -> (bubble[0] = bubble(chat.mBinding.rvMsgData, "lunch?")) != null);
        String shown = bubble[0].getText().toString();
        assertTrue(shown, shown.startsWith("@Carol"));
        assertFalse(shown, shown.contains(carol.uid));
        assertEquals(1, ((Spanned) bubble[0].getText()).getSpans(0, shown.length(), ForegroundColorSpan.class).length);
    }

    // ---- steps ----

    /** From the program's start: Bob and Carol (friends) write; a group of the three is made from the "+" menu. */
    private GroupChatActivity createGroup() throws Exception {
        run = AppRun.start();
        LoginActivity login = run.connect(AppRun.toServerScreen());
        String me = run.registerAccount(ACCOUNT, PASSWORD);
        bob = ImPeer.create(run.server, "Bob", me).connect();
        carol = ImPeer.create(run.server, "Carol", me).connect();
        MainActivity main = AppRun.login(login, ACCOUNT, PASSWORD);
        AppRun.waitUntil("the app online", () -> run.server.im.isOnline(me));
        AppRun.waitUntil("the friends in the contacts",
                () -> DbManager.getInstance().getContactManager().queryContact(bob.uid) != null
                        && DbManager.getInstance().getContactManager().queryContact(carol.uid) != null);
        bob.sendText(me, "hi from bob");
        carol.sendText(me, "hi from carol");
        androidx.recyclerview.widget.RecyclerView conversations = main.findViewById(cn.dalletor.im.R.id.fragment_conversation_rv);
        AppRun.waitUntil("Bob's conversation", () -> SingleChatActivityTest.rowWithText(conversations, "Bob") != null);
        AppRun.waitUntil("Carol's conversation", () -> SingleChatActivityTest.rowWithText(conversations, "Carol") != null);

        return GroupJobsTest.groupOfRecent(main);
    }

    /** The text bubble of the chat that shows this text. */
    private static TextView bubble(View v, String text) {
        if (v instanceof TextView && v.getId() == R.id.item_message_text_content_tv
                && ((TextView) v).getText().toString().contains(text)) {
            return (TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView t = bubble(((android.view.ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
