/*
 * Static permission-page callback hook whose empty body does nothing.
 */
package unnamed;

import com.hjq.permissions.OnPermissionPageCallback;

public final class PermissionPageCallbacks {

    public static void noOpPermissionPage(OnPermissionPageCallback onPermissionPageCallback) {
    }
}
