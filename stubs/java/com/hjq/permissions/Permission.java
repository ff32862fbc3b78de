// Stand-in for the XXPermissions library (com.hjq.permissions, not served by any registry), on Android's runtime-permission API.
package com.hjq.permissions;

/** Permission names. */
public final class Permission {

    private Permission() {}

    /** Runtime permission from Android 13; below it, whether the app's notifications are enabled. */
    public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
}
