/*
 * Reads a stored boot-info string from the app's private "spUtils" SharedPreferences, where both
 * the key and the value pass through LatM with the shared static secretKey. getInstance() lazily
 * creates one shared instance. getBootInfo() transforms the plain key "bootInfo" with encrypt,
 * looks it up, and passes any non-empty stored value through decrypt.
 */
package com.owen.im.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.syvodor.lat.LatM;

public class BootInfoSpUtil {

    public static BootInfoSpUtil instance;

    public static String secretKey;
    public final SharedPreferences preferences;

    public BootInfoSpUtil() {
        preferences = Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    /**
     * The first call creates the instance, and its constructor opens the preferences from the
     * Utils application context.
     */
    public static BootInfoSpUtil getInstance() {
        if (instance == null) {
            synchronized (BootInfoSpUtil.class) {
                if (instance == null) {
                    instance = new BootInfoSpUtil();
                }
            }
        }
        return instance;
    }

    // Falls back to the input when encryption fails
    public String encrypt(String value) {
        String result = value;
        try {
            result = LatM.getInstance().ea(Utils.getApp(), secretKey, value);
        } catch (Exception unused) {
        }
        return result;
    }

    // Falls back to the input when decryption fails
    public String decrypt(String value) {
        String result = value;
        try {
            result = LatM.getInstance().da(Utils.getApp(), secretKey, value);
        } catch (Exception unused) {
        }
        return result;
    }

    public String getBootInfo() {
        // The key has to be transformed exactly as it was when written, so the lookup only matches
        // under the same secretKey.
        String real_key = encrypt("bootInfo");
        String real_value = preferences.getString(real_key, "");
        // A missing or empty entry returns "" without calling decrypt.
        if (TextUtils.isEmpty(real_value)) return "";
        return decrypt(real_value);
    }

}
