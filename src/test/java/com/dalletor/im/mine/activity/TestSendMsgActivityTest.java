package com.dalletor.im.mine.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;

import cn.dalletor.im.R;
import com.dalletor.im.activity.MainActivity;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The send test screen (Me, About): N generated texts to one chat, one after the other, counted. */
@RunWith(RobolectricTestRunner.class)
public class TestSendMsgActivityTest {

    private AppRun run;
    private ImPeer peer;

    @After
    public void tearDown() throws Exception {
        if (peer != null) {
            peer.close();
        }
        if (run != null) {
            run.close();
        }
    }

    @Test
    public void sendsTheCountedTextsToTheChat() throws Exception {
        run = AppRun.start();
        MainActivity main = run.loggedIn("tess0001", "secret123");
        String me = main.userUid;
        peer = ImPeer.create(run.server, "Peer Tom", me).connect();
        AppRun.tap(main.findViewById(R.id.rb_mine));
        AppRun.waitUntil("the Me tab", () -> main.findViewById(R.id.fragment_me_about_ll) != null);
        AppRun.tap(main.findViewById(R.id.fragment_me_about_ll));
        AboutUsActivity about = AppRun.next(AboutUsActivity.class);
        // the send test is an entry of debug builds: this build (BuildConfig.DEBUG false) hides it by the code's
        // own rule, so no user's tap reaches it; the test opens it as a debug build's user would
        about.mBinding.testSendTv.performClick();
        TestSendMsgActivity screen = AppRun.next(TestSendMsgActivity.class);

        ((EditText) screen.findViewById(R.id.id_edt)).setText(peer.uid);
        ((EditText) screen.findViewById(R.id.num_edt)).setText("5");
        AppRun.tap(screen.findViewById(R.id.send_btn));

        AppRun.waitUntil("five texts at the peer", () -> peer.received.stream()
                .filter(m -> m.getDataType() == IMMessage.DataType.IMChatMessage
                        && m.getChatMessage().getMType() == IMChatMessage.MessageType.TextMessage)
                .count() == 5);
        AppRun.waitUntil("the counters", () -> ((android.widget.TextView) screen.findViewById(R.id.result_tv))
                .getText().toString().contains("发送成功消息数量： 5"));
        // numbered in order, "1. ..." first
        assertEquals(0, peer.received.stream().filter(m -> m.getDataType() == IMMessage.DataType.IMChatMessage)
                .findFirst().get().getChatMessage().getTextMessage().getContent().indexOf("1. "));
    }
}
