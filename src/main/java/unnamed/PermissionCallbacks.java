/*
 * Holds a callback helper whose body ignores the list and the flag and returns.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class PermissionCallbacks {
    public static void dispatchEmptyResult(
        OnPermissionCallback onPermissionCallback,
        @NonNull List list,
        boolean bl) {
    }
}
