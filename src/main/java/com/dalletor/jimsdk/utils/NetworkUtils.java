/*
 * Answers network questions for the application: whether the active network is connected, whether
 * airplane mode is on, whether any network uses a VPN transport, and whether a system HTTP proxy
 * is set. Every call reads current system state, and nothing is cached.
 */
package com.dalletor.jimsdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

/**
 * 网络状态：是否联网、飞行模式、VPN、系统代理
 */
public class NetworkUtils {

    /**
     * May be null, and both callers then answer false.
     */
    private static ConnectivityManager manager() {
        return (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager cm = manager();
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isAirplaneModeOn(Context context) {
        // A missing setting is read as 0, meaning off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    public static boolean isVPNConnected() {
        ConnectivityManager cm = manager();
        if (cm == null) {
            return false;
        }
        // Checks every network, not only the active one, and returns at the first that has VPN
        // transport.
        for (Network network : cm.getAllNetworks()) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isUsingProxy() {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        // Host and port must both be non-empty, so a host with no port counts as no proxy.
        return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(port);
    }
}
