// Stand-in for the XXPermissions library (com.hjq.permissions, not served by any registry), on Android's runtime-permission API.
package com.hjq.permissions;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Permission requests: {@code XXPermissions.with(context).permission(..).request(callback)}. */
public final class XXPermissions {

    /** Used when a request names no interceptor: ask at once, pass the results on. */
    private static final OnPermissionInterceptor DEFAULT_INTERCEPTOR = new OnPermissionInterceptor() {};

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();
    private OnPermissionInterceptor mInterceptor;

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(@NonNull Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(@Nullable String... permissions) {
        if (permissions != null) {
            return permission(Arrays.asList(permissions));
        }
        return this;
    }

    public XXPermissions permission(@Nullable List<String> permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (permission != null && !mPermissions.contains(permission)) {
                    mPermissions.add(permission);
                }
            }
        }
        return this;
    }

    public XXPermissions interceptor(@Nullable OnPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    /** Skips the library's checks of the manifest; this stand-in makes none. */
    public XXPermissions unchecked() {
        return this;
    }

    public void request(@Nullable OnPermissionCallback callback) {
        Activity activity = findActivity(mContext);
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || mPermissions.isEmpty()) {
            return;
        }
        OnPermissionInterceptor interceptor = mInterceptor != null ? mInterceptor : DEFAULT_INTERCEPTOR;
        List<String> permissions = new ArrayList<>(mPermissions);
        if (isGranted(activity, permissions)) {
            interceptor.grantedPermissionRequest(activity, permissions, permissions, true, callback);
            interceptor.finishPermissionRequest(activity, permissions, true, callback);
            return;
        }
        interceptor.launchPermissionRequest(activity, permissions, callback);
    }

    public static boolean isGranted(@NonNull Context context, @NonNull String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(@NonNull Context context, @NonNull List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static List<String> getDenied(@NonNull Context context, @NonNull List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Opens the app's settings page, where the user can grant the permissions by hand. */
    public static void startPermissionActivity(@NonNull Activity activity, @NonNull List<String> permissions) {
        // Ignores the permission list and always opens the app-details settings page, whereas the
        // library picks a settings page to suit the permissions asked for.
        activity.startActivity(PermissionPageFragment.getSettingsIntent(activity));
    }

    /** Like {@link #startPermissionActivity(Activity, List)}, reporting whether they are granted on return. */
    public static void startPermissionActivity(@NonNull Activity activity, @NonNull List<String> permissions,
                                               @Nullable OnPermissionPageCallback callback) {
        PermissionPageFragment.launch(activity, permissions, callback);
    }

    static boolean isGranted(Context context, String permission) {
        if (Permission.POST_NOTIFICATIONS.equals(permission) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            return manager == null || manager.areNotificationsEnabled();
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the system can be asked for the permission on this Android version. */
    static boolean isRuntimePermission(String permission) {
        // Every name except notifications below Android 13 counts as runtime here, so special
        // permissions such as SYSTEM_ALERT_WINDOW would go to requestPermissions; the library
        // treats those as special and sends the user to their settings page instead.
        return !Permission.POST_NOTIFICATIONS.equals(permission) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    private static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
