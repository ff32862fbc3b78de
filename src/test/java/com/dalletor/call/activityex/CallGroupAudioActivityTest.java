package com.dalletor.call.activityex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import cn.dalletor.im.AppRun;

import com.dalletor.call.CallManager;
import com.dalletor.call.R;
import com.dalletor.call.entity.CallMemberExEntity;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.chat.activity.GroupChatActivity;
import com.dalletor.im.chat.activity.GroupJobsTest;
import com.dalletor.im.chat.activity.SingleChatActivityTest;
import com.dalletor.imsdk.contact.activity.ContactRemoveActivity;
import com.dalletor.login.activity.LoginActivity;
import com.lzf.easyfloat.EasyFloat;
import com.owen.im.proto.message.NetCallMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Group calls between the app's user and other members of a group on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CallGroupAudioActivityTest {
    private static final String ACCOUNT = "groupcall1";
    private static final String PASSWORD = "abc12345";
    private static final String POPUP = "pop_call_request_receive_tag";

    private AppRun run;
    private CallPeer peer;
    private CallPeer eve;

    @After
    public void tearDown() throws Exception {
        for (CallPeer p : new CallPeer[]{peer, eve}) {
            if (p != null) {
                p.close();
            }
        }
        if (run != null) {
            run.close();
        }
    }

    /**
     * F3: a member starts a group voice call ringing the user; the user answers, sees the participants'
     * grid, asks Eve in from the member picker (her phone rings), and leaves; the call goes on for the others.
     */
    @Test
    public void groupCallIsAnsweredAndShowsTheParticipants() throws Exception {
        run = AppRun.start();
        CallPeer.prepareDevice();
        LoginActivity login = run.connect(AppRun.toServerScreen());
        String me = run.registerAccount(ACCOUNT, PASSWORD);
        peer = CallPeer.join(run.server, "Peer Dan", me);
        AppRun.login(login, ACCOUNT, PASSWORD);
        AppRun.waitUntil("the app online", () -> run.server.im.isOnline(me));
        eve = CallPeer.join(run.server, "Peer Eve", me);
        String gid = peer.createGroup(me, eve.uid);

        String callId = peer.createGroupCall(gid, false, me).get("callId").getAsString();
        AppRun.waitUntil("the incoming-call popup", () -> EasyFloat.isShow(POPUP));
        AppRun.tap(EasyFloat.getFloatView(POPUP).findViewById(R.id.bt_answer));
        CallGroupAudioActivity call = AppRun.next(CallGroupAudioActivity.class);

        NetCallMessage joined = peer.awaitCall(10);
        assertEquals(callId, joined.getCallId());
        assertEquals(me, joined.getOperationUsers(0));
        AppRun.waitUntil("the call connected", () -> CallManager.INSTANCE.isOnCall()
                && call.mBinding.tvDuring.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, call.mBinding.btAdd.getVisibility());
        AppRun.waitUntil("both in the grid", () -> ids(call).contains(me) && ids(call).contains(peer.uid));

        // Eve asked in: the picker shows the group's members, the server rings her, the call goes on
        AppRun.tap(call.mBinding.btAdd);
        ContactRemoveActivity picker = pick("Peer Eve");
        assertEquals(eve.uid, eve.awaitCall(9).getOperationUsers(0));
        AppRun.waitUntil("the picker closed", picker::isFinishing);
        assertTrue(CallManager.INSTANCE.isOnCall());
        assertFalse(call.isFinishing());

        // the user leaves: the page closes, the others are told
        AppRun.tap(call.mBindingChild.btHangup);
        AppRun.waitUntil("the call page closed", call::isFinishing);
        AppRun.waitUntil("the peer told", () -> peer.calls().anyMatch(c -> c.getStatus() == 7
                && c.getOperationUsers(0).equals(me)));
    }

    /** F3: a member starts a group voice call ringing the user; the incoming-call popup names him. */
    @Test
    public void groupCallPopupNamesTheCaller() throws Exception {
        run = AppRun.start();
        CallPeer.prepareDevice();
        LoginActivity login = run.connect(AppRun.toServerScreen());
        String me = run.registerAccount(ACCOUNT, PASSWORD);
        peer = CallPeer.join(run.server, "Peer Dan", me);
        AppRun.login(login, ACCOUNT, PASSWORD);
        AppRun.waitUntil("the app online", () -> run.server.im.isOnline(me));
        peer.createGroupCall(peer.createGroup(me), false, me);
        AppRun.waitUntil("the incoming-call popup", () -> EasyFloat.isShow(POPUP));
        TextView caller = EasyFloat.getFloatView(POPUP).findViewById(R.id.tv_nickname);
        assertEquals("Peer Dan", caller.getText().toString());
    }

    /**
     * F3: the user makes a group with Dan and Eve from the "+" menu, starts a group voice call from its
     * chat, picks Eve among the members; the call page opens while Eve's phone rings.
     */
    @Test
    public void groupCallStartedFromTheGroupChat() throws Exception {
        run = AppRun.start();
        CallPeer.prepareDevice();
        LoginActivity login = run.connect(AppRun.toServerScreen());
        String me = run.registerAccount(ACCOUNT, PASSWORD);
        peer = CallPeer.join(run.server, "Peer Dan", me);
        eve = CallPeer.join(run.server, "Peer Eve", me);
        MainActivity main = AppRun.login(login, ACCOUNT, PASSWORD);
        AppRun.waitUntil("the app online", () -> run.server.im.isOnline(me));
        peer.sendText(me, "hi from dan");
        eve.sendText(me, "hi from eve");
        AppRun.waitUntil("both conversations", () -> GroupJobsTest.row(main.getWindow().getDecorView(), "Peer Dan") != null
                && GroupJobsTest.row(main.getWindow().getDecorView(), "Peer Eve") != null);

        GroupChatActivity chat = GroupJobsTest.groupOfRecent(main);

        AppRun.waitUntil("the call button", () -> chat.mBinding.chatBottomBar.menuVoiceIv.getVisibility() == View.VISIBLE);
        AppRun.tap(chat.mBinding.chatBottomBar.menuVoiceIv);
        pick("Peer Eve");
        CallGroupAudioActivity call = AppRun.next(CallGroupAudioActivity.class);

        NetCallMessage ring = eve.awaitCall(1);
        assertEquals(me, ring.getRoomCreateUser());
        AppRun.waitUntil("the app's call", () -> ring.getCallId().equals(CallManager.INSTANCE.getCallId()));
        assertFalse(call.isFinishing());
    }

    /** On the member picker that the app opens next: this member ticked, done tapped. */
    private static ContactRemoveActivity pick(String name) {
        ContactRemoveActivity pick = SingleChatActivityTest.nextByAction(ContactRemoveActivity.class);
        View[] row = new View[1];
        AppRun.waitUntil(name + " among the members", () -> (row[0] = GroupJobsTest.row(pick.mBinding.recyclerView, name)) != null);
        AppRun.tap(row[0]);
        View done = pick.findViewById(com.dalletor.imsdk.contact.R.id.header_right_tv);
        AppRun.waitUntil("done enabled", done::isEnabled);
        AppRun.tap(done);
        return pick;
    }

    private static List<String> ids(CallParentGroupActivity<?> call) {
        List<String> ids = new ArrayList<>();
        for (CallMemberExEntity m : call.getGroupRvAdapter().getData()) {
            ids.add(m.getId());
        }
        return ids;
    }
}
