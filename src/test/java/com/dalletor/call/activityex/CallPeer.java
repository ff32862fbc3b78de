package com.dalletor.call.activityex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import cn.dalletor.im.AppRun;
import cn.dalletor.stub.server.Lat;
import cn.dalletor.stub.server.StubServer;
import cn.dalletor.stub.server.Store;

import com.dalletor.call.service.CallKeepLiveService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMAuthMessage;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageToACK;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.NetCallMessage;
import com.owen.im.proto.message.TextMessage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The other party of a call: an account of the server stand-in, friend of the app's user, with its own IM
 * client on the server's TCP port (it gets the NetCall pushes) that answers through the /biz/call paths.
 */
final class CallPeer implements AutoCloseable {
    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis());

    final String uid;
    final String nickname;
    private final String token;
    private final StubServer server;
    private Socket socket;
    private OutputStream out;
    /** Every call signal (NetCall chat message) the server sent this client, in order. */
    final List<IMChatMessage> calls = new CopyOnWriteArrayList<>();

    private CallPeer(StubServer server, String uid, String nickname, String token) {
        this.server = server;
        this.uid = uid;
        this.nickname = nickname;
        this.token = token;
    }

    /** A new account with a live session, friend of `friendUid` both ways, signed in on the IM port. */
    static CallPeer join(StubServer server, String nickname, String friendUid) throws IOException {
        Store store = server.store;
        CallPeer peer;
        synchronized (store) {
            Store.User u = new Store.User();
            u.uid = store.newUid();
            u.userName = "peer" + u.uid;
            u.nickname = nickname;
            u.salt = Store.randomHex(8);
            u.createTime = u.updateTime = System.currentTimeMillis();
            store.state.users.put(u.uid, u);
            Store.Session s = cn.dalletor.im.ImPeer.session(store, u.uid);
            link(store, u.uid, friendUid);
            link(store, friendUid, u.uid);
            store.save();
            peer = new CallPeer(server, u.uid, nickname, s.token);
        }
        return peer.connect();
    }

    /**
     * The device as a call needs it: microphone and camera granted, drawing over other apps allowed, and
     * the keep-alive service bound as Android binds it (Robolectric binds no real service by itself).
     */
    static void prepareDevice() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ShadowSettings.setCanDrawOverlays(true);
        Intent bind = new Intent(app, CallKeepLiveService.class);
        CallKeepLiveService service = Robolectric.buildService(CallKeepLiveService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CallKeepLiveService.class),
                service.onBind(bind));
    }

    private static void link(Store store, String uid, String friendUid) {
        Store.Friend f = new Store.Friend();
        f.uid = uid;
        f.friendUid = friendUid;
        f.createTime = f.updateTime = System.currentTimeMillis();
        store.state.friends.add(f);
    }

    private CallPeer connect() throws IOException {
        socket = new Socket("127.0.0.1", server.tcpPort());
        out = socket.getOutputStream();
        InputStream in = socket.getInputStream();
        send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessage)
                .setAuthMessage(IMAuthMessage.newBuilder().setMsgId(String.valueOf(SEQ.incrementAndGet()))
                        .setUserId(uid).setToken(token).setDeviceType("ANDROID").setDeviceUuid("peer-" + uid))
                .build());
        assertEquals(10000L, IMMessage.parseDelimitedFrom(in).getAuthMessageAck().getCode());
        Thread reader = new Thread(() -> {
            try {
                IMMessage m;
                while ((m = IMMessage.parseDelimitedFrom(in)) != null) {
                    if (m.getDataType() != IMMessage.DataType.IMChatMessage) {
                        continue;
                    }
                    IMChatMessage c = m.getChatMessage();
                    send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessageToACK)
                            .setChatMessageToACK(IMChatMessageToACK.newBuilder().setMsgId(String.valueOf(SEQ.incrementAndGet()))
                                    .setAckMsgId(c.getMsgId()).setSMsgId(c.getSMsgId()).setFrom(uid).setTo(c.getFrom())
                                    .setCType(ChatType.SingleChat).setToSource("ANDROID_peer-" + uid))
                            .build());
                    if (c.getMType() == IMChatMessage.MessageType.NetCallMessage) {
                        calls.add(c);
                    }
                }
            } catch (IOException closed) {
                // the connection closed
            }
        }, "call-peer-" + uid);
        reader.setDaemon(true);
        reader.start();
        return this;
    }

    /** Sends a text to `to` in a single chat. */
    void sendText(String to, String content) throws IOException {
        send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(IMChatMessage.newBuilder().setMsgId(String.valueOf(SEQ.incrementAndGet())).setFrom(uid)
                        .setNick(nickname).setTo(to).setCType(ChatType.SingleChat)
                        .setMType(IMChatMessage.MessageType.TextMessage).setIsAck(true)
                        .setSendTime(System.currentTimeMillis()).setDeviceType("ANDROID")
                        .setTextMessage(TextMessage.newBuilder().setContent(content)))
                .build());
    }

    private synchronized void send(IMMessage m) throws IOException {
        m.writeDelimitedTo(out);
        out.flush();
    }

    /** The first call signal with this status, running the app's main looper while waiting. */
    NetCallMessage awaitCall(int status) {
        NetCallMessage[] found = new NetCallMessage[1];
        AppRun.waitUntil("the peer to get call status " + status, () -> {
            for (IMChatMessage c : calls) {
                if (c.getNetCallMessage().getStatus() == status) {
                    found[0] = c.getNetCallMessage();
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Calls `friendUid` (voice or video) through /biz/call/create; the answer's data. */
    JsonObject create(String friendUid, boolean video) throws IOException {
        JsonObject body = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(friendUid);
        body.add("friendIds", ids);
        body.addProperty("callType", video ? "Video" : "Voice");
        body.addProperty("chatType", "SINGLE_CHAT");
        JsonObject answer = post("/biz/call/create", body);
        assertEquals(answer.toString(), 10000, answer.get("code").getAsInt());
        return answer.getAsJsonObject("data");
    }

    /** Makes a group with these users (its owner is this user); the group id. */
    String createGroup(String... uids) throws IOException {
        JsonObject body = new JsonObject();
        JsonArray members = new JsonArray();
        for (String id : uids) {
            JsonObject m = new JsonObject();
            m.addProperty("userUid", id);
            members.add(m);
        }
        body.add("groupMemberParams", members);
        JsonObject answer = post("/biz/group/createGroup", body);
        assertEquals(answer.toString(), 10000, answer.get("code").getAsInt());
        return answer.getAsJsonObject("data").get("groupId").getAsString();
    }

    /** Starts a group call in `groupId` ringing these members; the answer's data. */
    JsonObject createGroupCall(String groupId, boolean video, String... uids) throws IOException {
        JsonObject body = new JsonObject();
        JsonArray ids = new JsonArray();
        for (String id : uids) {
            ids.add(id);
        }
        body.add("friendIds", ids);
        body.addProperty("groupId", groupId);
        body.addProperty("callType", video ? "Video" : "Voice");
        body.addProperty("chatType", "GROUP_CHAT");
        JsonObject answer = post("/biz/call/create", body);
        assertEquals(answer.toString(), 10000, answer.get("code").getAsInt());
        return answer.getAsJsonObject("data");
    }

    /** One /biz/call request about a call (accept, reject, hangUp...); the answer's envelope. */
    JsonObject call(String path, String callId) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("callId", callId);
        return post(path, body);
    }

    /** A request of this user, signed and with its token. */
    private JsonObject post(String path, JsonObject body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        long ts = System.currentTimeMillis();
        c.setRequestProperty("timestamp", String.valueOf(ts));
        c.setRequestProperty("signature", Lat.sign("", path.replace("/biz/", ""), ts));
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Override
    public void close() throws IOException {
        if (socket != null) {
            socket.close();
        }
    }
}
