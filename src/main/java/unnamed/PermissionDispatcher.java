/*
 * Static helpers around permission requests: one starts the request through
 * PermissionFragment.launch, and two pass granted or denied results to an optional callback.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.PermissionFragment;

import java.util.List;

public final class PermissionDispatcher {
    public static void requestPermissions(
        OnPermissionInterceptor onPermissionInterceptor,
        @NonNull Activity activity,
        @NonNull List list,
        @Nullable OnPermissionCallback onPermissionCallback) {
        // The argument order changes here: activity and list first, then the interceptor, then the
        // callback.
        PermissionFragment.launch(
            activity,
            list,
            onPermissionInterceptor,
            onPermissionCallback
        );
    }

    /**
     * Every argument is ignored; no request is started.
     */
    public static void noOpRequest(
        OnPermissionInterceptor onPermissionInterceptor,
        @NonNull Activity activity,
        @NonNull List list,
        boolean bl,
        @Nullable OnPermissionCallback onPermissionCallback) {
    }

    public static void notifyGranted(
        OnPermissionInterceptor onPermissionInterceptor,
        @NonNull Activity activity,
        @NonNull List list,
        @NonNull List list2,
        boolean bl,
        @Nullable OnPermissionCallback onPermissionCallback) {
        // A null callback ends the call with nothing delivered.
        if (onPermissionCallback == null) {
            return;
        }
        // Only the second list and the flag reach onGranted; the interceptor, activity and first
        // list are not passed on.
        onPermissionCallback.onGranted(
            list2,
            bl
        );
    }

    public static void notifyDenied(
        OnPermissionInterceptor onPermissionInterceptor,
        @NonNull Activity activity,
        @NonNull List list,
        @NonNull List list2,
        boolean bl,
        @Nullable OnPermissionCallback onPermissionCallback) {
        // The same null check as notifyGranted, so a missing callback means nothing is delivered.
        if (onPermissionCallback == null) {
            return;
        }
        // The denied result carries the second list and the flag.
        onPermissionCallback.onDenied(
            list2,
            bl
        );
    }
}
