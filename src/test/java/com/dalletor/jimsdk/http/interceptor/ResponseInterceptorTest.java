/*
 * With the stub server's encryptData turned on, the test posts an AppUpdateApi request through
 * HttpEngine and waits on an Answer. It checks that the callback gets an HttpData whose parsed
 * data carries the version that was sent.
 */
package com.dalletor.jimsdk.http.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalletor.base.http.api.AppUpdateApi;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.core.HttpData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dalletor.im.AppRun;

/** Answers whose `data` the server encrypts with the tenant code reach the caller decrypted. */
@RunWith(RobolectricTestRunner.class)
public class ResponseInterceptorTest {

    @Test
    public void encryptedDataReachesTheCallerAsObject() throws Exception {
        try (AppRun run = AppRun.start()) {
            // The flag is set before the app connects.
            run.server.settings.encryptData = true;
            run.connect(AppRun.toServerScreen());

            Answer<HttpData<AppUpdateApi.UpdateResult>> answer = new Answer<HttpData<AppUpdateApi.UpdateResult>>() {};
            HttpEngine.post(new AppUpdateApi().setVersion("3.1.4"), answer);

            Object outcome = answer.await();
            // The assertion message is the outcome's string, so a failure shows the exception that
            // came back.
            assertTrue(String.valueOf(outcome), outcome instanceof HttpData);
            assertEquals("3.1.4", ((HttpData<AppUpdateApi.UpdateResult>) outcome).getData().getVersionNumber());
        }
    }
}
