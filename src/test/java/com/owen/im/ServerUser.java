package com.owen.im;

import static org.junit.Assert.assertEquals;

import cn.dalletor.im.AppRun;
import cn.dalletor.stub.server.Lat;
import cn.dalletor.stub.server.StubServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMAuthMessage;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageToACK;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.TextMessage;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * A user of the server stand-in, registered through its HTTP API as a client does. It makes its own
 * signed HTTP calls and, once connected, speaks the IM protocol as a second client on the server's
 * TCP port (varint32-length IMMessage frames), acking every chat message it receives.
 */
final class ServerUser implements AutoCloseable {
    private final StubServer server;
    final String uid;
    final String token;
    final String nickname;
    /** Every frame the server sent this client, in order. */
    final List<IMMessage> received = new CopyOnWriteArrayList<>();
    private Socket socket;
    private OutputStream out;
    private int seq;

    private ServerUser(StubServer server, String uid, String token, String nickname) {
        this.server = server;
        this.uid = uid;
        this.token = token;
        this.nickname = nickname;
    }

    /** Registers an account with a password (generateEncryptKey, then register, sealed as LatM.ep does). */
    static ServerUser register(StubServer server, String account, String password) throws IOException {
        String encryptKey = call(server, null, "GET", "/auth/account/v2/generateEncryptKey", null).getAsString();
        JsonObject body = new JsonObject();
        body.addProperty("loginType", 1);
        body.addProperty("loginInfo", account);
        body.addProperty("nickName", account);
        body.addProperty("encryptKey", encryptKey);
        body.addProperty("userPw", Lat.encryptSecret(encryptKey + password));
        JsonObject login = call(server, null, "POST", "/auth/account/v2/register", body).getAsJsonObject();
        return new ServerUser(server, login.get("userUID").getAsString(), login.get("token").getAsString(),
                login.get("nickname").getAsString());
    }

    /** A signed call with this user's token; the `data` of a 10000 answer. */
    JsonElement post(String path, JsonObject body) throws IOException {
        return call(server, token, "POST", path, body);
    }

    private static JsonElement call(StubServer server, String token, String method, String path, JsonObject body)
            throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        long ts = System.currentTimeMillis();
        c.setRequestProperty("timestamp", String.valueOf(ts));
        c.setRequestProperty("signature", Lat.sign("", path.replace("/biz/", "").replace("/auth/", ""), ts));
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            assertEquals(path + " " + answer, 10000, answer.get("code").getAsInt());
            return answer.get("data");
        }
    }

    /** Connects to the IM port and authenticates; received frames are collected, chat messages acked. */
    ServerUser connect() throws IOException {
        socket = new Socket("127.0.0.1", server.tcpPort());
        out = socket.getOutputStream();
        InputStream in = socket.getInputStream();
        send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessage)
                .setAuthMessage(IMAuthMessage.newBuilder().setMsgId(nextId()).setUserId(uid).setToken(token)
                        .setDeviceType("ANDROID").setDeviceUuid("peer-" + uid))
                .build());
        assertEquals(10000L, IMMessage.parseDelimitedFrom(in).getAuthMessageAck().getCode());
        Thread reader = new Thread(() -> {
            try {
                IMMessage m;
                while ((m = IMMessage.parseDelimitedFrom(in)) != null) {
                    received.add(m);
                    if (m.getDataType() == IMMessage.DataType.IMChatMessage) {
                        IMChatMessage c = m.getChatMessage();
                        send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessageToACK)
                                .setChatMessageToACK(IMChatMessageToACK.newBuilder().setMsgId(nextId())
                                        .setAckMsgId(c.getMsgId()).setSMsgId(c.getSMsgId()).setFrom(uid)
                                        .setTo(c.getFrom()).setCType(ChatType.SingleChat))
                                .build());
                    }
                }
            } catch (IOException closed) {
                // the connection was closed
            }
        }, "server-user-" + uid);
        reader.setDaemon(true);
        reader.start();
        return this;
    }

    /** Sends a text to `to` in a single chat; returns its client msgId. */
    String sendText(String to, String content) throws IOException {
        IMChatMessage m = IMChatMessage.newBuilder().setMsgId(nextId()).setFrom(uid).setNick(nickname).setTo(to)
                .setCType(ChatType.SingleChat).setMType(IMChatMessage.MessageType.TextMessage).setIsAck(true)
                .setSendTime(System.currentTimeMillis()).setDeviceType("ANDROID")
                .setTextMessage(TextMessage.newBuilder().setContent(content)).build();
        send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(m).build());
        return m.getMsgId();
    }

    /** The first received frame that matches, running the app's main looper while waiting. */
    IMMessage await(String what, Predicate<IMMessage> match) {
        IMMessage[] found = new IMMessage[1];
        AppRun.waitUntil(what, () -> {
            for (IMMessage m : received) {
                if (match.test(m)) {
                    found[0] = m;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private synchronized void send(IMMessage m) throws IOException {
        m.writeDelimitedTo(out);
        out.flush();
    }

    private synchronized String nextId() {
        return uid + "-" + (++seq);
    }

    @Override
    public void close() throws IOException {
        if (socket != null) {
            socket.close();
        }
    }
}
