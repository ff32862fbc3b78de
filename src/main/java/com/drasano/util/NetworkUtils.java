/*
 * Static helpers that ask Android system services about connectivity. They report whether
 * background data is restricted for the app, whether the app package is disabled, whether the
 * active network has internet capability, and what kind of network is active. Each method takes a
 * Context, fetches ConnectivityManager or PackageManager on every call and keeps no state.
 * getNetType maps the active network to WIFI, TYPE2G through TYPE5G, or NONE.
 */
package com.drasano.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

public class NetworkUtils {

    /**
     * True only when the status is RESTRICT_BACKGROUND_STATUS_ENABLED. The WHITELISTED and
     * DISABLED statuses, a missing ConnectivityManager, or API level below 24 all give false.
     */
    public static boolean isRestrictedBackground(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        // getRestrictBackgroundStatus exists only from API 24 (N), so older devices skip straight
        // to false.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (connectivityManager.getRestrictBackgroundStatus() ==
                    ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED) {
                return true;
            }
        }
        return false;
    }
    /**
     * Reads the package's enabled setting from PackageManager. It is true only for DISABLED or
     * DISABLED_USER; DEFAULT and ENABLED give false.
     */
    public static boolean isAppNetworkDisabled(Context context) {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        int state = pm.getApplicationEnabledSetting(packageName);
        // DISABLED_USER covers a package the user turned off in settings, which plain DISABLED
        // does not.
        return state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED ||
                state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER;
    }

    //判断是否具有网络连接能力
    public static boolean isNetworkConnected(Context context) {
        // A missing ConnectivityManager counts as not connected.
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        // On API 23+ the answer comes from the active network's capabilities.
        // NET_CAPABILITY_INTERNET means the network is meant to reach the internet, not that
        // access was validated.
        if (Build.VERSION.SDK_INT >= 23) {
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
                return false;
            }
            NetworkCapabilities capabilities = connectivityManager.
                    getNetworkCapabilities(network);
            return capabilities != null && capabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        // Before API 23 the deprecated NetworkInfo.isConnected is used, and no active network
        // gives false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * 获取当前网络连接类型
     *
     * @param context 上下文计算类型
     * @return 网络连接类型
     */
    @SuppressLint("MissingPermission")
    public static NetType getNetType(Context context) {
        // Uses the deprecated NetworkInfo API on all versions. A missing service or no active
        // network returns NONE.
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null) {
            return NetType.NONE;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null) {
            return NetType.NONE;
        }
        // Only TYPE_MOBILE and TYPE_WIFI are mapped; ethernet, VPN, bluetooth and other types
        // return NONE.
        int nType = info.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            int subType = info.getSubtype();
            // The mobile subtype picks the generation; for example, NETWORK_TYPE_LTE gives TYPE4G
            // and NETWORK_TYPE_HSPAP gives TYPE3G.
            switch (subType) {
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return NetType.TYPE2G;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    return NetType.TYPE3G;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return NetType.TYPE4G;
                case TelephonyManager.NETWORK_TYPE_NR:
                    return NetType.TYPE5G;
                // Unlisted subtypes, such as UNKNOWN, GSM, TD_SCDMA or IWLAN, land here, so a
                // connected mobile network can still report NONE.
                default:
                    return NetType.NONE;
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            return NetType.WIFI;
        } else {
            return NetType.NONE;
        }
    }


}
