package cn.dalletor.stub.server;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMAuthMessage;
import com.owen.im.proto.message.IMAuthMessageACK;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageACK;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPongMessage;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.MsgHaveReadMessage;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.MessageToMessageDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.util.AttributeKey;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The IM long connection: varint32-length frames of protobuf-lite IMMessage. Auth with IMAuthMessage
 * (answered 10000, or 40035 for an unknown token), ping/pong, chat messages acked with a server id and
 * time, stored and delivered to every connected device of the receivers, who ack them with
 * IMChatMessageToACK; what a user could not receive waits until that user's next auth. Server pushes
 * (IMServerMessage) go the same way. A plain "GET /health" on the same port answers 200.
 */
public final class ImServer {

    private static final AttributeKey<String> UID = AttributeKey.valueOf("uid");
    private static final AttributeKey<String> TOKEN = AttributeKey.valueOf("token");

    private final StubServer server;
    private final Store store;
    /** uid -> open, authenticated channels. */
    private final Map<String, Set<Channel>> online = new ConcurrentHashMap<>();
    private EventLoopGroup boss;
    private EventLoopGroup workers;
    private Channel listener;

    ImServer(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void start(int port) throws InterruptedException {
        boss = new NioEventLoopGroup(1);
        workers = new NioEventLoopGroup();
        listener = new ServerBootstrap()
                .group(boss, workers)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast("detect", new Detect());
                    }
                })
                .bind(new InetSocketAddress("127.0.0.1", port)).sync().channel();
    }

    int port() {
        return ((InetSocketAddress) listener.localAddress()).getPort();
    }

    void stop() {
        if (listener != null) {
            listener.close();
            boss.shutdownGracefully();
            workers.shutdownGracefully();
        }
    }

    /** True while the user has a connected, authenticated device. */
    public boolean isOnline(String uid) {
        Set<Channel> set = online.get(uid);
        return set != null && !set.isEmpty();
    }

    /** The IM connection of the session with this HTTP token, or null. */
    Channel channelOf(String uid, String token) {
        Set<Channel> set = online.get(uid);
        if (set != null) {
            for (Channel ch : set) {
                if (ch.attr(TOKEN).get().equals(token)) {
                    return ch;
                }
            }
        }
        return null;
    }

    /** Tells apart the health probe (HTTP GET) and the protobuf stream on the first bytes. */
    private final class Detect extends ByteToMessageDecoder {
        @Override
        protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {
            if (in.readableBytes() < 4) {
                return;
            }
            String head = in.toString(in.readerIndex(), 4, StandardCharsets.US_ASCII);
            if (head.equals("GET ") || head.equals("HEAD")) {
                String body = "{\"code\":10000,\"msg\":\"ok\"}";
                String answer = "HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: "
                        + body.length() + "\r\nConnection: close\r\n\r\n" + body;
                in.skipBytes(in.readableBytes());
                ctx.writeAndFlush(Unpooled.copiedBuffer(answer, StandardCharsets.US_ASCII))
                        .addListener(ChannelFutureListener.CLOSE);
                return;
            }
            ctx.pipeline().addLast(new ProtobufVarint32FrameDecoder());
            ctx.pipeline().addLast(new Decode());
            ctx.pipeline().addLast(new ProtobufVarint32LengthFieldPrepender());
            ctx.pipeline().addLast(new ProtobufEncoder());
            ctx.pipeline().addLast(new Session());
            ctx.pipeline().remove(this);
        }
    }

    /**
     * One frame to an IMMessage. (netty's ProtobufDecoder links against the full protobuf runtime's
     * ExtensionRegistry, which protobuf-javalite lacks.)
     */
    private static final class Decode extends MessageToMessageDecoder<ByteBuf> {
        @Override
        protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
            byte[] bytes = new byte[in.readableBytes()];
            in.readBytes(bytes);
            out.add(IMMessage.parseFrom(bytes));
        }
    }

    private final class Session extends SimpleChannelInboundHandler<IMMessage> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, IMMessage msg) {
            Channel ch = ctx.channel();
            switch (msg.getDataType()) {
                case IMAuthMessage:
                    auth(ch, msg.getAuthMessage());
                    break;
                case IMPingMessage:
                    ch.writeAndFlush(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMPongMessage)
                            .setPongMessage(IMPongMessage.newBuilder().setMsgId(msg.getPingMessage().getMsgId()))
                            .build());
                    break;
                case IMChatMessage:
                    if (ch.attr(UID).get() != null) {
                        IMChatMessageACK ack = acceptChat(ch.attr(UID).get(), msg.getChatMessage(), ch);
                        if (ack != null) {
                            ch.writeAndFlush(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessageACK)
                                    .setChatMessageAck(ack).build());
                        }
                    }
                    break;
                case IMChatMessageToACK:
                    if (ch.attr(UID).get() != null) {
                        delivered(ch.attr(UID).get(), msg.getChatMessageToACK().getSMsgId());
                    }
                    break;
                case IMOffLineMessage:
                    if (ch.attr(UID).get() != null) {
                        flushPending(ch.attr(UID).get(), ch);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            forget(ctx.channel());
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            server.log("IM connection error: " + cause);
            ctx.close();
        }
    }

    private void forget(Channel ch) {
        String uid = ch.attr(UID).get();
        if (uid != null) {
            Set<Channel> set = online.get(uid);
            if (set != null) {
                set.remove(ch);
            }
        }
    }

    /**
     * The token must name a live session (its HTTP or IM token) and the user id must be that session's
     * user; the two fields are also taken the other way round.
     */
    private void auth(Channel ch, IMAuthMessage auth) {
        Store.Session session = null;
        synchronized (store) {
            for (String t : new String[]{auth.getUserId(), auth.getToken()}) {
                for (Store.Session s : store.state.sessions.values()) {
                    if (!s.destroyed && s.expiresAt >= System.currentTimeMillis()
                            && (t.equals(s.token) || t.equals(s.imToken))) {
                        session = s;
                    }
                }
            }
            String id = auth.getUserId();
            if (session != null && !id.isEmpty() && !id.equals(session.uid)
                    && !id.equals(session.token) && !id.equals(session.imToken)) {
                session = null;
            }
        }
        IMAuthMessageACK.Builder ack = IMAuthMessageACK.newBuilder().setAckMsgId(auth.getMsgId());
        if (session == null) {
            ack.setCode(HttpApi.TOKEN_EXPIRED).setMessage("token expired");
            ch.writeAndFlush(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessageAck)
                    .setAuthMessageAck(ack).build());
            server.log("IM auth refused for token " + auth.getToken());
            return;
        }
        forget(ch);
        ch.attr(UID).set(session.uid);
        ch.attr(TOKEN).set(session.token);
        online.computeIfAbsent(session.uid, k -> new CopyOnWriteArraySet<>()).add(ch);
        ack.setCode(HttpApi.OK).setMessage("success");
        ch.writeAndFlush(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessageAck)
                .setAuthMessageAck(ack).build());
        server.log("IM auth ok for " + session.uid);
        flushPending(session.uid, ch);
        server.events.onlineChanged(session.uid, true);
        ch.closeFuture().addListener(f -> {
            // the close future completes before channelInactive forgets the channel
            forget(ch);
            if (!isOnline(ch.attr(UID).get())) {
                server.events.onlineChanged(ch.attr(UID).get(), false);
            }
        });
    }

    /** Sends a session's devices (all of the user's when token is null) the push that ends it, then closes them. */
    void signOff(String uid, String token, IMMessage msg) {
        Set<Channel> set = online.get(uid);
        if (set != null) {
            for (Channel ch : set) {
                if (token == null || token.equals(ch.attr(TOKEN).get())) {
                    ch.writeAndFlush(msg).addListener(f -> ch.close());
                }
            }
        }
    }

    /** Closes the connections of a signed-out session. */
    void dropSession(String uid, String token) {
        Set<Channel> set = online.get(uid);
        if (set != null) {
            for (Channel ch : set) {
                if (token == null || token.equals(ch.attr(TOKEN).get())) {
                    ch.close();
                }
            }
        }
    }

    /**
     * Stamps, stores and routes a chat message from a user and returns the ack for the sender (null when
     * refused; the sender then gets a ChatMessageError push). A resend of a message already taken (same
     * sender and msgId) is acked again without a second delivery. A read receipt (HaveRead) also tells the
     * senders of the read messages with MsgHaveRead pushes. Also used by the HTTP paths.
     */
    IMChatMessageACK acceptChat(String uid, IMChatMessage in, Channel from) {
        int cType = in.getCTypeValue();
        int mType = in.getMTypeValue();
        String to = in.getTo().isEmpty() ? in.getToUid() : in.getTo();
        Set<String> receivers = new LinkedHashSet<>();
        List<Store.Message> read = new ArrayList<>();
        boolean stranger = false;
        IMChatMessage stamped;
        long now;
        String sMsgId;
        synchronized (store) {
            Store.Message seen = taken(uid, in.getMsgId());
            if (seen != null) {
                return ack(in, seen.sMsgId, seen.sendTime);
            }
            if (cType == ChatType.GroupChat_VALUE) {
                Store.Group g = store.group(to);
                Store.Member me = g == null || g.status != 1 ? null : g.member(uid);
                if (me == null) {
                    server.events.chatError(uid, in, "not a member of this group");
                    return null;
                }
                if (mType != 13 && (me.forbidUntil > System.currentTimeMillis() || (g.allForbid && me.role == 0))) {
                    server.events.chatError(uid, in, "muted in this group");
                    return null;
                }
                for (Store.Member m : g.members) {
                    receivers.add(m.uid);
                }
                // activity points: a read receipt (first of the day) or content
                if (mType == 13 || isContent(mType)) {
                    store.earn(g, me, mType == 13 ? "firstReadMessageOfDay" : "sendMessage", System.currentTimeMillis());
                }
            } else {
                if (store.user(to) == null) {
                    server.events.chatError(uid, in, "no such user");
                    return null;
                }
                Store.Friend back = store.friend(to, uid);
                if (back != null && back.black) {
                    server.events.chatError(uid, in, "blocked");
                    return null;
                }
                receivers.add(to);
                receivers.add(uid);
                // content between users who are not friends
                stranger = !to.equals(uid) && !store.areFriends(uid, to) && isContent(mType);
            }
            switch (mType) {
                case 8: // Back: withdraw
                case 9: // Del
                case 15: { // BilateralDel
                    Store.Message target = store.message(in.getBackDelMessage().getSMsgId());
                    if (target != null && (target.from.equals(uid) || mType != 8)) {
                        if (mType == 8) {
                            target.recalled = true;
                        } else {
                            target.deletedFor.addAll(receivers);
                        }
                    }
                    break;
                }
                case 13: // HaveRead
                    for (String id : in.getHaveReadMessage().getSMsgIdList()) {
                        // the app sends "sMsgId_senderUid_clientSeq"
                        Store.Message target = store.message(id.split("_")[0]);
                        if (target != null && !target.from.equals(uid) && target.readBy.add(uid)) {
                            read.add(target);
                        }
                    }
                    break;
                default:
                    break;
            }
            now = System.currentTimeMillis();
            sMsgId = store.newId();
            stamped = in.toBuilder().setFrom(uid).setToUid(to).setSMsgId(sMsgId).setSendTime(now).build();
            Store.Message m = new Store.Message();
            m.sMsgId = sMsgId;
            m.msgId = in.getMsgId();
            m.from = uid;
            m.to = to;
            m.cType = cType;
            m.mType = mType;
            m.sendTime = now;
            m.proto = Base64.getEncoder().encodeToString(stamped.toByteArray());
            store.state.messages.add(m);
            if (mType != 13) {
                server.events.touchDialogs(uid, to, cType, receivers, now);
            }
            store.save();
        }
        IMMessage out = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(stamped).build();
        for (String r : receivers) {
            deliver(r, sMsgId, out, from, true, uid);
        }
        if (stranger) {
            server.events.notFriend(uid, to, in.getMsgId(), sMsgId);
        }
        for (Store.Message m : read) {
            int total = receivers.size() - 1;
            server.events.push(m.from, IMServerMessage.newBuilder().setFrom(cType == 1 ? to : uid)
                    .setSMsgType(IMServerMessage.ServerMsgType.MsgHaveReadMessage)
                    .setMsgHaveReadMessage(MsgHaveReadMessage.newBuilder().setMsgId(m.sMsgId).setCMsgId(m.msgId)
                            .setChatTypeValue(cType).setRead(m.readBy.size()).setTotal(Math.max(1, total))));
        }
        return ack(in, sMsgId, now);
    }

    /** A message with content: not a withdraw (8), delete (9, 15), read receipt (13) or event (11, 20). */
    private static boolean isContent(int mType) {
        return mType != 8 && mType != 9 && mType != 11 && mType != 13 && mType != 15 && mType != 20;
    }

    private IMChatMessageACK ack(IMChatMessage in, String sMsgId, long time) {
        return IMChatMessageACK.newBuilder()
                .setMsgId(store.newId())
                .setAckMsgId(in.getMsgId())
                .setSMsgId(sMsgId)
                .setCTypeValue(in.getCTypeValue())
                .setSendTime(time)
                .setSessionId(in.getSessionId())
                .build();
    }

    /** A message of this sender with this client msgId among the recent ones (call with the store locked). */
    private Store.Message taken(String uid, String msgId) {
        List<Store.Message> all = store.state.messages;
        for (int i = all.size() - 1; i >= Math.max(0, all.size() - 2000); i--) {
            Store.Message m = all.get(i);
            if (m.from.equals(uid) && m.msgId.equals(msgId)) {
                return m;
            }
        }
        return null;
    }

    /**
     * Sends a message to every device of a user except the sending channel. A chat message for a
     * receiver stays pending until one of that user's devices acks it (the sender's own other devices
     * just get a copy); a push stays pending only while the user has no device online, unless it is for the
     * devices besides the one that made the change.
     */
    void deliver(String uid, String id, IMMessage msg, Channel except, boolean chat, String sender) {
        List<Channel> targets = new ArrayList<>();
        Set<Channel> set = online.get(uid);
        if (set != null) {
            for (Channel ch : set) {
                if (ch != except && ch.isActive()) {
                    targets.add(ch);
                }
            }
        }
        boolean keep = chat ? !uid.equals(sender) : targets.isEmpty() && except == null;
        if (keep) {
            synchronized (store) {
                Store.Pending p = new Store.Pending();
                p.id = id;
                p.proto = Base64.getEncoder().encodeToString(msg.toByteArray());
                p.needsAck = chat;
                store.state.pending.computeIfAbsent(uid, k -> new ArrayList<>()).add(p);
                store.save();
            }
        }
        for (Channel ch : targets) {
            ch.writeAndFlush(msg);
        }
        if (!targets.isEmpty()) {
            server.log("IM sent " + id + " to " + uid + " (" + targets.size() + " device(s))");
        } else if (keep) {
            server.log("IM kept " + id + " for " + uid + " (offline)");
        }
    }

    private void delivered(String uid, String sMsgId) {
        synchronized (store) {
            List<Store.Pending> list = store.state.pending.get(uid);
            if (list != null && list.removeIf(p -> p.id.equals(sMsgId))) {
                store.save();
            }
        }
    }

    /** Sends what waited for the user; pushes leave the queue once sent, chat messages once acked. */
    private void flushPending(String uid, Channel ch) {
        List<IMMessage> out = new ArrayList<>();
        synchronized (store) {
            List<Store.Pending> list = store.state.pending.get(uid);
            if (list == null) {
                return;
            }
            for (Iterator<Store.Pending> it = list.iterator(); it.hasNext(); ) {
                Store.Pending p = it.next();
                try {
                    out.add(IMMessage.parseFrom(Base64.getDecoder().decode(p.proto)));
                } catch (InvalidProtocolBufferException e) {
                    it.remove();
                    continue;
                }
                if (!p.needsAck) {
                    it.remove();
                }
            }
            store.save();
        }
        for (IMMessage m : out) {
            ch.write(m);
        }
        ch.flush();
        if (!out.isEmpty()) {
            server.log("IM sent " + out.size() + " waiting message(s) to " + uid);
        }
    }
}
