package com.dalletor.call.activityex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dalletor.im.AppRun;

import com.dalletor.base.ability.CallAbilityManager;
import com.dalletor.call.CallManager;
import com.dalletor.call.R;
import com.dalletor.call.engine.CallEngine;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.chat.activity.SingleChatActivity;
import com.dalletor.im.chat.activity.SingleChatActivityTest;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.login.activity.LoginActivity;
import com.lzf.easyfloat.EasyFloat;
import com.owen.im.proto.message.NetCallMessage;

import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.internal.ZegoExpressEngineJniAPI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/** One-to-one voice and video calls between the app's user and a second user of the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CallSingleActivityTest {
    private static final String ACCOUNT = "calluser1";
    private static final String PASSWORD = "abc12345";
    private static final String PEER_NAME = "Peer Carol";
    /** The tag of the incoming-call popup (CallAbilityListenerImpl). */
    private static final String POPUP = "pop_call_request_receive_tag";
    /** The tag of the floating call window (FloatPopHelperEx). */
    private static final String FLOAT = "pop_call_tag";

    private AppRun run;
    private CallPeer peer;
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

    /**
     * F1, F2, F5, F6: the user calls from the chat, the peer answers, the user mutes, turns the sound to the
     * earpiece and back, and hangs up.
     */
    @Test
    public void voiceCallRingsConnectsAndLeavesARecord() throws Exception {
        SingleChatActivity chat = openChat();
        AppRun.tap(chat.mBinding.chatBottomBar.menuVoiceIv);
        CallSingleAudioActivity call = AppRun.next(CallSingleAudioActivity.class);

        // ringing: the peer gets the invite, the screen waits for the answer
        NetCallMessage ring = ringing();
        assertEquals(me, ring.getRoomCreateUser());
        assertEquals(1, ring.getCallType());
        assertEquals(PEER_NAME, call.mBinding.tvRequestName.getText().toString());
        assertEquals(call.getString(R.string.call_wait_for_answer_other), call.mBinding.tvRequestMode.getText().toString());

        // the peer answers: the app joins the room and the call runs
        assertEquals(10000, peer.call("/biz/call/accept", ring.getCallId()).get("code").getAsInt());
        AppRun.waitUntil("the call connected", () -> CallManager.INSTANCE.isOnCall()
                && call.mBinding.tvDuring.getVisibility() == View.VISIBLE);
        assertTrue(CallManager.INSTANCE.getMCallEngine().isEngineActive());
        assertEquals(View.GONE, call.mBinding.tvRequestMode.getVisibility());

        // the microphone goes off and on again
        AppRun.tap(call.mBindingChild.btMic);
        assertFalse(CallManager.INSTANCE.getMCallEngine().isMicOpen());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // a second tap counts after a second (debouncing)
        AppRun.tap(call.mBindingChild.btMic);
        assertTrue(CallManager.INSTANCE.getMCallEngine().isMicOpen());

        // the peer's media client publishes in the call's room and the app plays it; the hands-free button
        // turns the sound to the earpiece and back to the speaker
        CallEngine engine = CallManager.INSTANCE.getMCallEngine();
        ZegoExpressEngineJniAPI.remoteUserPublish(ring.getRoomId(), new ZegoUser(peer.uid, PEER_NAME), peer.uid);
        AppRun.waitUntil("the peer's stream playing", engine::isPreview);
        ImageView handsFree = call.mBindingChild.btHandsFree;
        assertTrue(engine.isSpeakerOpen());
        assertEquals(R.drawable.icon_hands_free_on, shadowOf(handsFree.getDrawable()).getCreatedFromResId());
        AppRun.tap(handsFree);
        assertFalse(engine.isSpeakerOpen());
        assertEquals(R.drawable.icon_hands_free_off, shadowOf(handsFree.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        AppRun.tap(handsFree);
        assertTrue(engine.isSpeakerOpen());
        assertEquals(R.drawable.icon_hands_free_on, shadowOf(handsFree.getDrawable()).getCreatedFromResId());

        // a moment of talk, then hang up: the peer is told, the page closes, the chat shows the call record
        AppRun.runFor("a second of talk", 1100);
        AppRun.tap(call.mBindingChild.btHangup);
        assertEquals(me, operator(peer.awaitCall(7)));
        AppRun.waitUntil("the call page closed", call::isFinishing);
        String record = chat.getString(com.dalletor.im.chat.R.string.chat_call_close);
        AppRun.waitUntil("the call record in the chat", () -> SingleChatActivityTest.shows(chat.mBinding.rvMsgData, record + " 00:0"));
        // the user's own record carries the user's nickname as its sender's
        com.dalletor.jimsdk.jetim.model.MessageModel last = chat.messages.get(chat.messages.size() - 1);
        assertEquals(20, last.getMessageType());
        assertEquals(ACCOUNT, last.getSenderNickName());
    }

    /** F2: the peer rejects the user's call; the user's call page closes and the call is over on the server. */
    @Test
    public void rejectedCallClosesTheCallerPage() throws Exception {
        SingleChatActivity chat = openChat();
        AppRun.tap(chat.mBinding.chatBottomBar.menuVoiceIv);
        CallSingleAudioActivity call = AppRun.next(CallSingleAudioActivity.class);
        NetCallMessage ring = ringing();

        assertEquals(10000, peer.call("/biz/call/reject", ring.getCallId()).get("code").getAsInt());
        AppRun.waitUntil("the call page closed", call::isFinishing);
        assertFalse(CallManager.INSTANCE.isOnCall());
        assertEquals(42001, peer.call("/biz/call/callInfo", ring.getCallId()).get("code").getAsInt());
    }

    /** F2: the peer calls; the incoming-call popup shows; the user answers; the peer hangs up. */
    @Test
    public void incomingCallIsAnsweredAndEndedByThePeer() throws Exception {
        loggedInWithPeer();
        String callId = peer.create(me, false).get("callId").getAsString();
        View popup = incomingPopup();
        assertEquals(PEER_NAME, ((TextView) popup.findViewById(R.id.tv_nickname)).getText().toString());

        AppRun.tap(popup.findViewById(R.id.bt_answer));
        CallSingleAudioActivity call = AppRun.next(CallSingleAudioActivity.class);
        assertEquals(me, operator(peer.awaitCall(6)));
        AppRun.waitUntil("the call connected", () -> CallManager.INSTANCE.isOnCall()
                && call.mBinding.tvDuring.getVisibility() == View.VISIBLE);
        assertFalse(EasyFloat.isShow(POPUP));

        assertEquals(10000, peer.call("/biz/call/hangUp", callId).get("code").getAsInt());
        AppRun.waitUntil("the call page closed", call::isFinishing);
    }

    /**
     * F2: the user rejects an incoming call from the popup (the peer is told); the peer calls again, the
     * user opens the ringing page, the peer cancels and the page closes.
     */
    @Test
    public void incomingCallIsRejectedOrCancelled() throws Exception {
        loggedInWithPeer();
        String first = peer.create(me, false).get("callId").getAsString();
        AppRun.tap(incomingPopup().findViewById(R.id.bt_hangup));
        NetCallMessage rejected = peer.awaitCall(2);
        assertEquals(first, rejected.getCallId());
        assertEquals(me, operator(rejected));
        AppRun.waitUntil("the popup gone", () -> !EasyFloat.isShow(POPUP));
        // the app drops an invite whose popup is pending when the previous call's close push lands
        // (isReceivedCloseEvent is not tied to a call id), and the reject's answer closes the popup that shows
        // then: both arrive first
        AppRun.waitUntil("the first call's close push and the reject's answer",
                () -> closePushReceived() && !AppRun.asking("/biz/call/reject"));
        shadowOf(Looper.getMainLooper()).idle();

        String second = peer.create(me, false).get("callId").getAsString();
        AppRun.tap(incomingPopup().findViewById(R.id.area));
        CallSingleAudioActivity call = AppRun.next(CallSingleAudioActivity.class);
        assertEquals(View.VISIBLE, call.mBindingChild.llHangupAnswer.getVisibility());
        assertEquals(10000, peer.call("/biz/call/cancel", second).get("code").getAsInt());
        AppRun.waitUntil("the ringing page closed", call::isFinishing);
    }

    /**
     * F5, F4: the peer makes a video call and the user answers; the camera goes off and on, the camera is
     * switched; the call shrinks to the floating window, whose tap brings the call page back.
     */
    @Test
    public void videoCallTogglesTheCameraAndFloats() throws Exception {
        loggedInWithPeer();
        peer.create(me, true);
        AppRun.tap(incomingPopup().findViewById(R.id.bt_answer));
        CallSingleVideoActivity call = AppRun.next(CallSingleVideoActivity.class);
        AppRun.waitUntil("the call connected", () -> CallManager.INSTANCE.isOnCall()
                && call.mBinding.tvDuring.getVisibility() == View.VISIBLE);
        CallEngine engine = CallManager.INSTANCE.getMCallEngine();
        assertTrue(engine.isCameraOpen());

        AppRun.tap(call.mBindingChild.btCamera);
        assertFalse(engine.isCameraOpen());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        AppRun.tap(call.mBindingChild.btCamera);
        assertTrue(engine.isCameraOpen());
        boolean before = engine.isUseFrontCamera();
        AppRun.tap(call.mBindingChild.btSwitch);
        assertEquals(!before, engine.isUseFrontCamera());

        AppRun.tap(call.mBinding.btZoom);
        AppRun.waitUntil("the floating window", () -> EasyFloat.isShow(FLOAT));
        View area = EasyFloat.getFloatView(FLOAT).findViewById(R.id.area);
        assertEquals(View.VISIBLE, EasyFloat.getFloatView(FLOAT).findViewById(R.id.area_video).getVisibility());
        AppRun.tap(area);
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CallSingleVideoActivity.class.getName(), back.getComponent().getClassName());
        assertFalse(EasyFloat.isShow(FLOAT));
    }

    private static String operator(NetCallMessage m) {
        return m.getOperationUsers(0);
    }

    /** The flag that a call's close push sets in the app's call listener (CallAbilityListenerImpl), until its next invite. */
    private static boolean closePushReceived() {
        Object calls = CallAbilityManager.getInstance().listener;
        try {
            Field flag = calls.getClass().getDeclaredField("isReceivedCloseEvent");
            flag.setAccessible(true);
            return flag.getBoolean(calls);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // ---- steps ----

    /** From the program's start: login as a new user with the peer as friend; the peer writes; the user opens the chat. */
    private SingleChatActivity openChat() throws Exception {
        MainActivity main = loggedInWithPeer();
        peer.sendText(me, "hi");

        SingleChatActivity chat = SingleChatActivityTest.chatFromList(main, PEER_NAME);
        AppRun.waitUntil("the first message in the chat", () -> SingleChatActivityTest.shows(chat.mBinding.rvMsgData, "hi"));
        return chat;
    }

    /** From the program's start to the main screen, with the peer as friend online. */
    private MainActivity loggedInWithPeer() throws Exception {
        run = AppRun.start();
        CallPeer.prepareDevice();
        LoginActivity login = run.connect(AppRun.toServerScreen());
        me = run.registerAccount(ACCOUNT, PASSWORD);
        peer = CallPeer.join(run.server, PEER_NAME, me);
        MainActivity main = AppRun.login(login, ACCOUNT, PASSWORD);
        AppRun.waitUntil("the app online", () -> run.server.im.isOnline(me));
        // the incoming-call popup names the caller from the contacts the app has fetched by then
        AppRun.waitUntil("the peer in the contacts", () -> DbManager.getInstance().getContactManager().getContactById(peer.uid) != null);
        return main;
    }

    /** The incoming-call popup, once it shows. */
    private static View incomingPopup() {
        AppRun.waitUntil("the incoming-call popup", () -> EasyFloat.isShow(POPUP));
        return EasyFloat.getFloatView(POPUP);
    }

    /** The peer's phone rings, and the app's call page knows the call (a user answers only then). */
    private NetCallMessage ringing() {
        NetCallMessage ring = peer.awaitCall(1);
        AppRun.waitUntil("the app's call", () -> ring.getCallId().equals(CallManager.INSTANCE.getCallId()));
        return ring;
    }
}
