package com.dalletor.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;

import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.chat.R;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.dalletor.login.activity.LoginActivity;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMServerMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One-to-one chat between the app's user and a second user of the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SingleChatActivityTest {
    private static final String ACCOUNT = "chatuser1";
    private static final String PASSWORD = "abc12345";
    private static final String PEER_NAME = "Peer Bob";

    private AppRun run;
    private ImPeer peer;
    private String me;

    @After
    public void tearDown() throws Exception {
        if (peer != null) {
            peer.close();
        }
        if (run != null) {
            run.close();
        }
    }

    @Test
    public void sentTextIsAckedAndDelivered() throws Exception {
        SingleChatActivity chat = openChat();
        chat.mBinding.chatBottomBar.getInput().setText("hello peer");
        chat.mBinding.chatBottomBar.sendIv.performClick();

        IMChatMessage got = peer.awaitChat("the text", IMChatMessage.MessageType.TextMessage,
                m -> m.getTextMessage().getContent().equals("hello peer"));
        assertEquals(me, got.getFrom());
        AppRun.waitUntil("the ack", () -> {
            MessageModel m = find(chat, "hello peer");
            return m != null && m.getMsgStatus() == 2 && got.getSMsgId().equals(m.getsMsgId());
        });
        assertEquals("", chat.mBinding.chatBottomBar.getInput().getText().toString());
    }

    @Test
    public void receivedTextShowsInOpenChat() throws Exception {
        SingleChatActivity chat = openChat();
        peer.sendText(me, "hi from bob");
        AppRun.waitUntil("the text in the chat", () -> shows(chat.mBinding.rvMsgData, "hi from bob"));
        assertEquals(peer.uid, find(chat, "hi from bob").getSenderId());
    }

    @Test
    public void withdrawnMessageLeavesBothSides() throws Exception {
        SingleChatActivity chat = openChat();
        String sMsgId = sendAndAwaitAck(chat, "oops");
        menuAction(chat, "oops", R.string.chat_message_menu_withdraw);
        shownLater(chat, R.id.pop_message_withdraw_content_sure_tv).performClick();

        IMChatMessage back = peer.awaitChat("the withdraw", IMChatMessage.MessageType.BackMessage,
                m -> m.getBackDelMessage().getSMsgId().equals(sMsgId));
        assertEquals(me, back.getFrom());
        AppRun.waitUntil("the message gone from the chat", () -> find(chat, "oops") == null);
        assertTrue(run.server.store.message(sMsgId).recalled);
    }

    @Test
    public void deletedMessageIsGoneForBothSides() throws Exception {
        SingleChatActivity chat = openChat();
        String sMsgId = sendAndAwaitAck(chat, "delete me");
        menuAction(chat, "delete me", R.string.chat_message_menu_delete);
        CheckBox both = (CheckBox) shownLater(chat, R.id.pop_message_delete_checkBox);
        assertEquals(View.VISIBLE, both.getVisibility());
        both.setChecked(true);
        AppRun.shown(chat, R.id.pop_message_delete_content_sure_tv).performClick();

        IMMessage push = peer.await("the delete push", m -> m.getDataType() == IMMessage.DataType.IMServerMessage
                && m.getServerMessage().getSMsgType() == IMServerMessage.ServerMsgType.DelMsgMessage);
        assertEquals(sMsgId, push.getServerMessage().getDelMsgMessage().getSMsgIds(0));
        AppRun.waitUntil("the message gone from the chat", () -> find(chat, "delete me") == null);
        assertTrue(run.server.store.message(sMsgId).deletedFor.contains(peer.uid));
    }

    @Test
    public void readReceiptsGoBothWays() throws Exception {
        SingleChatActivity chat = openChat();
        // the peer reads the app user's message: it shows as read
        String mine = sendAndAwaitAck(chat, "did you read this");
        peer.sendRead(me, mine);
        AppRun.waitUntil("the read mark", () -> find(chat, "did you read this").isRead());

        // the app user sees the peer's message in the open chat: the peer is told it was read
        peer.sendText(me, "read me");
        AppRun.waitUntil("the text in the chat", () -> shows(chat.mBinding.rvMsgData, "read me"));
        String theirs = find(chat, "read me").getsMsgId();
        IMChatMessage read = peer.awaitChat("the read receipt", IMChatMessage.MessageType.HaveReadMessage,
                m -> m.getHaveReadMessage().getSMsgIdList().stream().anyMatch(id -> id.split("_")[0].equals(theirs)));
        assertEquals(me, read.getFrom());
        AppRun.waitUntil("read on the server", () -> run.server.store.message(theirs).readBy.contains(me));
    }

    // ---- steps ----

    /**
     * From the program's start: server address, login as a new user who has the peer as friend; the peer
     * writes first ("hi"), the conversation shows in the list and the user taps it.
     */
    private SingleChatActivity openChat() throws Exception {
        run = AppRun.start();
        LoginActivity login = run.connect(AppRun.toServerScreen());
        run.registerAccount(ACCOUNT, PASSWORD);
        me = run.server.store.findByLogin(1, null, ACCOUNT).uid;
        peer = ImPeer.create(run.server, PEER_NAME, me).connect();
        MainActivity main = AppRun.login(login, ACCOUNT, PASSWORD);
        AppRun.waitUntil("the app online", () -> run.server.im.isOnline(me));
        peer.sendText(me, "hi");

        View[] row = new View[1];
        AppRun.waitUntil("the conversation in the list",
                () -> (row[0] = itemWithText(main.findViewById(cn.dalletor.im.R.id.fragment_conversation_rv), PEER_NAME)) != null);
        row[0].findViewById(cn.dalletor.im.R.id.area_content).performClick();
        SingleChatActivity chat = AppRun.next(SingleChatActivity.class);
        AppRun.waitUntil("the first message in the chat", () -> find(chat, "hi") != null);
        return chat;
    }

    /** Types and sends a text; returns its server id once the app shows it acked. */
    private String sendAndAwaitAck(SingleChatActivity chat, String text) {
        chat.mBinding.chatBottomBar.getInput().setText(text);
        chat.mBinding.chatBottomBar.sendIv.performClick();
        AppRun.waitUntil("the ack of " + text, () -> {
            MessageModel m = find(chat, text);
            return m != null && m.getMsgStatus() == 2 && m.getsMsgId() != null && !m.getsMsgId().isEmpty();
        });
        return find(chat, text).getsMsgId();
    }

    /** A view of a popup that shows once the main looper has run. */
    private static View shownLater(Activity activity, int id) {
        AppRun.waitUntil(activity.getResources().getResourceEntryName(id),
                () -> activity.getWindow().getDecorView().findViewById(id) != null);
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** Long-presses the bubble of this text and taps the menu item with this label. */
    private static void menuAction(SingleChatActivity chat, String text, int label) {
        View[] bubble = new View[1];
        AppRun.waitUntil("the bubble of " + text, () -> (bubble[0] = textView(chat.mBinding.rvMsgData, text)) != null);
        bubble[0].performLongClick();
        View[] item = new View[1];
        String name = chat.getString(label);
        AppRun.waitUntil("the menu item " + name,
                () -> (item[0] = itemWithText(chat.getWindow().getDecorView(), name)) != null);
        item[0].performClick();
    }

    private static TextView textView(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = textView(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The next started activity, started by an action the manifest resolves. */
    static <A extends Activity> A nextByAction(Class<A> expected) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        AppRun.waitUntil(expected.getSimpleName(), () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        ResolveInfo info = app.getPackageManager().resolveActivity(started[0], 0);
        assertNotNull("nothing answers " + started[0], info);
        assertEquals(expected.getName(), info.activityInfo.name);
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** The list item (a RecyclerView child) that shows this text. */
    static View itemWithText(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) root;
            for (int i = 0; i < rv.getChildCount(); i++) {
                View child = rv.getChildAt(i);
                if (hasText(child, text) && !(child instanceof RecyclerView) && findRecycler(child) == null) {
                    return child;
                }
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = itemWithText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    static boolean shows(View root, String text) {
        return hasText(root, text);
    }

    private static boolean hasText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The chat's message with this text. */
    static MessageModel find(BaseChatActivity chat, String text) {
        for (MessageModel m : chat.messages) {
            if (m.getMessageTypeBaseModel() instanceof MsgTextContent
                    && text.equals(((MsgTextContent) m.getMessageTypeBaseModel()).getContent())) {
                return m;
            }
        }
        return null;
    }
}
