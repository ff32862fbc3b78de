/*
 * Exercises the one-to-one chat screen end to end under Robolectric, acting as a user would and
 * checking every side of each action. Each test first calls openChat, which starts the app and an
 * in-process server through AppRun, registers and logs in an account, and connects a second user
 * (ImPeer) that writes "hi"; the chat is then opened from the conversation list. Tests touch,
 * type, long-press bubbles and pick from popups, then check three things: what the peer receives
 * on its own connection, what the server's Store records, and what the chat's messages list and
 * views show. Most checks poll a condition with AppRun.waitUntil rather than asserting at once.
 * The static view-search helpers at the end are public or package-visible and work on any activity
 * or list.
 */
package com.dalletor.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;
import cn.dalletor.stub.server.Store;

import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.pop.ChatLinksSettingPopup;
import com.dalletor.im.chat.view.ChatBottomBar;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.dalletor.login.activity.LoginActivity;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMServerMessage;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** One-to-one chat between the app's user and a second user of the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SingleChatActivityTest {
    /**
     * Registered fresh in every openChat; the sent-text test also expects it back as the sender's
     * nickname.
     */
    private static final String ACCOUNT = "chatuser1";
    private static final String PASSWORD = "abc12345";
    /**
     * The peer is created under this name, and the conversation row, the forward target and the
     * history user filter are all found by this text, so every lookup depends on it.
     */
    private static final String PEER_NAME = "Peer Bob";

    /**
     * Set by openChat and null before it, which tearDown relies on when a test fails early.
     */
    private AppRun run;
    private ImPeer peer;
    /**
     * The app user's id as returned by registerAccount; compared with message senders and used as
     * a key into the server Store.
     */
    private String me;
    /**
     * Kept so that a closed chat can be opened again from the conversation list of the same main
     * screen.
     */
    private MainActivity main;

    /**
     * The peer is closed before the run it connects to; the null checks let a test that failed
     * inside openChat still tear down.
     */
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
    public void sentTextIsAckedAndDelivered() throws Exception {
        SingleChatActivity chat = openChat();
        send(chat, "hello peer");

        // The predicate skips any other text the peer has seen, such as its own "hi", and waits
        // for this content alone.
        IMChatMessage got = peer.awaitChat("the text", IMChatMessage.MessageType.TextMessage,
                m -> m.getTextMessage().getContent().equals("hello peer"));
        assertEquals(me, got.getFrom());
        // the sender's nickname travels with the message
        assertEquals(ACCOUNT, got.getNick());
        // The ack must match delivery: the local copy reaches status 2 and carries the same server
        // id the peer received, so both describe one message.
        AppRun.waitUntil("the ack", () -> {
            MessageModel m = find(chat, "hello peer");
            return m != null && m.getMsgStatus() == 2 && got.getSMsgId().equals(m.getsMsgId());
        });
        // After a send the input is left empty.
        assertEquals("", chat.mBinding.chatBottomBar.getInput().getText().toString());
    }

    @Test
    public void receivedTextShowsInOpenChat() throws Exception {
        SingleChatActivity chat = openChat();
        peer.sendText(me, "hi from bob");
        AppRun.waitUntil("the text in the chat", () -> shows(chat.mBinding.rvMsgData, "hi from bob"));
        // The local model records the peer as the sender, not the app user.
        assertEquals(peer.uid, find(chat, "hi from bob").getSenderId());
    }

    @Test
    public void withdrawnMessageLeavesBothSides() throws Exception {
        SingleChatActivity chat = openChat();
        // The server id is needed to match the withdraw notice, so the message must be acked
        // before it can be withdrawn.
        String sMsgId = sendAndAwaitAck(chat, "oops");
        menuAction(chat, "oops", R.string.chat_message_menu_withdraw);
        // The confirmation popup is attached only after the looper runs, so it is found through
        // shownLater rather than at once.
        AppRun.tap(shownLater(chat, R.id.pop_message_withdraw_content_sure_tv));

        // The withdraw reaches the peer as a BackMessage that names the same server id.
        IMChatMessage back = peer.awaitChat("the withdraw", IMChatMessage.MessageType.BackMessage,
                m -> m.getBackDelMessage().getSMsgId().equals(sMsgId));
        assertEquals(me, back.getFrom());
        AppRun.waitUntil("the message gone from the chat", () -> find(chat, "oops") == null);
        // The server keeps the message but marks it recalled.
        assertTrue(run.server.store.message(sMsgId).recalled);
    }

    @Test
    public void deletedMessageIsGoneForBothSides() throws Exception {
        SingleChatActivity chat = openChat();
        String sMsgId = sendAndAwaitAck(chat, "delete me");
        menuAction(chat, "delete me", R.string.chat_message_menu_delete);
        // The "for both sides" box must show and be ticked; only then does the delete go to the
        // peer.
        CheckBox both = (CheckBox) shownLater(chat, R.id.pop_message_delete_checkBox);
        assertEquals(View.VISIBLE, both.getVisibility());
        AppRun.tap(both);
        AppRun.tap(AppRun.shown(chat, R.id.pop_message_delete_content_sure_tv));

        // Unlike the withdraw, the delete reaches the peer as a server push of type DelMsgMessage,
        // not as a chat message.
        IMMessage push = peer.await("the delete push", m -> m.getDataType() == IMMessage.DataType.IMServerMessage
                && m.getServerMessage().getSMsgType() == IMServerMessage.ServerMsgType.DelMsgMessage);
        assertEquals(sMsgId, push.getServerMessage().getDelMsgMessage().getSMsgIds(0));
        AppRun.waitUntil("the message gone from the chat", () -> find(chat, "delete me") == null);
        // The server records the deletion for the peer's uid.
        assertTrue(run.server.store.message(sMsgId).deletedFor.contains(peer.uid));
    }

    @Test
    public void readReceiptsGoBothWays() throws Exception {
        SingleChatActivity chat = openChat();
        // the peer reads the app user's message: it shows as read
        String mine = sendAndAwaitAck(chat, "did you read this");
        // The peer's read notice names the server id of the app user's own message.
        peer.sendRead(me, mine);
        AppRun.waitUntil("the read mark", () -> find(chat, "did you read this").isRead());

        // the app user sees the peer's message in the open chat: the peer is told it was read
        peer.sendText(me, "read me");
        AppRun.waitUntil("the text in the chat", () -> shows(chat.mBinding.rvMsgData, "read me"));
        String theirs = find(chat, "read me").getsMsgId();
        // Only the text before the first underscore of each listed id is compared with the
        // message's server id, so an id with or without a suffix after "_" matches.
        IMChatMessage read = peer.awaitChat("the read receipt", IMChatMessage.MessageType.HaveReadMessage,
                m -> m.getHaveReadMessage().getSMsgIdList().stream().anyMatch(id -> id.split("_")[0].equals(theirs)));
        assertEquals(me, read.getFrom());
        // The receipt also updates the server copy, which records the app user among its readers.
        AppRun.waitUntil("read on the server", () -> run.server.store.message(theirs).readBy.contains(me));
    }

    @Test
    public void quotedReplyCarriesTheQuotedMessage() throws Exception {
        SingleChatActivity chat = openChat();
        // "hi" is the message openChat has the peer send; its server id is taken before quoting.
        String quoted = find(chat, "hi").getsMsgId();
        // Choosing quote arms the next send, so the text sent just after refers to "hi".
        menuAction(chat, "hi", R.string.chat_message_menu_quote);
        String reply = sendAndAwaitAck(chat, "yes, hi");

        IMChatMessage got = peer.awaitChat("the reply", IMChatMessage.MessageType.TextMessage,
                m -> m.getSMsgId().equals(reply));
        // The reference travels as referenceMsgId on the wire and is kept locally as the quote id.
        assertEquals(quoted, got.getReferenceMsgId());
        assertEquals(quoted, find(chat, "yes, hi").getQuoteID());
    }

    @Test
    public void menuCopiesAndCollects() throws Exception {
        SingleChatActivity chat = openChat();
        menuAction(chat, "hi", R.string.chat_message_menu_copy);
        ClipboardManager clipboard = chat.getSystemService(ClipboardManager.class);
        // The clipboard is read right after the tap, with no wait.
        assertEquals("hi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        String sMsgId = find(chat, "hi").getsMsgId();
        menuAction(chat, "hi", R.string.chat_message_menu_collect);
        // Collecting is a server call; the favourite is stored in the server state under the
        // user's id and the message's server id.
        AppRun.waitUntil("the favourite on the server", () -> run.server.store.state.collects.stream()
                .anyMatch(c -> c.uid.equals(me) && c.sMsgId.equals(sMsgId)));
        // AppRun.lastToast gives the most recent toast text, so the success toast is compared by
        // its string resource.
        AppRun.waitUntil("the toast", () -> chat.getString(R.string.chat_toast_collect_success).equals(AppRun.lastToast()));
    }

    @Test
    public void pullToRefreshShowsOlderMessages() throws Exception {
        // the chat opens with the server's newest page of fifty; each pull shows older ones
        SingleChatActivity chat = openChat(60);
        // With sixty older messages and pages of fifty, "old 1" cannot be in the first page, so at
        // least one pull is needed.
        AppRun.waitUntil("the newest page", () -> find(chat, "old 60") != null);
        assertTrue(find(chat, "old 1") == null);
        // Five pulls at most bound the loop; it stops as soon as "old 1" appears.
        for (int pull = 0; pull < 5 && find(chat, "old 1") == null; pull++) {
            // The size before the pull is captured so the wait can see growth; each pull must also
            // let the refresh layout return to its idle state before the next.
            int shown = chat.messages.size();
            chat.mBinding.srlMsg.autoRefresh();
            AppRun.waitUntil("older messages", () -> chat.messages.size() > shown
                    && chat.mBinding.srlMsg.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        }
        assertTrue(find(chat, "old 1") != null);
    }

    @Test
    public void draftIsKeptWhenTheChatCloses() throws Exception {
        SingleChatActivity chat = openChat();
        // The input is touched first, as a user would, so that it takes focus before the text is
        // set.
        AppRun.touch(chat.mBinding.chatBottomBar.getInput());
        chat.mBinding.chatBottomBar.getInput().setText("half a thought");
        // The back arrow closes the chat with the draft still in the input.
        AppRun.tap(chat.mBinding.headerLeftBackIv);
        assertTrue(chat.isFinishing());

        // The conversation row now shows the draft text, so the row is found by the draft rather
        // than by the peer's name.
        SingleChatActivity again = chatFromList(main, "half a thought");
        assertEquals("half a thought", again.mBinding.chatBottomBar.getInput().getText().toString());
    }

    @Test
    public void emojiCodePastedIntoAFullInputIsNotCut() throws Exception {
        SingleChatActivity chat = openChat();
        EditText input = chat.mBinding.chatBottomBar.getInput();
        AppRun.touch(input);
        AppRun.waitUntil("the input focused", input::hasFocus);
        // 510 of the input's 512 characters typed; the user pastes a smile code at the start: it does not fit
        String typed = "ha".repeat(255);
        input.setText(typed);
        input.setSelection(0);
        chat.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("text", "[微笑]"));
        // The paste goes through the same context-menu item the system uses; the unchanged text
        // shows the code was refused whole rather than cut to fit.
        input.onTextContextMenuItem(android.R.id.paste);
        assertEquals(typed, input.getText().toString());
    }

    @Test
    public void letterTypedBeforeAnEmojiStaysOutOfItsImage() throws Exception {
        SingleChatActivity chat = openChat();
        EditText input = chat.mBinding.chatBottomBar.getInput();
        AppRun.touch(input);
        AppRun.waitUntil("the input focused", input::hasFocus);
        // a smile in the input; the user puts the cursor before it and types a letter on the keyboard
        input.setText("[微笑]");
        input.setSelection(0);
        // The letter is committed through an input connection, the path a soft keyboard takes,
        // rather than by setText.
        input.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("a", 1);
        assertEquals("a[微笑]", input.getText().toString());
        // the smile's image is drawn over its code only, not over the letter
        android.text.Editable text = input.getText();
        // Worked numbers: "a[微笑]" is 5 characters, so the single smile span must run from 1 to 5
        // and leave the letter at 0 uncovered.
        com.dalletor.im.chat.view.span.EmojiSpan[] smiles = text.getSpans(0, text.length(), com.dalletor.im.chat.view.span.EmojiSpan.class);
        assertEquals(1, smiles.length);
        assertEquals(1, text.getSpanStart(smiles[0]));
        assertEquals(text.length(), text.getSpanEnd(smiles[0]));
    }

    @Test
    public void chatSettingsPinMuteAndClear() throws Exception {
        SingleChatActivity chat = openChat();
        AppRun.tap(chat.mBinding.ivChatSetting);
        SingleChatManageActivity manage = AppRun.next(SingleChatManageActivity.class);
        // The settings screen shows a dialog while a request is in flight, so its absence is used
        // as the sign that loading or the last change has finished.
        AppRun.waitUntil("the settings loaded", () -> !manage.isShowDialog());
        AppRun.tap(manage.findViewById(R.id.single_top_switch));
        // The mute tap waits until the pin request has finished.
        AppRun.waitUntil("pinned", () -> !manage.isShowDialog());
        AppRun.tap(manage.findViewById(R.id.single_no_promt));
        AppRun.waitUntil("pinned and muted on the server", () -> {
            // Both flags are read from the server's dialog record for this pair of users.
            Store.Dialog d = run.server.store.dialog(me, 0, peer.uid);
            return d.top == 1 && d.noPrompt == 1;
        });

        AppRun.tap(manage.findViewById(R.id.chat_delete_history_tv));
        // The confirm control of this popup comes from the base module's resources.
        AppRun.tap(shownLater(manage, com.dalletor.base.R.id.pop_sure_tv));
        AppRun.waitUntil("cleared", () -> manage.getString(R.string.chat_manage_clear_success).equals(AppRun.lastToast()));
        // Clearing stores a clear time on the server, which must be positive.
        assertTrue(run.server.store.dialog(me, 0, peer.uid).clearTime > 0);
        manage.getOnBackPressedDispatcher().onBackPressed();
        // The settings screen is closed with back, then its result is handed to the chat, which
        // only then drops the cleared messages.
        returnResult(chat, manage);
        AppRun.waitUntil("the chat emptied", () -> find(chat, "hi") == null);
    }

    @Test
    public void chatSettingsKeepTheContactsUserType() throws Exception {
        SingleChatActivity chat = openChat();
        // The server's threads write the Store, so it is changed under the same lock they use.
        synchronized (run.server.store) {
            // the peer is a system account of the operator
            run.server.store.user(peer.uid).userType = 1;
        }
        AppRun.tap(chat.mBinding.ivChatSetting);
        SingleChatManageActivity manage = AppRun.next(SingleChatManageActivity.class);
        AppRun.waitUntil("the settings loaded", () -> !manage.isShowDialog());
        // Loading the settings writes the contact into the local database, and the user type from
        // the server must survive that write.
        assertEquals(1, DbManager.getInstance().getContactManager().getContact(peer.uid).getUserType());
    }

    @Test
    public void forwardOneMessage() throws Exception {
        SingleChatActivity chat = openChat();
        menuAction(chat, "hi", R.string.chat_message_menu_forward);
        // The peer's own conversation is the target, so the forwarded copy arrives back on the
        // peer's connection.
        pickTarget(AppRun.next(ContactsSelectActivity.class), PEER_NAME);

        IMChatMessage copy = peer.awaitChat("the forwarded text", IMChatMessage.MessageType.TextMessage,
                m -> m.getFrom().equals(me) && m.getTextMessage().getContent().equals("hi"));
        // The copy is addressed to the peer and sent from the app user.
        assertEquals(peer.uid, copy.getTo());
    }

    @Test
    public void mergedForwardOfSelectedMessagesOpensAsHistory() throws Exception {
        SingleChatActivity chat = openChat();
        peer.sendText(me, "second");
        AppRun.waitUntil("the second text", () -> find(chat, "second") != null);
        // Entering multi-select from the menu of "hi" already selects "hi".
        menuAction(chat, "hi", R.string.chat_message_menu_multi);
        View[] second = new View[1];
        // The one-element array carries the found row out of the lambda; the row counts only once
        // its checkbox shows, meaning the list is in select mode.
        AppRun.waitUntil("the rows selectable", () -> (second[0] = itemWithText(chat.mBinding.rvMsgData, "second")) != null
                && second[0].findViewById(R.id.checkBox).isShown());
        // Tapping the row of "second" adds it, giving the two messages checked below.
        AppRun.tap(second[0]);
        AppRun.tap(chat.mBinding.mergeForwardTv);
        ContactsSelectActivity select = AppRun.next(ContactsSelectActivity.class);
        pickTarget(select, PEER_NAME);

        IMChatMessage merged = peer.awaitChat("the merged forward", IMChatMessage.MessageType.ForwardMessage,
                m -> m.getFrom().equals(me));
        // The merged message carries both selected messages, with "hi" first.
        assertEquals(2, merged.getForwardMessage().getMessageListCount());
        assertEquals("hi", merged.getForwardMessage().getMessageList(0).getTextMessage().getContent());
        // The contact picker's result goes back to the chat, which then leaves multi-select mode.
        returnResult(chat, select);

        // the merged message shows in the chat; tapping it opens the forwarded messages
        RecyclerView list = chat.mBinding.rvMsgData;
        View[] bubble = new View[1];
        // The bubble is waited for until the list is laid out, the bubble is attached, select mode
        // is over and its row's checkbox is hidden, so that the tap below opens the detail and
        // does not toggle a selection.
        AppRun.waitUntil("the merged bubble, multi-select over", () -> AppRun.laidOut(list)
                && (bubble[0] = itemWith(list, R.id.tv_forward_title)) != null && bubble[0].isAttachedToWindow()
                && !chat.adapter.isMultiSelectMode()
                && !isShown(rowOf(list, bubble[0]).findViewById(R.id.checkBox)));
        AppRun.tap(bubble[0]);
        ForwardDetailActivity detail = AppRun.next(ForwardDetailActivity.class);
        AppRun.waitUntil("the forwarded texts", () -> shows(detail.getWindow().getDecorView(), "hi")
                && shows(detail.getWindow().getDecorView(), "second"));

        // opened again, the chat stores the forward from the server's history: it still opens with its messages
        detail.finish();
        AppRun.tap(chat.mBinding.headerLeftBackIv);
        SingleChatActivity again = chatFromList(main, PEER_NAME);
        // tapped once the history is fetched, and again while nothing opens (a tap that met the list's next change)
        ForwardDetailActivity detailAgain = AppRun.tapUntilOpened(ForwardDetailActivity.class, () -> {
            // historyTotal above zero is taken as the sign the history has been fetched; before
            // that no bubble is returned.
            View forward = again.historyTotal > 0 ? itemWith(again.mBinding.rvMsgData, R.id.tv_forward_title) : null;
            return forward == null || !forward.isAttachedToWindow() ? null : forward;
        });
        AppRun.waitUntil("the forwarded texts from history", () -> shows(detailAgain.getWindow().getDecorView(), "hi")
                && shows(detailAgain.getWindow().getDecorView(), "second"));
    }

    @Test
    public void pickedImageIsUploadedAndSent() throws Exception {
        SingleChatActivity chat = openChat();
        File photo = new File(chat.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The picked file is a real 40 by 30 PNG written to the app's cache directory.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickMedia(chat, photo, "image/png");

        IMChatMessage got = peer.awaitChat("the image", IMChatMessage.MessageType.ImageMessage, m -> m.getFrom().equals(me));
        String url = got.getImageMessage().getIImg();
        // Uploads are served under the server's "/oss/" path.
        assertTrue(url, url.startsWith(run.server.baseUrl() + "/oss/"));
        // Worked example: for a URL of base plus "/oss/" plus a key, the substring after that
        // prefix is the key, which must exist in the server's file map.
        assertTrue(run.server.store.state.files.containsKey(url.substring((run.server.baseUrl() + "/oss/").length())));
        // The local message of type 1 must reach status 2.
        AppRun.waitUntil("the image sent", () -> chat.messages.stream().anyMatch(m -> m.getMessageType() == 1 && m.getMsgStatus() == 2));
    }

    @Test
    public void pickedVideoIsSentWithItsCover() throws Exception {
        SingleChatActivity chat = openChat();
        File clip = new File(chat.getCacheDir(), "clip.mp4");
        // The clip is 4096 zero bytes; its frame comes from the shadow retriever below, not from
        // decoding the file.
        Files.write(clip.toPath(), new byte[4096]);
        // what the device's decoder reads from the clip: its first frame
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(clip.getAbsolutePath()), 0,
                Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        pickMedia(chat, clip, "video/mp4");

        IMChatMessage got = peer.awaitChat("the video", IMChatMessage.MessageType.VideoMessage, m -> m.getFrom().equals(me));
        String prefix = run.server.baseUrl() + "/oss/";
        // Both the video and its cover image are uploaded and sent as URLs under the upload
        // prefix.
        assertTrue(got.toString(), got.getVideoMessage().getName().startsWith(prefix));
        assertTrue(got.toString(), got.getVideoMessage().getCImg().startsWith(prefix));
    }

    @Test
    public void chosenFileIsUploadedAndSent() throws Exception {
        SingleChatActivity chat = openChat();
        File doc = new File(chat.getCacheDir(), "notes.txt");
        Files.write(doc.toPath(), "meeting at ten".getBytes(StandardCharsets.UTF_8));
        chooseFile(chat, doc);

        IMChatMessage got = peer.awaitChat("the file", IMChatMessage.MessageType.FileMessage, m -> m.getFrom().equals(me));
        // The file keeps its plain name, while its path is an uploaded URL.
        assertEquals("notes.txt", got.getFileMessage().getName());
        assertTrue(got.getFileMessage().getPath().startsWith(run.server.baseUrl() + "/oss/"));

        // the sent file opens from its bubble with an app that views it
        AppRun.waitUntil("the file sent", () -> chat.messages.stream().anyMatch(m -> m.getMessageType() == 5 && m.getMsgStatus() == 2));
        View[] bubble = new View[1];
        // "notes" matches "notes.txt" because the text search checks containment, not equality.
        AppRun.waitUntil("the file in the chat", () -> (bubble[0] = itemWithText(chat.mBinding.rvMsgData, "notes")) != null);
        AppRun.tap(bubble[0].findViewById(R.id.area_long_click));
        FileDetailActivity detail = AppRun.next(FileDetailActivity.class);
        // The detail screen's button already reads as the open label for a file the sender has
        // locally.
        assertEquals(detail.getString(R.string.chat_file_detail_bt_open), detail.mBinding.tvDownloadProgress.getText().toString());
        AppRun.tap(detail.mBinding.btDownload);
        // Tapping it starts a view intent, read here from the detail activity's shadow.
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is handed over through a content URI of the app's file provider, and the URI's
        // path still ends in the file name.
        assertEquals("cn.dalletor.im.fileprovider", view.getData().getAuthority());
        assertTrue(view.getData().toString(), view.getData().getPath().endsWith("notes.txt"));
    }

    @Test
    public void recordedVoiceNoteIsSent() throws Exception {
        SingleChatActivity chat = openChat();
        // Recording needs the microphone permission, granted on the application's shadow.
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatBottomBar bar = chat.mBinding.chatBottomBar;
        AppRun.tap(bar.sendAudioIv);
        // The record button may still be null or hidden right after the switch to voice input.
        AppRun.waitUntil("the record button", () -> bar.recordButton != null && bar.recordButton.isShown());
        // Both events share one down time so that they form a single press of about two seconds.
        long down = SystemClock.uptimeMillis();
        AppRun.tappable(bar.recordButton).dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50, 10, 0));
        // runFor advances the clock by 2000 ms while the button is held.
        AppRun.runFor("two seconds of speech", 2000);
        bar.recordButton.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 50, 10, 0));

        IMChatMessage got = peer.awaitChat("the voice note", IMChatMessage.MessageType.VoiceMessage, m -> m.getFrom().equals(me));
        String prefix = run.server.baseUrl() + "/oss/";
        assertTrue(got.getVoiceMessage().getName(), got.getVoiceMessage().getName().startsWith(prefix));
        // The voice file's key, taken after the upload prefix, must be stored on the server.
        assertTrue(run.server.store.state.files.containsKey(got.getVoiceMessage().getName().substring(prefix.length())));
    }

    @Test
    public void chatLinkIsAddedEditedAndDeletedFromTheLinkBar() throws Exception {
        SingleChatActivity chat = openChat();
        // Adding a link opens a popup with name and URL fields and a save button.
        AppRun.tap(chat.mBinding.btLinkAdd);
        ((EditText) shownLater(chat, R.id.et_name)).setText("Docs");
        ((EditText) AppRun.shown(chat, R.id.et_url)).setText("example.org/docs");
        AppRun.tap(AppRun.shown(chat, R.id.bt_save));

        // The new link is stored on the server as a tag of this owner and this dialog.
        AppRun.waitUntil("the link on the server", () -> serverTags(run, tags -> tags
                .anyMatch(t -> t.ownerUid.equals(me) && t.dialog.equals(peer.uid) && t.tagName.equals("Docs"))));
        AppRun.waitUntil("the link in the chat's links", () -> chat.linkList.stream()
                .anyMatch(l -> l.getLink() != null && "Docs".equals(l.getLink().getTagName())));
        // the user swipes the link bar to its end
        chat.mBinding.rvLink.scrollToPosition(chat.linkList.size() - 1);
        AppRun.waitUntil("the link in the bar", () -> shows(chat.mBinding.rvLink, "Docs"));

        // the link settings list the link: its edit renames it
        AppRun.tap(linkSetting(chat, "Docs").findViewById(R.id.bt_edit));
        EditText name = (EditText) shownLater(chat, R.id.et_name);
        // The popup is filled in after it appears, so the test waits until the name field holds
        // the current name.
        AppRun.waitUntil("the link's name to edit", () -> name.isAttachedToWindow() && "Docs".equals(name.getText().toString()));
        name.setText("Docs v2");
        AppRun.tap(AppRun.shown(chat, R.id.bt_save));
        AppRun.waitUntil("the new name on the server", () -> serverTags(run, tags -> tags
                .anyMatch(t -> t.ownerUid.equals(me) && t.dialog.equals(peer.uid) && t.tagName.equals("Docs v2"))));
        AppRun.waitUntil("the saved toast", () -> chat.getString(R.string.chat_link_toast_modify_success).equals(AppRun.lastToast()));
        AppRun.waitUntil("the new name in the bar", () -> shows(chat.mBinding.rvLink, "Docs v2"));
        // The rename replaces the link: no entry keeps the old name.
        assertTrue(chat.linkList.stream().noneMatch(l -> l.getLink() != null && "Docs".equals(l.getLink().getTagName())));

        // its delete, once confirmed, removes it
        AppRun.tap(linkSetting(chat, "Docs v2").findViewById(R.id.bt_delete));
        // The delete confirmation is found by its id in this module's resources.
        AppRun.tap(shownLater(chat, R.id.pop_sure_tv));
        AppRun.waitUntil("the link gone from the server", () -> serverTags(run, tags -> tags
                .noneMatch(t -> t.ownerUid.equals(me) && t.dialog.equals(peer.uid))));
        AppRun.waitUntil("the link gone from the bar", () -> !shows(chat.mBinding.rvLink, "Docs"));
    }

    /** Asks the server's link tags, read under its lock as the server writes them. */
    private static boolean serverTags(AppRun run, java.util.function.Predicate<java.util.stream.Stream<Store.Tag>> test) {
        // The stream is tested inside the lock, so the server cannot change the tag list while it
        // is walked.
        synchronized (run.server.store) {
            return test.test(run.server.store.state.tags.stream());
        }
    }

    /** Opens the link settings from the link bar; the row of the link of this name. */
    private static View linkSetting(SingleChatActivity chat, String name) {
        AppRun.tap(chat.mBinding.btLinkSetting);
        // The popup is located through StickersTest.find by its class.
        ChatLinksSettingPopup popup = StickersTest.find(chat, ChatLinksSettingPopup.class);
        View[] row = new View[1];
        // itemWithText matches by containment, so the name field is also compared exactly:
        // otherwise "Docs" would match the row of "Docs v2".
        AppRun.waitUntil("the link " + name + " in the settings", () -> (row[0] = itemWithText(popup.recyclerView, name)) != null
                && ((TextView) row[0].findViewById(R.id.tv_name)).getText().toString().equals(name));
        return row[0];
    }

    @Test
    public void scheduledDeletionRemovesOlderMessages() throws Exception {
        // The one older message is dated back 2 × 24 × 3600 × 1000 = 172,800,000 ms, two days.
        SingleChatActivity chat = openChat(1, 2 * 24 * 3600 * 1000L);
        // the chat's history from the server shows the older message (a pull here would still be fetching
        // when the deletion is set, and its late page would bring the message back)
        AppRun.waitUntil("the two-day-old message", () -> find(chat, "old 1") != null);
        AppRun.tap(chat.mBinding.ivChatSchedule);
        View[] item = new View[1];
        // The choice label is the day-count string formatted with "1".
        String oneDay = chat.getString(R.string.chat_manage_schedule_delete_day, "1");
        AppRun.waitUntil("the choices", () -> (item[0] = itemWithText(chat.getWindow().getDecorView(), oneDay)) != null);
        AppRun.tap(item[0]);
        // The chosen frequency is stored on the server's dialog record as 1.
        AppRun.waitUntil("the schedule on the server", () -> run.server.store.dialog(me, 0, peer.uid).scheduleFreq == 1);
        AppRun.waitUntil("the message older than a day gone", () -> find(chat, "old 1") == null);
        // "hi" was sent after login, so it is newer than a day and stays.
        assertTrue(find(chat, "hi") != null);
    }

    @Test
    public void historySearchFindsTextsByWord() throws Exception {
        SingleChatActivity chat = openChat();
        peer.sendText(me, "alpha one");
        peer.sendText(me, "beta two");
        // Only the later of the two texts is waited for before the app user sends its own.
        AppRun.waitUntil("both texts", () -> find(chat, "beta two") != null);
        sendAndAwaitAck(chat, "alpha mine");
        AppRun.tap(chat.mBinding.ivChatSetting);
        SingleChatManageActivity manage = AppRun.next(SingleChatManageActivity.class);
        AppRun.tap(manage.findViewById(R.id.chat_history_tv));
        ChatHistoryActivity history = AppRun.next(ChatHistoryActivity.class);
        ((EditText) shownLater(history, R.id.chat_history_search_edt)).setText("alpha");
        AppRun.tap(history.findViewById(R.id.search_iv));

        View list = history.findViewById(R.id.chat_history_text_rv);
        AppRun.waitUntil("the found texts", () -> shows(list, "alpha one") && shows(list, "alpha mine"));
        // The search is by word: "beta two" does not contain "alpha" and stays out.
        assertTrue(!shows(list, "beta two"));

        // only the peer's texts: the peer picked among the chat's two users
        AppRun.tap(history.findViewById(R.id.ll_select_user));
        ChatHisSelectUserActivity pick = AppRun.next(ChatHisSelectUserActivity.class);
        View[] peerRow = new View[1];
        // The user picker lists the chat's two users; the peer is chosen by name.
        AppRun.waitUntil("the peer to pick", () -> (peerRow[0] = itemWithText(pick.findViewById(R.id.rv), PEER_NAME)) != null);
        AppRun.tap(peerRow[0]);
        // The header's right subtitle confirms the pick and returns to the history screen.
        AppRun.tap(pick.findViewById(com.dalletor.base.R.id.tv_right_subtitle));
        // With the peer chosen, the app user's own "alpha mine" leaves the results.
        AppRun.waitUntil("the peer's text alone", () -> shows(list, "alpha one") && !shows(list, "alpha mine"));
    }

    @Test
    public void translationChannelAndLanguageAreChosen() throws Exception {
        SingleChatActivity chat = openChat();
        // The translate item of the bottom bar opens the translation settings screen.
        AppRun.tap(chat.mBinding.chatBottomBar.getTranslateMenuWidget());
        TranslateSettingActivity settings = AppRun.next(TranslateSettingActivity.class);
        AppRun.tap(settings.findViewById(R.id.ll_translate_setting_channel));
        // choose taps the row of this name in the popup and confirms it.
        choose(settings, "Stand-in");
        AppRun.tap(settings.findViewById(R.id.ll_translate_setting_language));
        choose(settings, "English");

        // Each choice is shown back in its settings row once confirmed.
        assertEquals("Stand-in", AppRun.text(settings, R.id.tv_translate_setting_channel));
        assertEquals("English", AppRun.text(settings, R.id.tv_translate_setting_language));
    }

    // ---- steps ----

    /**
     * From the program's start: server address, login as a new user who has the peer as friend; the peer
     * writes first ("hi"), the conversation shows in the list and the user taps it.
     */
    private SingleChatActivity openChat() throws Exception {
        return openChat(0);
    }

    /**
     * As above; before the user logs in the peer has sent `older` messages ("old 1", ...), which another
     * device of the user already took, so they are only on the server.
     */
    private SingleChatActivity openChat(int older) throws Exception {
        return openChat(older, 0);
    }

    /** As above, the `older` messages sent `age` milliseconds before. */
    private SingleChatActivity openChat(int older, long age) throws Exception {
        run = AppRun.start();
        LoginActivity login = run.connect(AppRun.toServerScreen());
        me = run.registerAccount(ACCOUNT, PASSWORD);
        peer = ImPeer.create(run.server, PEER_NAME, me).connect();
        // These texts are sent before the app user logs in, while the peer is already connected.
        for (int i = 1; i <= older; i++) {
            peer.sendText(me, "old " + i);
        }
        synchronized (run.server.store) {
            // Dropping the user's pending queue means these messages are not pushed at login; they
            // exist only in the server's history.
            run.server.store.state.pending.remove(me);
            for (cn.dalletor.stub.server.Store.Message m : run.server.store.state.messages) {
                // Every message in the store at this point is moved back by age; with age 0
                // nothing changes.
                m.sendTime -= age;
            }
        }
        // a chat that opens while the app still hands out "connected" fetches history at once: it opens after
        boolean[] connected = new boolean[1];
        // The listener is registered before login so that the first connected state is not missed.
        com.owen.im.OIM.getInstance().getConnectionManager().addConnectListener(new com.owen.im.internal.listener.SimpleConnectListener() {
            @Override
            public void onConnectStateChanged(int state) {
                // OR keeps the flag true once state 1 has been seen, even if the state changes
                // later.
                connected[0] |= state == 1;
            }
        });
        main = AppRun.login(login, ACCOUNT, PASSWORD);
        // The chat is opened only after this wait.
        AppRun.waitUntil("the app connected", () -> connected[0]);
        // "hi" is sent after connection, so it arrives live and makes the conversation show in the
        // list.
        peer.sendText(me, "hi");

        SingleChatActivity chat = chatFromList(main, PEER_NAME);
        // The chat is returned only once "hi" is among its messages, which later tests look up.
        AppRun.waitUntil("the first message in the chat", () -> find(chat, "hi") != null);
        return chat;
    }

    /** Types and sends a text; returns its server id once the app shows it acked. */
    private String sendAndAwaitAck(SingleChatActivity chat, String text) {
        send(chat, text);
        AppRun.waitUntil("the ack of " + text, () -> {
            MessageModel m = find(chat, text);
            // Status 2 alone is not enough: the server id must also be set and not empty before it
            // is returned.
            return m != null && m.getMsgStatus() == 2 && m.getsMsgId() != null && !m.getsMsgId().isEmpty();
        });
        // The message is looked up again because the lambda cannot hand its result out.
        return find(chat, text).getsMsgId();
    }

    /**
     * Types a text and sends it, as a user does: a tap on the input gives it focus (the send control shows
     * only then), the text is typed, and send is tapped.
     */
    public static void send(BaseChatActivity chat, String text) {
        EditText input = chat.mBinding.chatBottomBar.getInput();
        AppRun.touch(input);
        // The send control shows only once the input has focus, so the tap waits for it.
        AppRun.waitUntil("the input focused", input::hasFocus);
        input.setText(text);
        AppRun.tap(chat.mBinding.chatBottomBar.sendIv);
    }

    /** From the chat's file menu and the file selector, the user picks this file in the system's file picker; it is sent. */
    static void chooseFile(SingleChatActivity chat, File doc) {
        // The selector asks for the media read permissions first; without them it would not reach
        // its file choices.
        shadowOf(chat.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO");
        AppRun.tap(chat.mBinding.chatBottomBar.getFileMenuWidget());
        FileSelectorActivity selector = AppRun.next(FileSelectorActivity.class);
        // The selector's button opens a popup, where the in-file choice starts the system picker.
        AppRun.tap(selector.findViewById(R.id.bt_selector));
        AppRun.tap(shownLater(selector, R.id.bt_in_file));
        // the system file picker answers with the chosen file
        Intent[] pick = new Intent[1];
        // Started activities are drained one per poll until one with the get-content action
        // appears; other started activities are skipped.
        AppRun.waitUntil("the system picker", () -> {
            ShadowActivity.IntentForResult next = shadowOf(selector).getNextStartedActivityForResult();
            if (next != null && Intent.ACTION_GET_CONTENT.equals(next.intent.getAction())) {
                pick[0] = next.intent;
            }
            return pick[0] != null;
        });
        // The picker's answer is the file's URI, delivered as an OK result to the request that
        // started it.
        shadowOf(selector).receiveResult(pick[0], Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        // The wait also ends on a toast, so that a failed selection shows the toast text in the
        // assertion below.
        AppRun.waitUntil("the selector to close", () -> selector.isFinishing() || AppRun.lastToast() != null);
        assertTrue("toast: " + AppRun.lastToast(), selector.isFinishing());
        // The selector's result is handed back to the chat, which sends the file.
        returnResult(chat, selector);
    }

    /** On the contact picker: taps the conversation of this name, "complete", and confirms. */
    private static void pickTarget(ContactsSelectActivity select, String name) {
        View[] row = new View[1];
        AppRun.waitUntil("the target " + name, () -> (row[0] = itemWithText(select.mBinding.recList, name)) != null);
        AppRun.tap(row[0]);
        // The complete button stays disabled until a target is selected.
        AppRun.waitUntil("complete enabled", () -> select.rightTv.isEnabled());
        // Exactly one node must be selected, so a duplicate or missed tap fails here.
        assertEquals(1, select.selectedNodes.size());
        AppRun.tap(select.rightTv);
        AppRun.tap(shownLater(select, R.id.pop_message_forward_content_sure_tv));
    }

    /** The long-click area of the first list item that holds a view with this id. */
    static View itemWith(RecyclerView list, int id) {
        // Only attached children are searched; the first with the id wins and its long-click area
        // is returned, which is null if that child has none.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.findViewById(id) != null) {
                return child.findViewById(R.id.area_long_click);
            }
        }
        return null;
    }

    /**
     * Checks only the view's own visibility, not its parents'; a null view counts as not shown.
     */
    private static boolean isShown(View v) {
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    /** In a list popup: taps the row of this name and confirms. */
    private static void choose(Activity activity, String name) {
        View[] row = new View[1];
        // The row is searched in the whole window, which includes popup layers added to it.
        AppRun.waitUntil("the choice " + name, () -> (row[0] = itemWithText(activity.getWindow().getDecorView(), name)) != null);
        AppRun.tap(row[0]);
        AppRun.tap(AppRun.shown(activity, R.id.bt_confirm));
    }

    /** The list item (a child of the list) that holds this view. */
    static View rowOf(RecyclerView list, View v) {
        // Climbs parents until the direct parent is the list; v must lie inside the list, or the
        // climb leaves the view tree and throws.
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Opens the media picker from the chat's menu; the user picks this file. */
    private static void pickMedia(SingleChatActivity chat, File file, String mimeType) {
        // The image menu starts the picker as a new activity, read from the application's started
        // activities.
        AppRun.tap(chat.mBinding.chatBottomBar.getImageMenuWidget());
        Intent[] started = new Intent[1];
        AppRun.waitUntil("the media picker", () -> (started[0] = shadowOf(chat.getApplication()).getNextStartedActivity()) != null);
        assertEquals(PictureSelectorSupporterActivity.class.getName(), started[0].getComponent().getClassName());
        // Instead of driving the picker screen, the picked file is built as a LocalMedia with its
        // type set by hand.
        LocalMedia picked = LocalMedia.generateLocalMedia(chat, file.getPath());
        picked.setMimeType(mimeType);
        // The result goes straight to the callback the chat registered in the selector config,
        // passed as an ArrayList holding the one item.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked)));
    }

    /** Hands the result of a finished screen to the screen that started it for a result. */
    static void returnResult(Activity caller, Activity finished) {
        // The screen must have finished before its result code and intent are read.
        AppRun.waitUntil(finished.getClass().getSimpleName() + " finished", finished::isFinishing);
        // The finished screen's own intent is passed as the request intent, which the shadow uses
        // to find the matching request of the caller.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** A view of a popup that shows once the main looper has run. */
    private static View shownLater(Activity activity, int id) {
        // The resource entry name labels the wait, so a timeout names the missing view.
        AppRun.waitUntil(activity.getResources().getResourceEntryName(id),
                () -> activity.getWindow().getDecorView().findViewById(id) != null);
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** Long-presses the bubble of this text and taps the menu item with this label. */
    private static void menuAction(SingleChatActivity chat, String text, int label) {
        View[] bubble = new View[1];
        // a press that a refresh of the list takes from its row (the row is bound again while the finger is down)
        // opens no menu: the user presses again
        ViewGroup window = (ViewGroup) chat.getWindow().getDecorView();
        // A popup adds a child layer to the window, so the layer count tells whether the menu
        // opened.
        int layers = window.getChildCount();
        // Up to three long presses are made, each on a freshly found bubble, and pressing stops
        // once a new layer appears.
        for (int press = 0; press < 3 && window.getChildCount() == layers; press++) {
            AppRun.waitUntil("the bubble of " + text, () -> (bubble[0] = textView(chat.mBinding.rvMsgData, text)) != null);
            AppRun.longTap(bubble[0]);
        }
        View[] item = new View[1];
        String name = chat.getString(label);
        AppRun.waitUntil("the menu item " + name,
                () -> (item[0] = itemWithText(chat.getWindow().getDecorView(), name)) != null);
        AppRun.tap(item[0]);
    }

    /**
     * Depth-first search for a text view with exactly this text; textWith below matches by
     * containment instead.
     */
    private static TextView textView(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = textView(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The next started activity, started by an action the manifest resolves. */
    public static <A extends Activity> A nextByAction(Class<A> expected) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        AppRun.waitUntil(expected.getSimpleName(), () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The intent is resolved through the package manager, so the manifest must declare an
        // activity for its action.
        ResolveInfo info = app.getPackageManager().resolveActivity(started[0], 0);
        assertNotNull("nothing answers " + started[0], info);
        assertEquals(expected.getName(), info.activityInfo.name);
        // The shadow only records the start, so the expected activity is built from the recorded
        // intent and taken through setup.
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** The chat that a tap on the conversation list's row showing this text opens. */
    public static SingleChatActivity chatFromList(Activity main, String text) {
        // The supplier returns null until the list is laid out and the row is attached, and
        // tapUntilOpened taps the row's content area until the chat opens.
        return AppRun.tapUntilOpened(SingleChatActivity.class, () -> {
            RecyclerView list = main.findViewById(cn.dalletor.im.R.id.fragment_conversation_rv);
            View row = list == null || !AppRun.laidOut(list) ? null : rowWithText(list, text);
            return row == null || !row.isAttachedToWindow() ? null : row.findViewById(cn.dalletor.im.R.id.area_content);
        });
    }

    /**
     * The row of `list` that shows this text, looked for as a user does: a list longer than the screen (the
     * quick apps above the conversations) is scrolled on, and back to its top at its end; null while not seen.
     */
    public static View rowWithText(RecyclerView list, String text) {
        // One search step per call, meant to be polled: if the row is not shown it scrolls half a
        // height down, and once at the end it goes back to the top. For a list 1200 px high, each
        // step moves 600 px.
        View row = itemWithText(list, text);
        if (row == null && list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight() / 2);
        } else if (row == null) {
            list.scrollToPosition(0);
        }
        return row;
    }

    /** The list item (a RecyclerView child) that shows this text. */
    static View itemWithText(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) root;
            for (int i = 0; i < rv.getChildCount(); i++) {
                View child = rv.getChildAt(i);
                // A child counts only if it shows the text and holds no list of its own, so a row
                // wrapping a nested list is passed over and that nested list is searched instead.
                if (shows(child, text) && !(child instanceof RecyclerView) && findRecycler(child) == null) {
                    return child;
                }
            }
        }
        // The descent also enters the children of lists, so a matching row of a nested list is
        // found before a later sibling.
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = itemWithText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first; returns v itself when it is a list.
     */
    private static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    public static boolean shows(View root, String text) {
        return textWith(root, text) != null;
    }

    /** The visible text view under `root` whose text contains `text`, or null. */
    static TextView textWith(View root, String text) {
        // A view that is invisible or gone hides its whole subtree, even if a child is marked
        // visible.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Containment, not equality: "notes" matches a view showing "notes.txt".
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textWith(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The chat's message with this text. */
    static MessageModel find(BaseChatActivity chat, String text) {
        // Only text messages are checked, and the first one with exactly this content is returned;
        // null if there is none.
        for (MessageModel m : chat.messages) {
            if (m.getMessageTypeBaseModel() instanceof MsgTextContent
                    && text.equals(((MsgTextContent) m.getMessageTypeBaseModel()).getContent())) {
                return m;
            }
        }
        return null;
    }
}
