package com.dalletor.imsdk.contact.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.dalletor.im.AppRun;
import cn.dalletor.stub.server.Store;

import com.dalletor.base.http.api.Api;
import com.dalletor.imsdk.contact.ContactPeer;
import com.dalletor.imsdk.contact.R;
import com.dalletor.jimsdk.db.DbManager;
import com.owen.im.proto.message.IMServerMessage.ServerMsgType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A friend's settings, opened from the profile: putting the friend on the blacklist and off again; deleting the friend. */
@RunWith(RobolectricTestRunner.class)
public class FriendManageActivityTest {

    @Test
    public void blockAndUnblockFriend() throws Exception {
        try (AppRun run = AppRun.start(); ContactPeer bob = ContactPeer.join(run.server, "bob0001")) {
            FriendManageActivity manage = open(run, bob);
            String alice = manage.userId;

            AppRun.tap(manage.mBinding.friendManageBlacklistSwitch);
            popupConfirm(manage);
            AppRun.waitUntil("blocked", () -> manage.mBinding.friendManageBlacklistSwitch.isChecked());
            assertEquals(manage.getString(R.string.contact_join_blacklist_success), AppRun.lastToast());
            assertTrue(friend(run, alice, bob.uid).black);
            assertEquals(alice, bob.next(ServerMsgType.BlackFriendMessage).getFriendBlackMessage().getFUid());

            AppRun.tap(manage.mBinding.friendManageBlacklistSwitch);
            AppRun.waitUntil("unblocked", () -> !manage.mBinding.friendManageBlacklistSwitch.isChecked());
            assertEquals(manage.getString(R.string.contact_remove_blacklist), AppRun.lastToast());
            assertFalse(friend(run, alice, bob.uid).black);
        }
    }

    @Test
    public void deleteFriend() throws Exception {
        try (AppRun run = AppRun.start(); ContactPeer bob = ContactPeer.join(run.server, "bob0001")) {
            FriendManageActivity manage = open(run, bob);
            String alice = manage.userId;

            AppRun.tap(manage.mBinding.friendManageDeleteTv);
            popupConfirm(manage);
            bob.next(ServerMsgType.FriendDelMessage);
            AppRun.waitUntil("back to the main screen", () -> {
                android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next != null && "com.dalletor.im.activity.MainActivity".equals(next.getAction());
            });
            AppRun.waitUntil("no friend in the local store", () -> !DbManager.getInstance().getContactManager().isFriend(bob.uid));
            synchronized (run.server.store) {
                assertFalse(run.server.store.areFriends(alice, bob.uid));
                assertFalse(run.server.store.areFriends(bob.uid, alice));
            }
        }
    }

    /** From the program's start to the settings of the friend `bob`, through the profile's settings icon. */
    public static FriendManageActivity open(AppRun run, ContactPeer bob, ContactPeer... otherFriends) throws Exception {
        ContactDetailActivity detail = ContactDetailActivityTest.friendProfile(run, bob, otherFriends);
        AppRun.waitUntil("the settings icon", () -> detail.findViewById(com.dalletor.base.R.id.iv_right_icon) != null);
        AppRun.tap(detail.findViewById(com.dalletor.base.R.id.iv_right_icon));
        FriendManageActivity manage = AppRun.next(FriendManageActivity.class);
        // the screen asks for the blacklist state as it opens, and that answer sets the switch: it comes first
        // (a "not on the blacklist" changes nothing shown: the app's call is over, and its answer, posted to
        // the main looper, has run)
        AppRun.waitUntil("the blacklist state", () -> !AppRun.asking(Api.BLACK_CHECK));
        shadowOf(Looper.getMainLooper()).idle();
        return manage;
    }

    /** Confirms the popup shown over the screen (it comes a moment after the tap). */
    static void popupConfirm(android.app.Activity screen) {
        AppRun.waitUntil("the popup", () -> screen.getWindow().getDecorView().findViewById(com.dalletor.base.R.id.pop_sure_tv) != null);
        AppRun.tap(AppRun.shown(screen, com.dalletor.base.R.id.pop_sure_tv));
    }

    private static Store.Friend friend(AppRun run, String uid, String friendUid) {
        synchronized (run.server.store) {
            return run.server.store.friend(uid, friendUid);
        }
    }
}
