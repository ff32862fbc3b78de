/*
 * Checks that the app masks the server's sensitive words in text a user sends. The test opens a
 * friend's profile and waits until TextFilter holds the word list. It then taps send message and
 * builds the chat activity from the intent that the tap recorded. Finally it checks the peer's
 * received message.
 */
package com.dalletor.base.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.dalletor.im.AppRun;

import com.dalletor.im.chat.activity.SingleChatActivity;
import com.dalletor.imsdk.contact.ContactPeer;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.activity.ContactDetailActivity;
import com.dalletor.imsdk.contact.activity.ContactDetailActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server's sensitive words (delivered encoded) are masked in the text a user sends. */
@RunWith(RobolectricTestRunner.class)
public class TextFilterTest {

    @Test
    public void sensitiveWordIsMaskedInSentText() throws Exception {
        // Try-with-resources closes the peer before the run, the reverse of their opening order.
        try (AppRun run = AppRun.start(); ContactPeer bob = ContactPeer.join(run.server, "bob0001")) {
            ContactDetailActivity detail = ContactDetailActivityTest.friendProfile(run, bob);
            AppRun.waitUntil("the sensitive words", () -> TextFilter.sensitiveWords.contains("badword"));

            AppRun.tap(detail.findViewById(R.id.contact_detail_send_message_ll));
            // Robolectric only records started activities, so the chat is built from the recorded
            // intent with its class set explicitly.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            SingleChatActivity chat = Robolectric.buildActivity(SingleChatActivity.class,
                    started.setClass(RuntimeEnvironment.getApplication(), SingleChatActivity.class)).setup().get();
            // the send control shows once the input has focus: the user taps the input, then types
            com.dalletor.im.chat.activity.SingleChatActivityTest.send(chat, "no BadWord here");

            // The mixed-case "BadWord" still matches the lower-case word; the mask has one star
            // per letter, 7 for this word.
            assertEquals("no ******* here", bob.nextChat().getTextMessage().getContent());
        }
    }
}
