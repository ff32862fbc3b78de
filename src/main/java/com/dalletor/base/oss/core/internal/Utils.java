/*
 * Static helpers for the upload code. One group uses reflection on Android's ActivityThread to get
 * the process Application without a passed-in Context. The rest are small conversions: an AWS
 * region from an endpoint or name, and a two-digit code from an upload type and the resumable
 * flag. getApplication and getContext first find the ActivityThread, trying its static field and
 * then its static method. They return null whenever any step fails.
 */
package com.dalletor.base.oss.core.internal;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.amazonaws.regions.Regions;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Utils {


    /**
     * Falls back to the method only when the field lookup returns null, which includes the case
     * where it threw.
     */
    private static Object getActivityThread() {
        Object activityThread = getActivityThreadFromField();
        if(activityThread != null) {
            return activityThread;
        }
        return getActivityThreadFromMethod();
    }

    private static Object getActivityThreadFromField() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Field activityThread = activityThreadClass.getDeclaredField("sCurrentActivityThread");
            activityThread.setAccessible(true);
            // Passing null reads the static field, since no instance is needed.
            return activityThread.get(null);

        } catch(Exception e) {
            new StringBuilder().append("getActivityThreadInActivityThreadStaticField: ").append(e.getMessage());
            return null;
        }
    }


    private static Object getActivityThreadFromMethod() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method method = activityThreadClass.getMethod("currentActivityThread");
            return method.invoke(null);
        } catch(Exception e) {
            new StringBuilder().append("getActivityThreadInActivityThreadStaticMethod: ").append(e.getMessage());
            return null;
        }
    }

    /**
     * 通过 Android 内部反射获取当前 application 上下文
     *
     * @return 上下文
     */
    public static Application getApplication() {
        // Each failure path yields null: no ActivityThread, a null application, or any reflective
        // exception, which is printed and swallowed.
        try {

            Application application = null;
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object at = getActivityThread();
            if(at == null) {
                return  null;
            }
            Method getApplicationMethod = activityThreadClass.getMethod("getApplication");
            Object app = getApplicationMethod.invoke(at);
            if(app == null) {
                return  null;
            }
            application = (Application) app;
            return application;
        }catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return null;
    }

    /**
     * aws 获取地域
     */
    public static String getLastHostSegment(String endPoint) {
        if(TextUtils.isEmpty(endPoint)) {
            return "";
        }
        // Example: "s3.us-west-2.amazonaws.com" becomes "s3.us-west-2", and the text after the
        // last dot gives "us-west-2"; with no dot left, lastIndexOf gives -1 and the whole string
        // is returned.
        endPoint = endPoint.replace(".amazonaws.com", "");
        return endPoint.substring(endPoint.lastIndexOf(".") + 1);
    }

    public static String getTypeCode(@OssType String type, boolean resumable) {
        // Switching on a null string throws NullPointerException, and an unknown type returns "";
        // for example, type "2" with resumable false gives "21", and type "1" with resumable true
        // gives "30".
        switch (type) {
            case "0": {
                return resumable ? "10" : "11";
            }
            case "2": {
                return resumable ? "20" : "21";
            }
            case "1": {
                return resumable ? "30" : "31";
            }
            case "3": {
                return resumable ? "40" : "41";
            }
            case "4": {
                return resumable ? "50" : "51";
            }
        }

        return "";
    }

    public static Context getContext() {
        // May return null, because getApplication does on any failure.
        return getApplication();
    }

    /**
     * The AWS region of a region name such as "us-west-2"; the SDK default for an unknown name.
     */
    public static Regions toRegions(String region) {
        if (TextUtils.isEmpty(region)) {
            return Regions.DEFAULT_REGION;
        }
        try {
            // Regions.fromName throws IllegalArgumentException for an unrecognized name, which is
            // caught below.
            return Regions.fromName(region);
        } catch (IllegalArgumentException e) {
            return Regions.DEFAULT_REGION;
        }
    }
}
