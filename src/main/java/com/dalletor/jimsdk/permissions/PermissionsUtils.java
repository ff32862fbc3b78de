/*
 * Gives SDK code one entry point for runtime permissions. Fixed permission groups, chosen per
 * Android version, all pass into requestPermissions. requestPermissions answers at once when
 * everything is already granted; otherwise it runs an XXPermissions request against the top
 * activity through a new PermissionInterceptor. Results collapse into PermissionsCallback:
 * onGranted only when every requested permission is granted, onDenied in every other case. Alias
 * methods route to the same group requests.
 */
package com.dalletor.jimsdk.permissions;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.drasano.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionsUtils {

    public static void requestAudioAndCamera(final PermissionsCallback callback){
        requestPermissions(callback, "android.permission.RECORD_AUDIO", "android.permission.CAMERA");
    }

    /**
     * The context comes from the JIMSdk configuration, falling back to the application context
     * when none is set. The result is true only when every listed permission is granted.
     */
    public static boolean isPermissionGranted(String ...permissions){
        Context context = JIMSdk.getInstance().getConfigManager().getContext();
        if(context == null){
            context = Utils.getApp().getApplicationContext();
        }
        return XXPermissions.isGranted(context, permissions);
    }

    public static void requestPermissions(final PermissionsCallback callback, String ...permissionsArray) {
        // The varargs array is copied into a list for logging and for the XXPermissions builder.
        List<String> permissions = new ArrayList<>(Arrays.asList(permissionsArray));
        Logger.logDebugMessage("PermissionsUtils      checkPermissions start, permissions= " + permissions);
        // 开始申请
        if (isPermissionGranted(permissionsArray)) {
            Logger.logDebugMessage("PermissionsUtils      checkPermissions result, isPermissionGranted, permissions= " + permissions);
            callback.onGranted(permissions);
        } else {
            // Each request uses a new interceptor without a hint, so its popup text is always
            // derived from the denied permissions.
            XXPermissions.with(ActivityUtils.getTopActivity())
                    // 申请多个权限
                    .permission(permissions)
                    // 设置权限请求拦截器
                    .interceptor(new PermissionInterceptor())
                    // 设置不触发错误检测机制（局部设置）
                    .unchecked()
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            Logger.logDebugMessage("PermissionsUtils       checkPermissions result, onGranted, permissions= " + permissions + ", allGranted= " + all);
                            // A partial grant counts as denial. For example, camera granted but
                            // audio refused ends in onDenied.
                            if (all) {
                                callback.onGranted(permissions);
                            } else {
                                callback.onDenied();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            Logger.logDebug("PermissionsUtils      checkPermissions result, onDenied, permissions= " + permissions + ", doNotAskAgain= " + never);
                            // Ordinary and permanent denials both end here in the same onDenied.
                            // The settings dialog for permanent ones comes from the interceptor,
                            // not from this callback.
                            callback.onDenied();
                        }
                    });
        }
    }

    public static void requestCameraAndStorage(final PermissionsCallback callback){
        String[] permissions;
        // From API 33, storage access is requested as image and video media permissions. Older
        // versions request read and write external storage.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        } else {
            permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }
        requestPermissions(callback, permissions);
    }

    public static void requestStorage(final PermissionsCallback callback){
        String[] permissions;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        } else {
            permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }
        requestPermissions(callback, permissions);
    }

    public static void requestAudio(final PermissionsCallback callback){
        requestPermissions(callback, "android.permission.RECORD_AUDIO");
    }
    // Names the callers use for the requests above

    public static void requestStoragePermission(final PermissionsCallback callback) {
        requestStorage(callback);
    }

    public static void requestStoragePermissions(final PermissionsCallback callback) {
        requestStorage(callback);
    }

    /**
     * Storage access, which saving or sharing a picture needs.
     */
    public static void request(final PermissionsCallback callback) {
        requestStorage(callback);
    }

    /**
     * Microphone and camera, which a call needs.
     */
    public static void requestCallPermissions(final PermissionsCallback callback) {
        requestAudioAndCamera(callback);
    }

    public static void requestAudioPermission(final PermissionsCallback callback) {
        requestAudio(callback);
    }

    /**
     * 权限回调结果
     */
    public static abstract class PermissionsCallback {

        /**
         * Both methods default to no-ops, so a subclass overrides only what it needs. onDenied
         * receives no list of the refused permissions.
         */
        public void onGranted(@NonNull List<String> permissions) {}

        public void onDenied() {}

    }

}
