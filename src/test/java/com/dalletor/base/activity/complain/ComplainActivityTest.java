package com.dalletor.base.activity.complain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import cn.dalletor.im.R;
import cn.dalletor.stub.server.Store;

import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.mine.activity.ModifyPersonalInfoActivityTest;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.dalletor.im.AppRun;

/** Feedback about the system, from the Me tab: a picture, a mail address and a text reach the server. */
@RunWith(RobolectricTestRunner.class)
public class ComplainActivityTest {

    /**
     * Started in setUp and closed in tearDown, which JUnit runs even when the test fails.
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
    public void feedbackWithAPictureReachesTheServer() throws Exception {
        MainActivity main = run.loggedIn("kurt0001", "secret123");
        ModifyPersonalInfoActivityTest.meTab(main);
        AppRun.tap(main.findViewById(R.id.fragment_me_complain_tv));
        ComplainActivity complain = AppRun.next(ComplainActivity.class);
        // A one-element array carries the found fragment out of the lambda.
        SystemComplainFragment[] form = new SystemComplainFragment[1];
        AppRun.waitUntil("the form", () -> {
            for (Fragment f : complain.getSupportFragmentManager().getFragments()) {
                // A fragment can be attached before its view exists; only one with a binding can
                // be filled in.
                if (f instanceof SystemComplainFragment && ((SystemComplainFragment) f).binding != null) {
                    form[0] = (SystemComplainFragment) f;
                }
            }
            // The wait also covers the first photo slot, which the test taps later.
            return form[0] != null && form[0].binding.systemComplainPhotoRv.getChildCount() > 0;
        });
        SystemComplainFragment system = form[0];
        system.binding.systemComplainContentEdt.setText("the app froze");
        system.binding.systemComplainEmailEdt.setText("kurt@example.com");
        // a picture is required
        assertFalse(system.binding.systemComplainSubmitBtn.isEnabled());

        // A real file is written so that generateLocalMedia has a path to read.
        File photo = new File(complain.getCacheDir(), "screen.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 bitmap, saved as PNG at quality 100.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppRun.tap(system.binding.systemComplainPhotoRv.getChildAt(0).findViewById(R.id.item_complain_iv));
        // the media picker opens; the user picks the screenshot
        Intent[] started = new Intent[1];
        AppRun.waitUntil("the media picker", () -> (started[0] = shadowOf(complain.getApplication()).getNextStartedActivity()) != null);
        // Only the start of the picker is checked; its screen is never run.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), started[0].getComponent().getClassName());
        LocalMedia picked = LocalMedia.generateLocalMedia(complain, photo.getPath());
        picked.setMimeType("image/png");
        // The pick reaches the form the way the picker reports it, through the listener in the
        // selector config.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked)));
        // Submit turns on only once the picture is in the form.
        AppRun.waitUntil("submit enabled", () -> system.binding.systemComplainSubmitBtn.isEnabled());

        AppRun.tap(system.binding.systemComplainSubmitBtn);
        // The screen closes after a successful submit, so waiting for it means the server has
        // answered.
        AppRun.waitUntil("the screen closed", complain::isFinishing);
        Store.Feedback feedback = run.server.store.state.feedback.get(0);
        assertTrue(feedback.json, feedback.json.contains("the app froze") && feedback.json.contains("kurt@example.com"));
        assertTrue(feedback.json, feedback.json.contains(run.server.baseUrl() + "/oss/"));
    }
}
