package cn.dalletor.im;

import static org.junit.Assert.assertEquals;

import cn.dalletor.stub.server.StubServer;
import cn.dalletor.stub.server.Store;

import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.HaveReadMessage;
import com.owen.im.proto.message.IMAuthMessage;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageToACK;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.TextMessage;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * Another user of the stand-in server (an account with a session, befriended with the app's user when
 * one is given), speaking the IM protocol over its own TCP connection (varint32-length IMMessage frames)
 * as a second client.
 */
public final class ImPeer implements AutoCloseable {
    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis());

    public final String uid;
    public final String nickname;
    private final String token;
    private final StubServer server;
    private Socket socket;
    private OutputStream out;
    /** Every frame the server sent this client, in order. */
    public final List<IMMessage> received = new CopyOnWriteArrayList<>();

    /** A client of the account `uid` whose session has this token; connect() signs it in. */
    public ImPeer(StubServer server, String uid, String nickname, String token) {
        this.server = server;
        this.uid = uid;
        this.nickname = nickname;
        this.token = token;
    }

    /** A new account with a live session, signed in on the IM port. */
    public static ImPeer join(StubServer server, String nickname) throws IOException {
        return create(server, nickname, null).connect();
    }

    /** The token of this user's session, for its requests to the HTTP API. */
    public String token() {
        return token;
    }

    /** A signed-in session of the user on an Android device, valid for an hour (the caller holds the store's lock and saves). */
    public static Store.Session session(Store store, String uid) {
        Store.Session s = new Store.Session();
        s.token = Store.randomHex(16);
        s.imToken = Store.randomHex(16);
        s.uid = uid;
        s.deviceType = "ANDROID";
        s.expiresAt = System.currentTimeMillis() + 3_600_000L;
        store.state.sessions.put(s.token, s);
        return s;
    }

    /** A new account with a live session, friend of `friendUid` both ways (when not null). */
    public static ImPeer create(StubServer server, String nickname, String friendUid) {
        Store store = server.store;
        synchronized (store) {
            Store.User u = new Store.User();
            u.uid = store.newUid();
            u.userName = "peer" + u.uid;
            u.nickname = nickname;
            u.salt = Store.randomHex(8);
            u.createTime = u.updateTime = System.currentTimeMillis();
            store.state.users.put(u.uid, u);
            Store.Session s = session(store, u.uid);
            if (friendUid != null) {
                link(store, u.uid, friendUid);
                link(store, friendUid, u.uid);
            }
            store.save();
            return new ImPeer(server, u.uid, nickname, s.token);
        }
    }

    private static void link(Store store, String uid, String friendUid) {
        Store.Friend f = new Store.Friend();
        f.uid = uid;
        f.friendUid = friendUid;
        f.createTime = f.updateTime = System.currentTimeMillis();
        store.state.friends.add(f);
    }

    /** Connects and authenticates; frames are then collected in `received`, chat messages acked. */
    public ImPeer connect() throws IOException {
        socket = new Socket("127.0.0.1", server.tcpPort());
        out = socket.getOutputStream();
        InputStream in = socket.getInputStream();
        send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessage)
                .setAuthMessage(IMAuthMessage.newBuilder().setMsgId(nextId()).setUserId(uid).setToken(token)
                        .setDeviceType("ANDROID").setDeviceUuid("peer-" + uid))
                .build());
        IMMessage ack = IMMessage.parseDelimitedFrom(in);
        assertEquals(10000L, ack.getAuthMessageAck().getCode());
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
                                        .setTo(c.getFrom()).setCType(ChatType.SingleChat)
                                        .setToSource("ANDROID_peer-" + uid))
                                .build());
                    }
                }
            } catch (IOException ignored) {
                // the connection closed
            }
        }, "chat-peer-" + uid);
        reader.setDaemon(true);
        reader.start();
        return this;
    }

    /** Sends a text message to `to` in a single chat; returns its server id once the server acks it. */
    public String sendText(String to, String content) throws IOException {
        String msgId = sendChat(base(to, IMChatMessage.MessageType.TextMessage)
                .setTextMessage(TextMessage.newBuilder().setContent(content)));
        return await("the ack of " + content, m -> m.getDataType() == IMMessage.DataType.IMChatMessageACK
                && m.getChatMessageAck().getAckMsgId().equals(msgId)).getChatMessageAck().getSMsgId();
    }

    /** Sends a message of this type to a group, filled by `body`; returns its server id once the server acks it. */
    public String sendToGroup(String gid, IMChatMessage.MessageType type, java.util.function.Consumer<IMChatMessage.Builder> body)
            throws IOException {
        IMChatMessage.Builder chat = base(gid, type).setCType(ChatType.GroupChat);
        body.accept(chat);
        String msgId = sendChat(chat);
        return await("the ack of " + msgId, m -> m.getDataType() == IMMessage.DataType.IMChatMessageACK
                && m.getChatMessageAck().getAckMsgId().equals(msgId)).getChatMessageAck().getSMsgId();
    }

    /** Tells `to` that this user has read the messages with these server ids. */
    public String sendRead(String to, String... sMsgIds) throws IOException {
        HaveReadMessage.Builder read = HaveReadMessage.newBuilder();
        for (String id : sMsgIds) {
            read.addSMsgId(id);
        }
        return sendChat(base(to, IMChatMessage.MessageType.HaveReadMessage).setHaveReadMessage(read));
    }

    /**
     * Uploads a file to the server's file gateway as the app's uploader does (a key, then the file
     * sealed in the XOR format of FileEncryptInterceptor when it is a picture or a video, with its osToken); returns its address.
     */
    public String upload(String name, byte[] bytes) throws IOException {
        String base = server.baseUrl() + "/oss/";
        String key = com.google.gson.JsonParser.parseString(new String(post(base + "public-key/getKey", null, null),
                java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject().get("data").getAsString();
        String fileUri = uid + "/" + name;
        byte[] sealed = bytes;
        if (bytes.length >= 384 && com.dalletor.base.utils.FilePathUtil.isMediaPath(name)) {
            sealed = new byte[bytes.length + 3];
            System.arraycopy("XOR".getBytes(java.nio.charset.StandardCharsets.US_ASCII), 0, sealed, 0, 3);
            System.arraycopy(bytes, 0, sealed, 3, bytes.length);
            for (int i = 0; i < 128; i++) {
                sealed[3 + i] ^= bytes[bytes.length - 256 + i % 256];
            }
        }
        String token;
        try {
            byte[] d = java.security.MessageDigest.getInstance("SHA-256").digest((key + fileUri).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            token = String.format("%064x", new java.math.BigInteger(1, d));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        post(base + "file/upload?bucketName=im&fileUri=" + java.net.URLEncoder.encode(fileUri, "UTF-8"), token, sealed);
        return base + "im/" + fileUri;
    }

    private static byte[] post(String url, String osToken, byte[] body) throws IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        c.setRequestMethod("POST");
        if (osToken != null) {
            c.setRequestProperty("osToken", osToken);
        }
        c.setDoOutput(true);
        // raw bytes (the connection's default type is a form, which the server would parse)
        c.setRequestProperty("Content-Type", "application/octet-stream");
        c.getOutputStream().write(body == null ? new byte[0] : body);
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /** Sends a file message (an uploaded file's address) to `to`; returns its server id once acked. */
    public String sendFile(String to, String url, String name, long size) throws IOException {
        String msgId = sendChat(base(to, IMChatMessage.MessageType.FileMessage)
                .setFileMessage(com.owen.im.proto.message.FileMessage.newBuilder().setPath(url).setName(name)
                        .setType(name.substring(name.lastIndexOf('.') + 1)).setSize(size)));
        return awaitAck(msgId);
    }

    /**
     * Sends an image message (an uploaded picture's address) to `to`, as the app sends one: the picture's
     * address in name (the full picture) and in iImg (the small one); returns its server id once acked.
     */
    public String sendImage(String to, String url, long size, int width, int height) throws IOException {
        String msgId = sendChat(base(to, IMChatMessage.MessageType.ImageMessage)
                .setImageMessage(com.owen.im.proto.message.ImageMessage.newBuilder().setIImg(url).setName(url)
                        .setSize(size).setWidth(width).setHeight(height)));
        return awaitAck(msgId);
    }

    /** Sends a video message to `to`, as the app sends one: the video's address in name, its cover's in cImg; returns its server id once acked. */
    public String sendVideo(String to, String url, String coverUrl, int width, int height) throws IOException {
        String msgId = sendChat(base(to, IMChatMessage.MessageType.VideoMessage)
                .setVideoMessage(com.owen.im.proto.message.VideoMessage.newBuilder().setName(url).setCImg(coverUrl)
                        .setCWidth(width).setCHeight(height).setLength(3000)));
        return awaitAck(msgId);
    }

    private String awaitAck(String msgId) {
        return await("the ack of " + msgId, m -> m.getDataType() == IMMessage.DataType.IMChatMessageACK
                && m.getChatMessageAck().getAckMsgId().equals(msgId)).getChatMessageAck().getSMsgId();
    }

    private IMChatMessage.Builder base(String to, IMChatMessage.MessageType type) {
        return IMChatMessage.newBuilder().setMsgId(nextId()).setFrom(uid).setNick(nickname).setTo(to)
                .setCType(ChatType.SingleChat).setMType(type).setIsAck(true).setSendTime(System.currentTimeMillis())
                .setDeviceType("ANDROID").setDeviceUuid("peer-" + uid);
    }

    private String sendChat(IMChatMessage.Builder chat) throws IOException {
        IMChatMessage m = chat.build();
        send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(m).build());
        return m.getMsgId();
    }

    private synchronized void send(IMMessage m) throws IOException {
        m.writeDelimitedTo(out);
        out.flush();
    }

    /** The first received frame that matches, running the app's main looper while waiting. */
    public IMMessage await(String what, Predicate<IMMessage> match) {
        IMMessage[] found = new IMMessage[1];
        AppRun.waitUntil("the peer to get " + what, () -> {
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

    /** The first received chat message of this type that matches. */
    public IMChatMessage awaitChat(String what, IMChatMessage.MessageType type, Predicate<IMChatMessage> match) {
        return await(what, m -> m.getDataType() == IMMessage.DataType.IMChatMessage
                && m.getChatMessage().getMType() == type && match.test(m.getChatMessage())).getChatMessage();
    }

    public static String nextId() {
        return String.valueOf(SEQ.incrementAndGet());
    }

    @Override
    public void close() throws IOException {
        if (socket != null) {
            socket.close();
        }
    }
}
