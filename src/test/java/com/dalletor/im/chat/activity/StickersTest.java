package com.dalletor.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;
import cn.dalletor.stub.server.Store;

import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.bean.BigEmojiPackage;
import com.dalletor.im.chat.bean.StickersBean;
import com.dalletor.im.chat.fragment.LikeEmojiFragment;
import com.dalletor.im.chat.fragment.StickersMallFragment;
import com.dalletor.im.chat.pop.MessageStickersSearchPopup;
import com.dalletor.im.chat.pop.StickersConfirmPopup;
import com.dalletor.im.chat.view.ChatBottomBar;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgGameStickersContent;
import com.dalletor.login.activity.LoginActivity;
import com.owen.im.proto.message.IMChatMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Stickers in a one-to-one chat: search, favourites, the sticker shop and its packages, game stickers. On a
 * phone-sized screen: the sticker panel (at least 300dp high) leaves the message list room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StickersTest {
    private static final String ACCOUNT = "stickeruser1";
    private static final String PASSWORD = "abc12345";
    private static final String PEER_NAME = "Peer Sam";

    private AppRun run;
    private ImPeer peer;
    private String me;

    @After
    public void tearDown() throws Exception {
        if (peer != null) {
            peer.close();
        }
        if (run != null) {
            run.close();
        }
        // the closed chats' sticker bars stay registered on the sticker singleton (their windows are never
        // detached here) and must not redraw in the next test
        com.dalletor.im.chat.utils.EmojiManage.getInstance().clearModifyListeners();
    }

    /** C7: a sticker found by search is saved to the favourites, and sent from the panel's favourites page. */
    @Test
    public void searchedStickerIsSavedAndSentFromFavourites() throws Exception {
        SingleChatActivity chat = openChat();
        ChatBottomBar bar = openPanel(chat);
        AppRun.tap(bar.emojiSearchIv);
        MessageStickersSearchPopup search = find(chat, MessageStickersSearchPopup.class);
        search.searchEdit.setText("cat laugh");
        search.searchEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        View result = item(search.recyclerView, 0);
        assertEquals("cat laugh", ((TextView) result.findViewById(R.id.tv_name)).getText().toString());
        AppRun.longTap(result);
        AppRun.tap(find(chat, StickersConfirmPopup.class).textView);
        AppRun.waitUntil("the favourite on the server", () -> run.server.store.state.stickers.stream()
                .anyMatch(s -> s.uid.equals(me) && s.contentUrl.endsWith("/cat_laugh.png")));
        search.dismiss();
        // the search closes (its window stays over the panel, taking touches, until it has faded)
        AppRun.waitUntil("the search closed", () -> search.getParent() == null);

        LikeEmojiFragment likes = bar.emojiFragmentAdapter.likeEmojiFragment;
        AppRun.tap(item(bar.emojiNavRecycler, 1));
        int[] at = new int[1];
        AppRun.waitUntil("the favourite on its page", () -> (at[0] = indexOf(likes, "/cat_laugh.png")) >= 0);
        // the favourites page slides in: the user taps the favourite once it shows whole
        View favourite = item(likes.binding.rv, at[0]);
        AppRun.waitUntil("the favourites page in view", () -> shownWhole(favourite));
        AppRun.tap(favourite);

        IMChatMessage got = peer.awaitChat("the sticker", IMChatMessage.MessageType.StickersMessage, m -> m.getFrom().equals(me));
        assertTrue(got.getStickersMessage().getImg(), got.getStickersMessage().getImg().startsWith(run.server.baseUrl() + "/oss/"));
        assertTrue(got.getStickersMessage().getImg().endsWith("/cat_laugh.png"));
    }

    /** C8: the shop lists the server's sets; one is added from its row, another from its package page. */
    @Test
    public void packagesAreAddedFromTheShop() throws Exception {
        SingleChatActivity chat = openChat();
        StickersMallActivity mall = openShop(chat);
        StickersMallFragment packages = packagesPage(mall);
        View cats = row(packages, "Cats");
        AppRun.tap(cats.findViewById(R.id.bt_add));
        // the row shows "added" once the package is downloaded (status 2), and can't be added again
        AppRun.waitUntil("Cats added", () -> used("Cats") && mall.getString(R.string.chat_emoji_added).equals(
                ((TextView) row(packages, "Cats").findViewById(R.id.bt_add)).getText().toString()));
        assertFalse(row(packages, "Cats").findViewById(R.id.bt_add).isEnabled());

        AppRun.tap(row(packages, "Dogs"));
        StickersPackageActivity page = AppRun.next(StickersPackageActivity.class);
        AppRun.waitUntil("the package page", () -> page.mBinding.btAdd.isEnabled() && page.mBinding.rv.getChildCount() == 4);
        assertEquals("Dogs", page.mBinding.tvPackageName.getText().toString());
        AppRun.tap(page.mBinding.btAdd);
        AppRun.waitUntil("Dogs added", () -> used("Dogs") && !page.mBinding.btAdd.isEnabled());

        // the chat's sticker panel shows both sets as pages
        ChatBottomBar bar = chat.mBinding.chatBottomBar;
        AppRun.waitUntil("the sets in the panel", () -> bar.emojiPackages.stream().filter(p -> p instanceof BigEmojiPackage).count() == 2);
    }

    /** C8 error: a set the server withdrew meanwhile is not added; its row offers "add" again. */
    @Test
    public void withdrawnSetIsNotAdded() throws Exception {
        SingleChatActivity chat = openChat();
        StickersMallFragment packages = packagesPage(openShop(chat));
        View cats = row(packages, "Cats");
        synchronized (run.server.store) {
            run.server.store.state.stickerSets.removeIf(s -> s.name.equals("Cats"));
        }
        AppRun.tap(cats.findViewById(R.id.bt_add));
        AppRun.waitUntil("the row back to add", () -> {
            View bt = row(packages, "Cats").findViewById(R.id.bt_add);
            return bt.isShown() && bt.isEnabled();
        });
        synchronized (run.server.store) {
            assertFalse(run.server.store.state.usedStickerSets.stream().anyMatch(u -> u.uid.equals(me)));
        }
    }

    /** C9: the game sticker goes out with its random result; once its animation ends the chat marks it played. */
    @Test
    public void gameStickerIsSentAndSettles() throws Exception {
        SingleChatActivity chat = openChat();
        ChatBottomBar bar = openPanel(chat);
        LikeEmojiFragment likes = bar.emojiFragmentAdapter.likeEmojiFragment;
        AppRun.tap(item(bar.emojiNavRecycler, 1));
        int game = likes.likeEmojiAdapter.getData().indexOf(likes.gameEntry1);
        AppRun.tap(item(likes.binding.rv, game));

        IMChatMessage got = peer.awaitChat("the game sticker", IMChatMessage.MessageType.GameStickersMessage, m -> m.getFrom().equals(me));
        assertEquals(1, got.getGameStickersMessage().getType());
        int result = Integer.parseInt(got.getGameStickersMessage().getResult());
        assertTrue("result " + result, result >= 1 && result <= 3);
        AppRun.waitUntil("the game settled", () -> chat.messages.stream().anyMatch(m -> m.getMessageTypeBaseModel() instanceof MsgGameStickersContent
                && "1".equals(((MsgGameStickersContent) m.getMessageTypeBaseModel()).getExt())
                && String.valueOf(result).equals(((MsgGameStickersContent) m.getMessageTypeBaseModel()).getResult())));
    }

    // ---- steps ----

    /** From the program's start: login as a new user who has the peer as friend; the peer writes first, the user opens the chat. */
    private SingleChatActivity openChat() throws Exception {
        run = AppRun.start();
        LoginActivity login = run.connect(AppRun.toServerScreen());
        me = run.registerAccount(ACCOUNT, PASSWORD);
        peer = ImPeer.create(run.server, PEER_NAME, me).connect();
        MainActivity main = AppRun.login(login, ACCOUNT, PASSWORD);
        AppRun.waitUntil("the app online", () -> run.server.im.isOnline(me));
        peer.sendText(me, "hi");
        SingleChatActivity chat = SingleChatActivityTest.chatFromList(main, PEER_NAME);
        AppRun.waitUntil("the first message", () -> SingleChatActivityTest.find(chat, "hi") != null);
        return chat;
    }

    /** Opens the emoji panel under the input; its pages are laid out. */
    private static ChatBottomBar openPanel(SingleChatActivity chat) {
        ChatBottomBar bar = chat.mBinding.chatBottomBar;
        AppRun.tap(bar.emojiIv);
        AppRun.waitUntil("the sticker pages", () -> bar.emojiPager.getHeight() > 0
                && bar.emojiFragmentAdapter.likeEmojiFragment != null
                && bar.emojiFragmentAdapter.likeEmojiFragment.binding.rv.getChildCount() > 0);
        return bar;
    }

    /** From the sticker search's "more": the sticker shop. */
    private static StickersMallActivity openShop(SingleChatActivity chat) {
        AppRun.tap(openPanel(chat).emojiSearchIv);
        AppRun.tap(find(chat, MessageStickersSearchPopup.class).moreButton);
        return AppRun.next(StickersMallActivity.class);
    }

    /** The shop's first tab, the sets not in use, once listed. */
    private static StickersMallFragment packagesPage(StickersMallActivity mall) {
        StickersMallFragment[] page = new StickersMallFragment[1];
        AppRun.waitUntil("the packages tab", () -> {
            for (androidx.fragment.app.Fragment f : mall.getSupportFragmentManager().getFragments()) {
                if (f instanceof StickersMallFragment && f.requireArguments().getInt("type") == 0) {
                    page[0] = (StickersMallFragment) f;
                }
            }
            return page[0] != null && page[0].binding.rv.getChildCount() == 2;
        });
        return page[0];
    }

    private static View row(StickersMallFragment packages, String name) {
        return SingleChatActivityTest.itemWithText(packages.binding.rv, name);
    }

    /** Whether the user has the server's set of this name in use. */
    private boolean used(String name) {
        synchronized (run.server.store) {
            return run.server.store.state.usedStickerSets.stream().anyMatch(u -> u.uid.equals(me)
                    && run.server.store.state.stickerSets.stream().anyMatch(s -> s.id.equals(u.setId) && s.name.equals(name)));
        }
    }

    /** The laid-out row at this adapter position, once the list has it. */
    private static View item(RecyclerView list, int position) {
        View[] v = new View[1];
        AppRun.waitUntil("row " + position, () -> {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
            return (v[0] = h == null ? null : h.itemView) != null;
        });
        return v[0];
    }

    /** Whether the whole view shows on the screen (a page that slides in shows part of it first). */
    private static boolean shownWhole(View v) {
        android.graphics.Rect shown = new android.graphics.Rect();
        return v.getGlobalVisibleRect(shown) && shown.width() == v.getWidth() && shown.height() == v.getHeight();
    }

    private static int indexOf(LikeEmojiFragment likes, String urlEnd) {
        java.util.List<StickersBean> data = likes.likeEmojiAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getContentUrl() != null && data.get(i).getContentUrl().endsWith(urlEnd)) {
                return i;
            }
        }
        return -1;
    }

    /** The view (a popup, ...) of this class shown in the activity. */
    static <P extends View> P find(Activity activity, Class<P> type) {
        Object[] found = new Object[1];
        AppRun.waitUntil(type.getSimpleName(), () -> (found[0] = search(activity.getWindow().getDecorView(), type)) != null);
        return type.cast(found[0]);
    }

    private static View search(View v, Class<?> type) {
        if (type.isInstance(v) && v.isAttachedToWindow()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = search(((ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
