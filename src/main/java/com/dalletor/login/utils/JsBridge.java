package com.dalletor.login.utils;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.dalletor.login.bean.WebBean;
import com.google.gson.Gson;

/**
 * Receives the result of the web captcha page ("testInterface.getData(json)") and reports it on the
 * main thread: ret 0 is a passed check, anything else a failed or cancelled one. The dialog that
 * shows the page is closed either way.
 */
public class JsBridge {

    private final Dialog dialog;
    private final onWebCallBack callBack;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsBridge(Dialog dialog, onWebCallBack callBack) {
        this.dialog = dialog;
        this.callBack = callBack;
    }

    public interface onWebCallBack {
        void onSuccess(WebBean webBean);

        void onFailure();
    }

    @JavascriptInterface
    public void getData(String json) {
        WebBean bean;
        try {
            bean = new Gson().fromJson(json, WebBean.class);
        } catch (Exception e) {
            bean = null;
        }
        final WebBean result = bean;
        mainHandler.post(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (callBack == null) {
                return;
            }
            if (result != null && result.getRet() == 0) {
                callBack.onSuccess(result);
            } else {
                callBack.onFailure();
            }
        });
    }
}
