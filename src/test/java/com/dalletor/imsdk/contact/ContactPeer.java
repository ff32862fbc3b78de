package com.dalletor.imsdk.contact;

import static org.junit.Assert.assertEquals;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;
import cn.dalletor.stub.server.StubServer;
import cn.dalletor.stub.server.Store;

import com.google.gson.JsonObject;
import com.owen.im.proto.message.IMAuthMessage;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMServerMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Another user of the server stand-in: an account with a session that calls the HTTP API with its token
 * (signed as the app signs), and an IM client on the server's TCP port that collects the server's pushes
 * and the chat messages sent to it.
 */
public final class ContactPeer implements AutoCloseable {
    public final String uid;
    public final String userName;
    private final StubServer server;
    private final String token;
    private Socket socket;
    private final BlockingQueue<IMServerMessage> pushes = new LinkedBlockingQueue<>();
    private final BlockingQueue<IMChatMessage> chats = new LinkedBlockingQueue<>();

    private ContactPeer(StubServer server, String uid, String userName, String token) {
        this.server = server;
        this.uid = uid;
        this.userName = userName;
        this.token = token;
    }

    /** Makes the account `userName` (nickname the same) with a session, and signs in on the IM port. */
    public static ContactPeer join(StubServer server, String userName) throws Exception {
        return create(server, userName).connect();
    }

    /** Makes the account `userName` (nickname the same) with a session, not yet connected. */
    public static ContactPeer create(StubServer server, String userName) {
        Store store = server.store;
        Store.Session session;
        synchronized (store) {
            Store.User user = new Store.User();
            user.uid = store.newUid();
            user.userName = userName;
            user.nickname = userName;
            user.salt = Store.randomHex(8);
            user.createTime = user.updateTime = System.currentTimeMillis();
            store.state.users.put(user.uid, user);
            session = ImPeer.session(store, user.uid);
            store.save();
        }
        return new ContactPeer(server, session.uid, userName, session.token);
    }

    /** Connects and signs in on the IM port; the server's pushes and chat messages are collected from then on. */
    public ContactPeer connect() throws Exception {
        socket = new Socket("127.0.0.1", server.tcpPort());
        InputStream in = socket.getInputStream();
        Thread reader = new Thread(() -> {
            try {
                IMMessage msg;
                while ((msg = IMMessage.parseDelimitedFrom(in)) != null) {
                    if (msg.getDataType() == IMMessage.DataType.IMServerMessage) {
                        pushes.add(msg.getServerMessage());
                    } else if (msg.getDataType() == IMMessage.DataType.IMChatMessage) {
                        chats.add(msg.getChatMessage());
                    }
                }
            } catch (IOException closed) {
                // the socket was closed
            }
        }, "contact-peer-" + uid);
        reader.setDaemon(true);
        reader.start();
        IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessage)
                .setAuthMessage(IMAuthMessage.newBuilder().setMsgId("auth-1").setUserId(uid)
                        .setToken(token).setDeviceType("ANDROID").setDeviceUuid("peer-device"))
                .build().writeDelimitedTo(socket.getOutputStream());
        long deadline = System.currentTimeMillis() + 10_000;
        while (!server.im.isOnline(uid) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        return this;
    }

    /** Makes `a` and `b` friends on the server, as an accepted request leaves them. */
    public static void befriend(StubServer server, String a, String b) {
        Store store = server.store;
        synchronized (store) {
            long now = System.currentTimeMillis();
            for (String[] pair : new String[][]{{a, b}, {b, a}}) {
                Store.Friend f = new Store.Friend();
                f.uid = pair[0];
                f.friendUid = pair[1];
                f.createTime = f.updateTime = now;
                store.state.friends.add(f);
            }
            store.save();
        }
    }

    /** A signed POST of the API with this user's token; the answer's envelope, which must say success. */
    public JsonObject post(String path, JsonObject body) throws Exception {
        JsonObject answer = AppRun.call(server, token, "POST", path, body);
        assertEquals(answer.toString(), 10000, answer.get("code").getAsInt());
        return answer;
    }

    /** Sends a friend request to the user `toUid`, as the app's add-friend call does. */
    public void requestFriend(String toUid) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("userUid", uid);
        body.addProperty("friendUserUid", toUid);
        post("/biz/friend/addFriend", body);
    }

    /** Accepts the friend request of the user `fromUid`. */
    public void accept(String fromUid) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("userUid", uid);
        body.addProperty("friendUserUid", fromUid);
        post("/biz/friend/friendReqVerify", body);
    }

    /** Waits for a server push of the given type (the app's main looper runs meanwhile). */
    public IMServerMessage next(IMServerMessage.ServerMsgType type) {
        IMServerMessage[] found = new IMServerMessage[1];
        AppRun.waitUntil("the peer's " + type, () -> {
            IMServerMessage msg;
            while (found[0] == null && (msg = pushes.poll()) != null) {
                if (msg.getSMsgType() == type) {
                    found[0] = msg;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits for a chat message sent to this user (the app's main looper runs meanwhile). */
    public IMChatMessage nextChat() {
        AppRun.waitUntil("a chat message to the peer", () -> chats.peek() != null);
        return chats.poll();
    }

    @Override
    public void close() throws IOException {
        if (socket != null) {
            socket.close();
        }
    }
}
