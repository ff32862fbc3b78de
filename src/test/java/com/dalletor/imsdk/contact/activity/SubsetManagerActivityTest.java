/*
 * Tests of contact groups run against AppRun's stub server and check both sides: the server's
 * Store, read under its own lock, and the app's DbManager, along with the rows on screen.
 * newSubsetTakesTheFriend makes the group through the friend's settings. The other two tests put
 * the group straight into the Store before logging in, so it arrives with the login. subsetRow and
 * row find a row by its title text among a RecyclerView's current children. popupView climbs from
 * the popup's confirm button to the popup's own field.
 */
package com.dalletor.imsdk.contact.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalletor.im.AppRun;
import cn.dalletor.stub.server.Store;

import com.blankj.utilcode.util.ActivityUtils;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.imsdk.contact.ContactPeer;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.fragment.ContactTabFriendFragmentTest;
import com.dalletor.imsdk.contact.fragment.ContactTabSubsetFragment;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.login.activity.LoginActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Contact groups ("subsets"): from a friend's settings, a new group is made and the friend moved into it;
 * the contacts tab then lists the friend under it. A deleted group gives its friends back to the default one.
 * A friend's settings name the group the friend is in.
 */
@RunWith(RobolectricTestRunner.class)
public class SubsetManagerActivityTest {

    @Test
    public void newSubsetTakesTheFriend() throws Exception {
        // run is opened before bob because bob joins run.server; the two close in reverse order.
        try (AppRun run = AppRun.start(); ContactPeer bob = ContactPeer.join(run.server, "bob0001")) {
            FriendManageActivity manage = FriendManageActivityTest.open(run, bob);
            AppRun.tap(manage.mBinding.btSubset);
            SubsetManagerActivity subsets = AppRun.next(SubsetManagerActivity.class);

            AppRun.tap(subsets.mBinding.btAdd);
            // The add popup appears asynchronously, so the test waits until pop_sure_tv is in the
            // decor view before it calls shown.
            AppRun.waitUntil("the popup", () -> subsets.getWindow().getDecorView().findViewById(com.dalletor.base.R.id.pop_sure_tv) != null);
            View confirm = AppRun.shown(subsets, com.dalletor.base.R.id.pop_sure_tv);
            ((EditText) popupView(confirm, R.id.et)).setText("Work");
            AppRun.tap(confirm);
            AppRun.waitUntil("the new group listed", () -> row(subsets, "Work") != null);

            // Tapping a group row here picks it for bob, and the screen finishes once the move is
            // done; the next wait relies on that.
            AppRun.tap(row(subsets, "Work"));
            AppRun.waitUntil("bob moved", () -> subsets.isFinishing());
            String alice = manage.userId;
            // The test synchronizes on run.server.store, the same monitor the other tests take
            // when they write to it.
            synchronized (run.server.store) {
                // findFirst().get() throws if alice has no group named Work, and that fails the
                // test at this point.
                Store.Subset work = run.server.store.state.subsets.get(alice).stream()
                        .filter(s -> s.ugName.equals("Work")).findFirst().get();
                // The server's friend record and the local contact must both carry the new group's
                // ugUuid.
                assertEquals(work.ugUuid, run.server.store.friend(alice, bob.uid).ugUuid);
                assertEquals(work.ugUuid, DbManager.getInstance().getContactManager().queryContact(bob.uid).getUgUuid());
            }

            // the contacts tab's group page lists "Work" with one member
            MainActivity main = (MainActivity) ActivityUtils.getActivityList().stream()
                    .filter(MainActivity.class::isInstance).findFirst().get();
            TabLayout tabs = main.findViewById(R.id.tab_layout);
            // Tab index 1 is the group page.
            AppRun.tap(tabs.getTabAt(1).view);
            AppRun.waitUntil("the Work group", () -> subsetRow(main, "Work") != null);
            // online members / members
            assertTrue(((TextView) subsetRow(main, "Work").findViewById(R.id.tv_count)).getText().toString().endsWith("/1"));
        }
    }

    @Test
    public void deletedSubsetGivesItsFriendsBack() throws Exception {
        try (AppRun run = AppRun.start(); ContactPeer bob = ContactPeer.join(run.server, "bob0001")) {
            // The order is: connect, register alice, befriend bob, seed the group, and only then
            // log in, so the login loads the seeded group.
            LoginActivity login = run.connect(AppRun.toServerScreen());
            String alice = run.registerAccount("alice01", "pass1234");
            ContactPeer.befriend(run.server, alice, bob.uid);
            // The Store.Subset is filled in by hand with a fresh id from the store, the name Work,
            // order 1 and the current time.
            Store.Subset work = new Store.Subset();
            synchronized (run.server.store) {
                work.ugUuid = run.server.store.newId();
                work.ugName = "Work";
                work.ugOrder = 1;
                work.updateTime = System.currentTimeMillis();
                // computeIfAbsent creates alice's group list when she has none yet.
                run.server.store.state.subsets.computeIfAbsent(alice, k -> new ArrayList<>()).add(work);
                run.server.store.friend(alice, bob.uid).ugUuid = work.ugUuid;
            }
            MainActivity main = AppRun.login(login, "alice01", "pass1234");
            AppRun.tap(AppRun.shown(main, cn.dalletor.im.R.id.rb_contact));
            AppRun.waitUntil("the group page", () -> main.findViewById(R.id.tab_layout) != null);
            AppRun.tap(((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).view);
            AppRun.waitUntil("the Work group", () -> subsetRow(main, "Work") != null);

            // a long press on the group offers to manage the groups
            AppRun.longTap(subsetRow(main, "Work"));
            AppRun.waitUntil("the manage popup", () -> main.getWindow().getDecorView().findViewById(R.id.bt_manager) != null);
            AppRun.tap(AppRun.shown(main, R.id.bt_manager));
            SubsetManagerActivity subsets = AppRun.next(SubsetManagerActivity.class);
            AppRun.waitUntil("Work listed", () -> row(subsets, "Work") != null);
            // Each row has its own delete button.
            AppRun.tap(row(subsets, "Work").findViewById(R.id.bt_delete));
            AppRun.waitUntil("the delete popup", () -> subsets.getWindow().getDecorView().findViewById(com.dalletor.base.R.id.pop_sure_tv) != null);
            AppRun.tap(AppRun.shown(subsets, com.dalletor.base.R.id.pop_sure_tv));

            AppRun.waitUntil("Work gone", () -> row(subsets, "Work") == null);
            synchronized (run.server.store) {
                // work is the same object that was put into the Store, so this reads the delFlag
                // the server set on it.
                assertEquals(1, work.delFlag);
                // An empty ugUuid puts bob back in the default group on the server.
                assertEquals("", run.server.store.friend(alice, bob.uid).ugUuid);
            }
            // TextUtils.isEmpty accepts both null and "", so either local form of the default
            // group passes.
            assertTrue(TextUtils.isEmpty(DbManager.getInstance().getContactManager().queryContact(bob.uid).getUgUuid()));
        }
    }

    @Test
    public void friendsSettingsNameTheirGroup() throws Exception {
        try (AppRun run = AppRun.start(); ContactPeer bob = ContactPeer.join(run.server, "bob0001")) {
            LoginActivity login = run.connect(AppRun.toServerScreen());
            String alice = run.registerAccount("alice01", "pass1234");
            ContactPeer.befriend(run.server, alice, bob.uid);
            Store.Subset work = new Store.Subset();
            synchronized (run.server.store) {
                work.ugUuid = run.server.store.newId();
                work.ugName = "Work";
                work.ugOrder = 1;
                work.updateTime = System.currentTimeMillis();
                run.server.store.state.subsets.computeIfAbsent(alice, k -> new ArrayList<>()).add(work);
                run.server.store.friend(alice, bob.uid).ugUuid = work.ugUuid;
            }
            MainActivity main = AppRun.login(login, "alice01", "pass1234");
            // The own profile and the seeded group must be in the local database before the
            // settings screen is opened, so the screen can resolve the group's name.
            AppRun.awaitOwnProfile(main);
            AppRun.waitUntil("the groups stored", () -> DbManager.getInstance().getSubsetManager().isSubsetExists(work.ugUuid));
            AppRun.tap(AppRun.shown(main, cn.dalletor.im.R.id.rb_contact));
            // friendsTab stays null until the fragment has a view, and row stays null until
            // position 0 is laid out; bob is alice's only friend, so row 0 is his.
            AppRun.waitUntil("bob in the list", () -> ContactTabFriendFragmentTest.friendsTab(main) != null
                    && ContactTabFriendFragmentTest.row(ContactTabFriendFragmentTest.friendsTab(main), 0) != null);
            AppRun.tap(ContactTabFriendFragmentTest.row(ContactTabFriendFragmentTest.friendsTab(main), 0));
            ContactDetailActivity detail = AppRun.next(ContactDetailActivity.class);
            // The settings icon is tapped only after the loading dialog has closed and the icon
            // exists.
            AppRun.waitUntil("the settings icon", () -> !detail.isShowDialog() && detail.findViewById(com.dalletor.base.R.id.iv_right_icon) != null);
            AppRun.tap(detail.findViewById(com.dalletor.base.R.id.iv_right_icon));
            FriendManageActivity manage = AppRun.next(FriendManageActivity.class);
            // bob's settings name the group he is in
            assertEquals("Work", manage.mBinding.tvSubset.getText().toString());
        }
    }

    /** The row of the contact group `name` on the contacts tab's group page, or null. */
    private static View subsetRow(MainActivity main, String name) {
        // Only fragments with a view count, and only the current children of rvGroup are searched,
        // so a row that is not laid out gives null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContactTabSubsetFragment && f.getView() != null) {
                RecyclerView rv = ((ContactTabSubsetFragment) f).binding.rvGroup;
                for (int i = 0; i < rv.getChildCount(); i++) {
                    TextView tv = rv.getChildAt(i).findViewById(R.id.tv_title);
                    // contentEquals compares against the CharSequence directly; children without
                    // tv_title are skipped.
                    if (tv != null && name.contentEquals(tv.getText())) {
                        return rv.getChildAt(i);
                    }
                }
            }
        }
        return null;
    }

    /** The view `id` of the popup that holds `inPopup` (the rows of the list have views of the same id). */
    private static View popupView(View inPopup, int id) {
        View v = inPopup;
        // The climb goes up one parent at a time, and the first ancestor whose subtree holds the
        // id is the closest one, so the match comes from the popup and not from a list row.
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }

    /** The row of the group named `name`, or null. */
    private static View row(SubsetManagerActivity subsets, String name) {
        // The search matches the text of R.id.tv in each current child of the manager's list.
        RecyclerView rv = subsets.mBinding.rv;
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(R.id.tv);
            if (tv != null && name.contentEquals(tv.getText())) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }
}
