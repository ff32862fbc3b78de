/*
 * Tests recommending one friend to another through the contact picker. Two ContactPeer clients
 * join the stub server, and FriendManageActivityTest.open brings up the manage screen for Bob.
 * Tapping recommend starts an intent whose action names the picker, and the test builds the picker
 * itself from that intent. In the picker the default contact group is expanded, Carol's row picked
 * and the choice confirmed. Carol's client must then receive a card message carrying Bob's uid,
 * and the picker must finish. The helpers scan only laid-out rows and return null so waits can
 * retry.
 */
package com.dalletor.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dalletor.im.AppRun;

import com.dalletor.im.chat.R;
import com.dalletor.imsdk.contact.ContactPeer;
import com.dalletor.imsdk.contact.activity.FriendManageActivity;
import com.dalletor.imsdk.contact.activity.FriendManageActivityTest;
import com.owen.im.proto.message.IMChatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contact picker: recommending a friend (as a card) to another friend, picked from the contacts. */
@RunWith(RobolectricTestRunner.class)
public class ContactsSelectActivityTest {

    @Test
    public void pickedFriendGetsTheCard() throws Exception {
        // Try-with-resources closes carol, then bob, then the harness, the reverse of their
        // opening.
        try (AppRun run = AppRun.start(); ContactPeer bob = ContactPeer.join(run.server, "bob0001");
             ContactPeer carol = ContactPeer.join(run.server, "carol01")) {
            FriendManageActivity manage = FriendManageActivityTest.open(run, bob, carol);
            AppRun.tap(manage.mBinding.friendManageRecommendTv);
            // Robolectric records the started intent without launching it, so the picker is built
            // by hand below.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.dalletor.im.chat.activity.ContactsSelectActivity", started.getAction());
            ContactsSelectActivity picker = Robolectric.buildActivity(ContactsSelectActivity.class,
                    started.setClass(RuntimeEnvironment.getApplication(), ContactsSelectActivity.class)).setup().get();

            // friends are listed under their contact group: open the default one
            String friendsGroup = picker.getString(com.dalletor.imsdk.contact.R.string.contact_subset_default_name);
            AppRun.waitUntil("the friends group", () -> groupTitle(picker.mBinding.recList, friendsGroup) != null);
            // Group rows load asynchronously; tapping the title expands it so its contacts appear
            // as rows.
            AppRun.tap(groupTitle(picker.mBinding.recList, friendsGroup));
            AppRun.waitUntil("carol in the picker", () -> row(picker.mBinding.recList, "carol01") != null);
            AppRun.tap(row(picker.mBinding.recList, "carol01"));
            // The header's right button submits the picked contact and is expected to bring up a
            // confirmation popup.
            AppRun.tap(picker.findViewById(R.id.header_right_tv));
            AppRun.waitUntil("the confirm popup", () -> picker.getWindow().getDecorView().findViewById(R.id.bt_confirm) != null);
            AppRun.tap(AppRun.shown(picker, R.id.bt_confirm));

            // The card is checked on Carol's side, since a card must reach the picked friend, not
            // Bob.
            IMChatMessage card = carol.nextChat();
            assertEquals(IMChatMessage.MessageType.CardMessage, card.getMType());
            assertEquals(bob.uid, card.getCardMessage().getUserId());
            AppRun.waitUntil("the picker closed", picker::isFinishing);
        }
    }

    /** The title of the group whose title names `name`, or null. */
    private static View groupTitle(RecyclerView list, String name) {
        // The name is matched with contains, so a title with more text around the group name still
        // matches.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.tv_title);
            if (tv != null && tv.getText().toString().contains(name)) {
                return tv;
            }
        }
        return null;
    }

    /** The row showing `name`, or null. */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.tv_contact_item_name);
            // contentEquals compares against the CharSequence directly; the whole row is returned
            // so the tap lands on the row, not just its label.
            if (tv != null && name.contentEquals(tv.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
