/*
 * Robolectric tests that start the app with its server through AppRun, register two accounts, and
 * open the SDK's connection through connect() as the app's main screen does. They check the
 * heartbeat, a refused expired token, a sent text being acked and reaching the peer, a send to an
 * unknown user failing, an incoming text being delivered and acked, and a friend push. The connect
 * listener fills states, and a handler that openConnection() adds to the Netty pipeline fills sent
 * and received. Frames can only be awaited after openConnection() has added that handler.
 */
package com.owen.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.dalletor.im.AppRun;

import com.dalletor.base.utils.SpManager;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.google.gson.JsonObject;
import com.hjq.http.EasyConfig;
import com.owen.im.internal.connect.UserConfig;
import com.owen.im.internal.connect.core.client.TcpImClientImpl;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.ConnectListener;
import com.owen.im.internal.listener.FriendStatusChangeListener;
import com.owen.im.internal.listener.PreprocessingCallback;
import com.owen.im.internal.listener.SendMessageListener;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageToACK;
import com.owen.im.proto.message.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;

/**
 * The IM SDK against the server stand-in on loopback, with the connection opened the way MainActivity
 * opens it (JIMSdk config apply()); the other user is a second client of the server.
 */
@RunWith(RobolectricTestRunner.class)
public class OIMTest {
    /**
     * Both accounts are registered with this password in setUp.
     */
    private static final String PASSWORD = "abc12345";

    private AppRun run;
    private ServerUser me;
    private ServerUser peer;
    /**
     * Connection states in the order they are reported; connect() stores error codes negated, so
     * an error with code 401 shows up as -401 next to states such as 0 and 1.
     */
    private final List<Integer> states = new CopyOnWriteArrayList<>();
    /** Frames on the SDK's channel once connected: sent ones and received ones. */
    private final List<IMMessage> sent = new CopyOnWriteArrayList<>();
    private final List<IMMessage> received = new CopyOnWriteArrayList<>();
    /**
     * Written on the thread that reports the send failure and read by the test thread, hence
     * volatile.
     */
    private volatile Throwable sendFailure;

    @Before
    public void setUp() throws Exception {
        // The server must be up before the two accounts are registered on it.
        run = AppRun.start();
        me = ServerUser.register(run.server, "sdkuser1", PASSWORD);
        peer = ServerUser.register(run.server, "sdkpeer1", PASSWORD);
    }

    @After
    public void tearDown() throws Exception {
        // The SDK's connection is closed first, then the peer's, and only then is the server shut
        // down.
        OIM.getInstance().getConnectionManager().disconnect();
        peer.close();
        run.close();
    }

    @Test
    public void authThenHeartbeat() throws Exception {
        TcpImClientImpl client = openConnection();
        // Exactly two state changes, 0 then 1, and no negative entry, so no error came during
        // login.
        assertEquals(Arrays.asList(0, 1), states);
        assertTrue(run.server.im.isOnline(me.uid));

        IMMessage ping = await(sent, "a heartbeat", m -> m.getDataType() == IMMessage.DataType.IMPingMessage);
        // Taken when polling finds the ping, a little after it was written, so the gap measured
        // below can come out slightly short.
        long first = System.currentTimeMillis();
        String pingId = ping.getPingMessage().getMsgId();
        assertEquals(me.uid, ping.getPingMessage().getUserId());
        await(received, "its pong", m -> m.getDataType() == IMMessage.DataType.IMPongMessage
                && m.getPongMessage().getMsgId().equals(pingId));
        // The ping manager still holds the id until the pong is matched to it.
        AppRun.waitUntil("the ping to be answered",
                () -> !client.getSendMessageTimeoutManager().getPingManager().hasPingMessage(pingId));
        // The list is unchanged after the round trip, so there was no reconnect or error.
        assertEquals(Arrays.asList(0, 1), states);

        // the next heartbeat follows after the interval the app set
        await(sent, "the next heartbeat", m -> m.getDataType() == IMMessage.DataType.IMPingMessage
                && !m.getPingMessage().getMsgId().equals(pingId));
        long gap = System.currentTimeMillis() - first;
        int interval = JIMSdk.getInstance().getConfig().getSettings().getHeartbeatInterval();
        // The 1000 ms allowance covers polling delay; for example, with an interval of 5000 the
        // gap must be over 4000 ms.
        assertTrue("heartbeats " + gap + " ms apart, set " + interval, gap > interval - 1000);
    }

    @Test
    public void expiredTokenIsRefused() throws Exception {
        // The token is expired before connecting, so login itself is refused.
        run.server.accounts.expireTokens(me.uid);
        connect();
        AppRun.waitUntil("the refusal", () -> states.contains(-401));
        // State 1 was never reached, and the server does not list the user as online.
        assertFalse(states.contains(1));
        assertFalse(run.server.im.isOnline(me.uid));
    }

    @Test
    public void sentMessageIsAckedAndReachesThePeer() throws Exception {
        // The peer is connected first, so the server has a live session to deliver the text to.
        peer.connect();
        openConnection();
        List<MsgBean> done = sendText(peer.uid, "hello peer");

        IMChatMessage got = peer.await("the text at the peer", m -> m.getDataType() == IMMessage.DataType.IMChatMessage)
                .getChatMessage();
        assertEquals(me.uid, got.getFrom());
        assertEquals("hello peer", got.getTextMessage().getContent());
        AppRun.waitUntil("the ack", () -> !done.isEmpty());
        // The client's sequence id is the msgId the peer got, the status is 2 after the ack, and
        // the server id matches the one the server assigned.
        assertEquals(got.getMsgId(), done.get(0).getClientSeq());
        assertEquals(2, done.get(0).getSendStatus());
        assertEquals(got.getSMsgId(), done.get(0).getsMsgId());
        // Checked after the other asserts so that a second callback would also fail the test.
        assertEquals(1, done.size());
    }

    @Test
    public void messageToUnknownUserFails() throws Exception {
        openConnection();
        // No account with this uid was registered, so the server refuses the message.
        List<MsgBean> done = sendText("999999999", "anyone there");
        AppRun.waitUntil("the refusal", () -> !done.isEmpty());
        assertEquals(-1, done.get(0).getSendStatus());
        assertEquals(1, done.size());
        // The failure's message ends with the server's reason for the refusal.
        assertTrue(String.valueOf(sendFailure), sendFailure.getMessage().endsWith(":no such user"));
    }

    @Test
    public void receivedMessageIsDeliveredAndAcked() throws Exception {
        peer.connect();
        openConnection();
        List<MsgBean> got = new CopyOnWriteArrayList<>();
        // Registered under the peer's uid, the conversation the incoming text belongs to.
        OIM.getInstance().getMessageManager().addMessageReceiveListener(peer.uid, (msgBean, targetId) -> got.add(msgBean));

        // Returns only once the server has acked the peer's send, giving the id the SDK must echo
        // back.
        String sMsgId = peer.sendText(me.uid, "hi sdk");
        AppRun.waitUntil("the text at the SDK", () -> !got.isEmpty());
        assertEquals(peer.uid, got.get(0).getTargetId());
        assertEquals(peer.uid, got.get(0).getFromUid());
        assertEquals("hi sdk", got.get(0).getTextMsgContent().getContent());
        // The SDK's ack is looked for among the frames it wrote, after the message was delivered.
        IMChatMessageToACK ack = await(sent, "the SDK's ack", m -> m.getDataType() == IMMessage.DataType.IMChatMessageToACK)
                .getChatMessageToACK();
        assertEquals(sMsgId, got.get(0).getsMsgId());
        assertEquals(sMsgId, ack.getSMsgId());
        assertEquals(me.uid, ack.getFrom());
        // The ack goes from this user back to the sender, naming the server id of the message.
        assertEquals(peer.uid, ack.getTo());
    }

    @Test
    public void acceptedFriendRequestReachesFriendListener() throws Exception {
        openConnection();
        List<String> added = new CopyOnWriteArrayList<>();
        OIM.getInstance().getMessageManager().addFriendStatusChangeListener(new FriendStatusChangeListener() {
            @Override
            public void onFriendAdded(String friendUid) {
                added.add(friendUid);
            }

            @Override
            public void onFriendChanged(String friendUid) {
            }

            @Override
            public void onFriendDeleted(String friendUid) {
            }
        });
        JsonObject request = new JsonObject();
        request.addProperty("friendUserUid", peer.uid);
        // This user asks over HTTP and the peer accepts; the SDK learns of it only through the
        // server's push on its IM connection.
        me.post("/biz/friend/addFriend", request);
        JsonObject accept = new JsonObject();
        accept.addProperty("friendUserUid", me.uid);
        peer.post("/biz/friend/friendReqVerify", accept);

        AppRun.waitUntil("the friend push", () -> added.contains(peer.uid));
        // One call and no duplicates.
        assertEquals(Arrays.asList(peer.uid), added);
    }

    /**
     * Sends a text as the chat screen does: stored first, its send listener hands it back to be sent.
     * Returns the messages then reported sent or failed.
     */
    private List<MsgBean> sendText(String to, String text) {
        List<MsgBean> done = new CopyOnWriteArrayList<>();
        OIM.getInstance().getMessageManager().addSendMessageListener(to, new SendMessageListener() {
            @Override
            public void onPreprocess(MsgBean msgBean, PreprocessingCallback callback) {
                callback.onPreprocessed(msgBean);
            }

            @Override
            public void onSendSuccess(MsgBean msgBean) {
                done.add(msgBean);
            }

            @Override
            public void onSendFailed(MsgBean msgBean, Throwable throwable) {
                // Set before the message is added to done, so once the test sees done non-empty,
                // sendFailure is already set.
                sendFailure = throwable;
                done.add(msgBean);
            }
        });
        MsgBean msg = MsgBean.obtainTextMsg(to, 0, TextMsgContent.obtain(text, new ArrayList<>()));
        OIM.getInstance().getMessageManager().saveMessage(msg);
        return done;
    }

    /** Opens the connection and waits until it is up; returns the client, its channel tapped. */
    private TcpImClientImpl openConnection() {
        connect();
        // The tap is added only after state 1, so frames from login are not recorded.
        AppRun.waitUntil("the connection", () -> states.contains(1));
        TcpImClientImpl client = (TcpImClientImpl) OIM.getInstance().core.getImClient();
        // Placed before that handler, inbound frames pass the tap before it handles them, and
        // outbound writes from handlers nearer the tail pass through it on their way out.
        client.channel.pipeline().addBefore("LoginAuthRespHandler", "tap", new ChannelDuplexHandler() {
            @Override
            public void channelRead(ChannelHandlerContext ctx, Object msg) {
                // Each inbound frame is recorded as an IMMessage and then passed on unchanged.
                received.add((IMMessage) msg);
                ctx.fireChannelRead(msg);
            }

            @Override
            public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) {
                sent.add((IMMessage) msg);
                // Forwarding with the same promise keeps the write's completion reported to
                // whoever wrote it.
                ctx.write(msg, promise);
            }
        });
        return client;
    }

    /**
     * Through the app's server-address screen (HTTP client, boot info), with the token the login screen
     * leaves, then as MainActivity opens the connection: its database, the boot info's TCP list, JIMSdk
     * config apply(), the user config and the heartbeat.
     */
    private void connect() {
        // The server-address screen stores the HTTP address and boot info in SpManager, which the
        // steps below read.
        run.connect(AppRun.toServerScreen());
        EasyConfig.getInstance().addParam("token", me.token);
        Application app = RuntimeEnvironment.getApplication();
        // The database is opened under the HTTP address without its scheme, together with the
        // user's uid.
        DbManager.getInstance().init(app, SpManager.getInstance().getHttpUrl().replace("http://", ""), me.uid);
        String[] servers = SpManager.getInstance().getBootInfo().getTcpList().toArray(new String[0]);
        // Added before apply() so the first state change is recorded.
        OIM.getInstance().getConnectionManager().addConnectListener(new ConnectListener() {
            @Override
            public void onConnectStateChanged(int state) {
                states.add(state);
            }

            @Override
            public void onConnectError(int code, String msg) {
                states.add(-code);
            }
        });
        JIMSdk.getInstance()
                .getConfig().setContext(app)
                .setUserUid(me.uid)
                .setUserName("sdkuser1")
                .setNickname(me.nickname)
                .setAvatar("")
                .setToken(me.token)
                .setServers(servers)
                .apply();
        OIM.getInstance().updateUserConfig(new UserConfig.Builder()
                .setAvatar("").setNickname(me.nickname).setUserName("sdkuser1").build());
        // The same interval that authThenHeartbeat compares the heartbeat gap against.
        OIM.getInstance().setHeartbeatInterval(JIMSdk.getInstance().getConfig().getSettings().getHeartbeatInterval());
    }

    /**
     * Polls until some frame matches and returns the first match in list order; the one-slot array
     * carries the result out of the lambda.
     */
    private static IMMessage await(List<IMMessage> frames, String what, Predicate<IMMessage> match) {
        IMMessage[] found = new IMMessage[1];
        AppRun.waitUntil(what, () -> {
            for (IMMessage m : frames) {
                if (match.test(m)) {
                    found[0] = m;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
