package com.dalletor.call.activityex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;
import cn.dalletor.stub.server.StubServer;

import com.dalletor.call.service.CallKeepLiveService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.NetCallMessage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.io.IOException;
import java.util.stream.Stream;

/**
 * The other party of a call: an account of the server stand-in, friend of the app's user, with its own IM
 * client on the server's TCP port (it gets the NetCall pushes) that answers through the /biz/call paths.
 */
final class CallPeer implements AutoCloseable {
    final String uid;
    private final StubServer server;
    private final ImPeer im;

    private CallPeer(StubServer server, ImPeer im) {
        this.server = server;
        this.im = im;
        this.uid = im.uid;
    }

    /** A new account with a live session, friend of `friendUid` both ways, signed in on the IM port. */
    static CallPeer join(StubServer server, String nickname, String friendUid) throws IOException {
        return new CallPeer(server, ImPeer.create(server, nickname, friendUid).connect());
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

    /** Sends a text to `to` in a single chat. */
    void sendText(String to, String content) throws IOException {
        im.sendText(to, content);
    }

    /** Every call signal (NetCall chat message) the server sent this client so far, in order. */
    Stream<NetCallMessage> calls() {
        return im.received.stream().filter(m -> m.getDataType() == IMMessage.DataType.IMChatMessage
                && m.getChatMessage().getMType() == IMChatMessage.MessageType.NetCallMessage)
                .map(m -> m.getChatMessage().getNetCallMessage());
    }

    /** The first call signal with this status, running the app's main looper while waiting. */
    NetCallMessage awaitCall(int status) {
        return im.awaitChat("call status " + status, IMChatMessage.MessageType.NetCallMessage,
                c -> c.getNetCallMessage().getStatus() == status).getNetCallMessage();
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
        return AppRun.call(server, im.token(), "POST", path, body);
    }

    @Override
    public void close() throws IOException {
        im.close();
    }
}
