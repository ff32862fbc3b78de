package com.dalletor.call.activityex;

import static org.junit.Assert.assertEquals;

import android.view.View;

import cn.dalletor.im.AppRun;

import com.dalletor.call.CallManager;
import com.dalletor.call.R;
import com.dalletor.call.entity.CallMemberExEntity;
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
     * F3: a member starts a group voice call ringing the user and Eve; the user answers, sees the
     * participants' grid, and leaves; the call goes on for the others.
     */
    @Test
    public void groupCallIsAnsweredAndShowsTheParticipants() throws Exception {
        run = AppRun.start();
        CallPeer.prepareDevice();
        LoginActivity login = run.connect(AppRun.toServerScreen());
        run.registerAccount(ACCOUNT, PASSWORD);
        String me = run.server.store.findByLogin(1, null, ACCOUNT).uid;
        peer = CallPeer.join(run.server, "Peer Dan", me);
        AppRun.login(login, ACCOUNT, PASSWORD);
        AppRun.waitUntil("the app online", () -> run.server.im.isOnline(me));
        eve = CallPeer.join(run.server, "Peer Eve", me);
        String gid = peer.createGroup(me, eve.uid);

        String callId = peer.createGroupCall(gid, false, me, eve.uid).get("callId").getAsString();
        AppRun.waitUntil("the incoming-call popup", () -> EasyFloat.isShow(POPUP));
        EasyFloat.getFloatView(POPUP).findViewById(R.id.bt_answer).performClick();
        CallGroupAudioActivity call = AppRun.next(CallGroupAudioActivity.class);

        NetCallMessage joined = peer.awaitCall(10);
        assertEquals(callId, joined.getCallId());
        assertEquals(me, joined.getOperationUsers(0));
        AppRun.waitUntil("the call connected", () -> CallManager.INSTANCE.isOnCall()
                && call.mBinding.tvDuring.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, call.mBinding.btAdd.getVisibility());
        AppRun.waitUntil("both in the grid", () -> ids(call).contains(me) && ids(call).contains(peer.uid));

        // the user leaves: the page closes, the others are told
        call.mBindingChild.btHangup.performClick();
        AppRun.waitUntil("the call page closed", call::isFinishing);
        AppRun.waitUntil("the peer told", () -> peer.calls.stream().anyMatch(c -> c.getNetCallMessage().getStatus() == 7
                && c.getNetCallMessage().getOperationUsers(0).equals(me)));
    }

    private static List<String> ids(CallParentGroupActivity<?> call) {
        List<String> ids = new ArrayList<>();
        for (CallMemberExEntity m : call.getGroupRvAdapter().getData()) {
            ids.add(m.getId());
        }
        return ids;
    }
}
