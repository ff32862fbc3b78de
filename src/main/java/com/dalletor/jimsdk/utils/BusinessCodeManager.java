/*
 * Turns business error codes into display text. getMessage first looks for a string resource named
 * from the code, using the last registered activity if it is still alive and not finishing, and
 * otherwise the application. If there is none, it uses the caller's non-empty default, then the
 * resource for the unknown code, then an empty string. getErrorMessage and getCodeMessage are the
 * same lookup under other names.
 */
package com.dalletor.jimsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.lang.ref.WeakReference;

/**
 * 业务错误码转提示文案：优先使用 business_code_&lt;code&gt; 字符串资源（随当前界面语言），
 * 没有对应资源时使用服务器返回的文案
 */
public class BusinessCodeManager {

    /**
     * Resource names are this prefix plus the decimal code, so code 1001 looks up
     * business_code_1001.
     */
    private static final String PREFIX = "business_code_";
    private static final int CODE_UNKNOWN = 99999;

    /**
     * A weak reference, so this process-wide instance does not keep a destroyed activity
     * reachable.
     */
    private WeakReference<Activity> activityRef;

    /**
     * The JVM initializes Holder only when getInstance first touches it, so the single instance is
     * created lazily and once.
     */
    private static class Holder {
        private static final BusinessCodeManager INSTANCE = new BusinessCodeManager();
    }

    public static BusinessCodeManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 记录最近创建的界面，取文案时用它的语言配置
     */
    public void registerActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * A live activity is preferred because its configuration carries the current interface
     * language.
     */
    private Context context() {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            return activity;
        }
        return Utils.getApp();
    }

    private String lookup(int code) {
        Context context = context();
        if (context == null) {
            return null;
        }
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no such resource exists, which becomes null here.
        int id = resources.getIdentifier(PREFIX + code, "string", context.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }

    public String getMessage(int code, String defaultMessage) {
        String message = lookup(code);
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        if (!TextUtils.isEmpty(defaultMessage)) {
            return defaultMessage;
        }
        // Reached only when both the code's resource and the default are empty; if code 99999 has
        // no resource either, the result is "".
        String unknown = lookup(CODE_UNKNOWN);
        return unknown == null ? "" : unknown;
    }

    public String getMessage(int code) {
        return getMessage(code, null);
    }

    public String getErrorMessage(int code, String defaultMessage) {
        return getMessage(code, defaultMessage);
    }

    public String getCodeMessage(int code, String defaultMessage) {
        return getMessage(code, defaultMessage);
    }
}
