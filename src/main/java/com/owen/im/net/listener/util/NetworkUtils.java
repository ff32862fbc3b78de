/*
 * Maps the app's current connection to a NetType by asking the connectivity service for the active
 * network and, on mobile links, its radio subtype. A missing service, no active network or one not
 * connected gives NONE.
 */
package com.owen.im.net.listener.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.Utils;

/**
 * 当前网络类型
 */
public class NetworkUtils {

    @SuppressWarnings("deprecation")
    public static NetType getNetType() {
        ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return NetType.NONE;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        // Ethernet is reported as WIFI as well.
        if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return NetType.WIFI;
        }
        // Any other connected transport that is not mobile is reported as AUTO.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetType.AUTO;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetType.TYPE2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetType.TYPE4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetType.TYPE5G;
            // Every mobile subtype not listed above, unknown ones included, falls back to TYPE3G.
            default:
                return NetType.TYPE3G;
        }
    }
}
