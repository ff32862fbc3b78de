/*
 * Drives the team screens end to end under Robolectric against the local server that AppRun
 * starts. A logged-in user opens team management from the Me tab, creates a team with a generated
 * invite code, renames it in its detail screen, and removes a member from its member list. Each
 * step taps a view and then polls with AppRun.waitUntil until the screen or the server's Store
 * shows the result, because the app's calls answer asynchronously. The row and find helpers locate
 * a list row by the start of any text inside it.
 */
package com.dalletor.im.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.dalletor.stub.server.Store;

import com.dalletor.base.utils.SpManager;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.mine.activity.ModifyPersonalInfoActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;
import cn.dalletor.im.R;

/** Teams of the Me tab: a team made with an invite code, renamed, and a member who joined with it removed. */
@RunWith(RobolectricTestRunner.class)
public class TeamHomeActivityTest {

    /**
     * A fresh app and server for each test: setUp makes it and tearDown closes it.
     */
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
    public void teamIsMadeRenamedAndAMemberRemoved() throws Exception {
        MainActivity main = run.loggedIn("vera0001", "secret123");
        // The uid comes from the app's saved login, so the new team's owner can be compared with
        // it.
        String uid = SpManager.getInstance().getLoginInfo().getUserUID();
        Store store = run.server.store;
        ModifyPersonalInfoActivityTest.meTab(main);
        AppRun.tap(main.findViewById(R.id.fragment_me_team_manage_tv));
        TeamHomeActivity home = AppRun.next(TeamHomeActivity.class);
        // A logged-in user already has one team, so a size of 1 marks the first load as done. The
        // later check for size 2 relies on this count.
        AppRun.waitUntil("the default team", () -> home.adapter.getData().size() == 1);

        // a new team with a random invite code
        AppRun.tap(home.mBinding.fragmentTeamCreateTv);
        CreateTeamActivity create = AppRun.next(CreateTeamActivity.class);
        create.mBinding.createTeamNameEdt.setText("Sales");
        AppRun.tap(create.mBinding.createTeamRandomTv);
        // Saving waits until the field holds a code, because that code is compared below with the
        // code the server stored.
        AppRun.waitUntil("the invite code", () -> create.mBinding.createTeamCodeEdt.getText().length() > 0);
        AppRun.tap(create.mBinding.btSave);
        ModifyPersonalInfoActivityTest.returned(home, create);
        AppRun.waitUntil("the new team", () -> home.adapter.getData().size() == 2);
        Store.Team team;
        synchronized (store) {
            // findFirst().get() fails the test with NoSuchElementException if no team named Sales
            // was stored.
            team = store.state.teams.stream().filter(t -> t.teamName.equals("Sales")).findFirst().get();
            assertEquals(uid, team.ownerUid);
            assertEquals(create.mBinding.createTeamCodeEdt.getText().toString(), team.inviteCode);
        }
        // someone registers with its invite code
        ImPeer carl = ImPeer.create(run.server, "Carl", null);
        synchronized (store) {
            // Carl joins by a direct write to the team's members map on the server (his uid mapped
            // to the join time), without going through the app.
            team.members.put(carl.uid, System.currentTimeMillis());
        }

        // its detail: renamed
        AppRun.waitUntil("the team row", () -> row(home.mBinding.teamRv, "Sales") != null);
        AppRun.tap(row(home.mBinding.teamRv, "Sales"));
        TeamDetailActivity detail = AppRun.next(TeamDetailActivity.class);
        // The detail screen has loaded this team once its invite code text matches the stored
        // code.
        AppRun.waitUntil("the team", () -> team.inviteCode.contentEquals(detail.mBinding.teamDetailsInviteCodeTv.getText()));
        AppRun.tap(detail.mBinding.teamDetailsEditNameIv);
        // The rename popup lives in its own view tree under the decor view, and its et field
        // exists only once the popup is shown.
        AppRun.waitUntil("the name popup", () -> detail.getWindow().getDecorView().findViewById(R.id.et) != null);
        ((EditText) AppRun.shown(detail, R.id.et)).setText("Sales West");
        AppRun.tap(AppRun.shown(detail, R.id.pop_sure_tv));
        AppRun.waitUntil("the new name", () -> "Sales West".contentEquals(detail.mBinding.teamDetailsNameTv.getText()));
        assertEquals("Sales West", team.teamName);

        // its members: Carl removed
        AppRun.tap(detail.mBinding.peopleLayout);
        TeamMemberListActivity members = AppRun.next(TeamMemberListActivity.class);
        AppRun.waitUntil("Carl", () -> row(members.mBinding.teamRv, "Carl") != null);
        // Carl is the team's only member in the list, so his row holds the kick-out button.
        AppRun.tap(row(members.mBinding.teamRv, "Carl").findViewById(R.id.team_member_kickout_tv));
        AppRun.waitUntil("the question", () -> members.getWindow().getDecorView().findViewById(R.id.pop_sure_tv) != null);
        AppRun.tap(AppRun.shown(members, R.id.pop_sure_tv));
        AppRun.waitUntil("Carl removed", () -> members.adapter.getData().isEmpty());
        synchronized (store) {
            assertTrue(team.members.isEmpty());
        }
    }

    /** The list row showing a text that starts with `text`. */
    static View row(ViewGroup list, String text) {
        // Only the list's direct children count as rows, and each is searched in depth. The first
        // match wins, so the prefix "Sales" would also match a row showing "Sales West".
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (find(child, text)) {
                return child;
            }
        }
        // Returns null when no shown row matches, which lets waitUntil poll on it.
        return null;
    }

    private static boolean find(View v, String text) {
        // The match uses startsWith rather than equals, so a row reading "Carl (owner)" matches
        // "Carl".
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (find(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
