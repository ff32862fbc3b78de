/*
 * Lazy singleton that only stores a login listener and a restart listener for other code to fetch
 * and call. The instance is volatile for double-checked locking. Both getters return null until
 * the matching setter runs, and a later set replaces the earlier listener.
 */
package com.dalletor.jimsdk.utils;

import android.app.Activity;

public class LoginUtils {
    public volatile static LoginUtils instance;

    public static LoginUtils getInstance() {
        if (instance == null) {
            synchronized (LoginUtils.class) {
                if (instance == null) {
                    instance = new LoginUtils();
                }
            }
        }
        return instance;
    }

    public LoginListening loginListener;

    public ReStartListener reStartListener;
    public void setLoginListener(LoginListening loginListening) {
        this.loginListener = loginListening;
    }

    public ReStartListener getReStartListener() {
        return reStartListener;
    }

    public LoginListening getLoginListener() {
        return loginListener;
    }

    public void setReStartListener(ReStartListener reStartListener) {
        this.reStartListener = reStartListener;
    }

    public interface LoginListening {
        void onLogout(Activity activity);

        void onLoginSuccess(Activity activity);

        void onLoginExit(Activity activity);

        void onTokenInvalid(Activity activity);
    }

    public interface ReStartListener {
        void onRestart();
    }

}
