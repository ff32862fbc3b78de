// Stand-in for the XXPermissions library (com.hjq.permissions, not served by any registry), on Android's runtime-permission API.
package com.hjq.permissions;

/** Result of a visit to the app's permission settings page. */
public interface OnPermissionPageCallback {

    void onGranted();

    default void onDenied() {}
}
