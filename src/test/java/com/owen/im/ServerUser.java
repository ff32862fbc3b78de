package com.owen.im;

import static org.junit.Assert.assertEquals;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;
import cn.dalletor.stub.server.StubServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.owen.im.proto.message.IMMessage;

import java.io.IOException;
import java.util.function.Predicate;

/**
 * A user of the server stand-in, registered through its HTTP API as a client does. It makes its own
 * signed HTTP calls and, once connected, is a second IM client on the server's TCP port (an ImPeer).
 */
final class ServerUser implements AutoCloseable {
    private final StubServer server;
    final String uid;
    final String token;
    final String nickname;
    private ImPeer im;

    private ServerUser(StubServer server, String uid, String token, String nickname) {
        this.server = server;
        this.uid = uid;
        this.token = token;
        this.nickname = nickname;
    }

    /** Registers an account with a password through the server's register path (AppRun.register). */
    static ServerUser register(StubServer server, String account, String password) throws IOException {
        JsonObject login = AppRun.register(server, account, password);
        return new ServerUser(server, login.get("userUID").getAsString(), login.get("token").getAsString(),
                login.get("nickname").getAsString());
    }

    /** A signed call with this user's token; the `data` of a 10000 answer. */
    JsonElement post(String path, JsonObject body) throws IOException {
        JsonObject answer = AppRun.call(server, token, "POST", path, body);
        assertEquals(path + " " + answer, 10000, answer.get("code").getAsInt());
        return answer.get("data");
    }

    /** Connects to the IM port and authenticates; received frames are collected, chat messages acked. */
    ServerUser connect() throws IOException {
        im = new ImPeer(server, uid, nickname, token).connect();
        return this;
    }

    /** Sends a text to `to` in a single chat; returns its server id once the server acks it. */
    String sendText(String to, String content) throws IOException {
        return im.sendText(to, content);
    }

    /** The first received frame that matches, running the app's main looper while waiting. */
    IMMessage await(String what, Predicate<IMMessage> match) {
        return im.await(what, match);
    }

    @Override
    public void close() throws IOException {
        if (im != null) {
            im.close();
        }
    }
}
