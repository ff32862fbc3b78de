/*
 * Each of the three tests logs in a distinct user, makes the server reject that user's token in a
 * different way, and posts a UserInfoApi request through HttpEngine. The tests read the result
 * from SpManager's stored login and from EasyConfig's params. A refreshed token replaces the old
 * one in both places. A refused refresh clears the login and opens LoginActivity. A refresh that
 * cannot reach the server leaves the login in place.
 */
package com.dalletor.jimsdk.http.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalletor.base.http.api.UserInfoApi;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.core.RequestServer;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.utils.SpManager;
import com.dalletor.login.activity.LoginActivity;
import com.hjq.http.EasyConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import cn.dalletor.im.AppRun;

/** A request answered 40035 (token expired) gets a new token through autoToken and is sent again. */
@RunWith(RobolectricTestRunner.class)
public class TokenExpireInterceptorTest {

    @Test
    public void expiredTokenIsRefreshedAndTheRequestRetried() throws Exception {
        try (AppRun run = AppRun.start()) {
            // Each test uses its own username.
            run.loggedIn("tokenuser1", "secret123");
            LoginModel before = SpManager.getInstance().getLoginInfo();
            // The tokens are expired only after login, so the next request is the first one to
            // meet the expiry.
            run.server.accounts.expireTokens(before.getUserUID());

            Answer<HttpData<UserInfoApi.UserInfo>> answer = new Answer<HttpData<UserInfoApi.UserInfo>>() {};
            HttpEngine.post(new UserInfoApi().setUserUid(before.getUserUID()), answer);

            Object outcome = answer.await();
            assertTrue(String.valueOf(outcome), outcome instanceof HttpData);
            assertEquals(before.getUserUID(), ((HttpData<UserInfoApi.UserInfo>) outcome).getData().getUserUid());
            // The new token is checked both in the stored login and in EasyConfig's common "token"
            // param, which later requests carry.
            String token = SpManager.getInstance().getLoginInfo().getToken();
            assertNotEquals(before.getToken(), token);
            assertEquals(token, EasyConfig.getInstance().getParams().get("token"));
        }
    }

    @Test
    public void refusedRefreshEndsTheSessionAtTheLoginScreen() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.loggedIn("tokenuser2", "secret123");
            LoginModel before = SpManager.getInstance().getLoginInfo();
            // The server no longer knows the session: the request is answered 40035 and autoToken refuses it.
            synchronized (run.server.store) {
                // The session is removed by its token key, under the store's lock.
                run.server.store.state.sessions.remove(before.getToken());
            }

            // The Answer here is never awaited; the test waits for LoginActivity instead.
            HttpEngine.post(new UserInfoApi().setUserUid(before.getUserUID()),
                    new Answer<HttpData<UserInfoApi.UserInfo>>() {});

            AppRun.next(LoginActivity.class);
            // The stored login has been cleared.
            assertNull(SpManager.getInstance().getLoginInfo());
        }
    }

    @Test
    public void refreshThatCannotReachTheServerKeepsTheSession() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.loggedIn("tokenuser3", "secret123");
            LoginModel before = SpManager.getInstance().getLoginInfo();
            run.server.accounts.expireTokens(before.getUserUID());

            Answer<HttpData<UserInfoApi.UserInfo>> answer = new Answer<HttpData<UserInfoApi.UserInfo>>() {};
            HttpEngine.post(new UserInfoApi().setUserUid(before.getUserUID()), answer);
            // The request has its url; the refresh that its 40035 calls for goes to a server address that refuses
            // connections.
            try (ServerSocket socket = new ServerSocket(0)) {
                // ServerSocket(0) binds a free port and releases it when the try ends, so nothing
                // listens on that address afterwards. The server is switched after the post, so
                // only the refresh goes there.
                EasyConfig.getInstance().setServer(new RequestServer("http://127.0.0.1:" + socket.getLocalPort()));
            }

            // Only the arrival of some callback is awaited, success or failure; after it, the
            // login must remain.
            answer.await();
            assertNotNull(SpManager.getInstance().getLoginInfo());
        }
    }
}
