/*
 * Tests the favourites list of the Me tab. keptList logs in, has a connected ImPeer named Bob send
 * a text to the user and writes a Collect record for that message straight into the store. It then
 * opens the list and waits until the row shows. One test swipes the row open, deletes it through a
 * confirmation dialog and checks that both the adapter and the store are empty. The other draws
 * the RecyclerView onto a recording Canvas and looks for the divider rectangle under the row. row
 * finds a row by its text among the children the RecyclerView has laid out.
 */
package com.dalletor.im.mine.activity;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dalletor.stub.server.Store;

import com.dalletor.base.utils.SpManager;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.fragment.ConversationFragmentTest;
import com.dalletor.im.mine.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;

import java.util.ArrayList;
import java.util.List;

/** Favourites of the Me tab: a kept message is listed, with a divider line under it, and deleted. */
@RunWith(RobolectricTestRunner.class)
public class CollectListActivityTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.close();
    }

    @Test
    public void keptMessageIsListedAndDeleted() throws Exception {
        CollectListActivity list = keptList("see you at five");
        Store store = run.server.store;

        View row = row(list, "see you at five");
        ConversationFragmentTest.swipeOpen((SwipeMenuLayout) row);
        AppRun.tap(row.findViewById(R.id.bt_remove));
        // The delete is confirmed in a dialog whose button is searched for in the window's decor
        // view, not in the list layout.
        AppRun.waitUntil("the delete question", () -> list.getWindow().getDecorView().findViewById(R.id.bt_confirm) != null);
        AppRun.tap(AppRun.shown(list, R.id.bt_confirm));
        AppRun.waitUntil("the list to empty", () -> list.adapter.getData().isEmpty());
        synchronized (store) {
            // Emptiness is checked in the store as well, so the delete must have reached the
            // server and not only the adapter.
            assertTrue(store.state.collects.isEmpty());
        }
    }

    @Test
    public void keptMessagesAreDividedByLines() throws Exception {
        CollectListActivity list = keptList("see you at five");
        RecyclerView rv = list.mBinding.rv;
        List<RectF> drawn = new ArrayList<>();
        // The canvas is backed by a bitmap the size of the list. Only the drawRect(RectF, Paint)
        // overload is recorded; rectangles drawn through other drawRect overloads are not
        // captured. Each rect is copied so later changes to the passed object do not alter what
        // was stored.
        rv.draw(new Canvas(Bitmap.createBitmap(rv.getWidth(), rv.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                drawn.add(new RectF(rect));
            }
        });
        // the divider is a line across the list under the row, as high as the divider drawable
        float bottom = row(list, "see you at five").getBottom();
        // The failure message lists every recorded rect. The width must equal the list's inner
        // width exactly: a 1080-pixel list with 16 pixels of padding on each side needs a rect
        // 1048 wide. The top must equal the row's bottom exactly, as floats.
        assertTrue(drawn.toString(), drawn.stream().anyMatch(r -> r.top == bottom && r.height() > 0
                && r.width() == rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()));
    }

    /** From the program's start to the favourites of the Me tab, which list the message `text` a friend sent and the user kept. */
    private CollectListActivity keptList(String text) throws Exception {
        MainActivity main = run.loggedIn("tina0001", "secret123");
        // The logged-in uid is both the message's recipient and the owner of the Collect record,
        // so the list serves it back for this user.
        String uid = SpManager.getInstance().getLoginInfo().getUserUID();
        Store store = run.server.store;
        // The peer is closed once the message is sent; the record added below stays in the store
        // after that.
        try (ImPeer bob = ImPeer.create(run.server, "Bob", uid).connect()) {
            String sMsgId = bob.sendText(uid, text);
            // kept from the chat (its long-press menu saves it through /biz/collect/save)
            synchronized (store) {
                Store.Collect kept = new Store.Collect();
                kept.collectId = store.newId();
                kept.uid = uid;
                kept.sMsgId = sMsgId;
                kept.createTime = System.currentTimeMillis();
                store.state.collects.add(kept);
                // save runs after the add and still inside the lock, so the record is stored
                // before the list is opened.
                store.save();
            }
        }
        ModifyPersonalInfoActivityTest.meTab(main);
        AppRun.tap(main.findViewById(cn.dalletor.im.R.id.fragment_me_collect_tv));
        CollectListActivity list = AppRun.next(CollectListActivity.class);
        AppRun.waitUntil("the kept message", () -> row(list, text) != null);
        return list;
    }

    /** The list row showing this text. */
    private static View row(CollectListActivity list, String text) {
        ViewGroup rv = list.mBinding.rv;
        // Only children the RecyclerView has attached are searched, so a row scrolled out of view
        // gives null.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView content = rv.getChildAt(i).findViewById(R.id.tv_text_content);
            // Rows without a text content view are skipped. contentEquals compares against any
            // CharSequence, including styled text.
            if (content != null && text.contentEquals(content.getText())) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }
}
