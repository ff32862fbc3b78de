// Stand-in for the XXPermissions library (com.hjq.permissions, not served by any registry), on Android's runtime-permission API.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

/** Result of a permission request. */
public interface OnPermissionCallback {

    /** @param all whether every requested permission was granted */
    void onGranted(@NonNull List<String> permissions, boolean all);

    /** @param never whether some of them were denied for good ("don't ask again") */
    default void onDenied(@NonNull List<String> permissions, boolean never) {}
}
