/*
 * Converts Android permission strings into localized display names for popups and toasts.
 * getPermissionName maps a single permission. getPermissionNames maps a list to distinct names in
 * first-seen order, skipping unknown permissions. joinPermissionNames joins names with the
 * localized comma. The two mappings disagree on media and all-file permissions: getPermissionName
 * always names them, while getPermissionNames includes them only from API 33 and API 30
 * respectively.
 */
package com.dalletor.jimsdk.permissions;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限名称获取工具类
 */
@SuppressWarnings("SpellCheckingInspection")
public final class PermissionNameConvert {

    /**
     * Null context or permission returns "" before the switch is reached. The context is checked
     * only for null, since the strings come from StringUtils.
     */
    @NonNull
    public static String getPermissionName(Context context, String permission) {
        if (context == null) {
            return "";
        }
        if (permission == null) {
            return "";
        }
        // Several permissions share one name; for example, all six phone-related permissions give
        // the same phone name. This shared name is what lets callers deduplicate by name.
        switch (permission) {
            case "android.permission.READ_EXTERNAL_STORAGE":
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                return StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_storage);
            case "android.permission.CAMERA":
                return StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_camera);
            case "android.permission.RECORD_AUDIO":
                return StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_microphone);
            case "android.permission.READ_PHONE_STATE":
            case "android.permission.CALL_PHONE":
            case "android.permission.READ_PHONE_NUMBERS":
            case "android.permission.ANSWER_PHONE_CALLS":
            case "android.permission.USE_SIP":
            case "com.android.voicemail.permission.ADD_VOICEMAIL":
                return StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_phone);
            // All-file access gets its own name, separate from the storage name used by
            // READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE.
            case "android.permission.MANAGE_EXTERNAL_STORAGE":
                return StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_all_file_access);
            case "android.permission.READ_MEDIA_IMAGES":
            case "android.permission.READ_MEDIA_VIDEO":
            case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
                return StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_image_and_video);
            case "android.permission.READ_MEDIA_AUDIO":
                return StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_music_and_audio);
            default:
                return "";
        }
    }

    /**
     * 获取权限对应名称（去重）
     */
    @NonNull
    public static List<String> getPermissionNames(Context context, List<String> permissions) {
        // The same fresh list is returned empty when either argument is null.
        List<String> noRepeatPermissionName = new ArrayList<>();
        if (context == null) {
            return noRepeatPermissionName;
        }
        if (permissions == null) {
            return noRepeatPermissionName;
        }
        for (String permission : permissions) {
            // A null element in the list makes this switch throw NullPointerException.
            switch (permission) {
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":{
                    final String permissionName = StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_storage);
                    // The contains check keeps first-seen order without duplicates. For example,
                    // [READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA] becomes [storage,
                    // camera].
                    if (!noRepeatPermissionName.contains(permissionName)) {
                        noRepeatPermissionName.add(permissionName);
                    }
                    break;
                }
                case "android.permission.RECORD_AUDIO": {
                    final String permissionName = StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_microphone);
                    if (!noRepeatPermissionName.contains(permissionName)) {
                        noRepeatPermissionName.add(permissionName);
                    }
                    break;
                }
                case "android.permission.CAMERA": {
                    final String permissionName = StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_camera);
                    if (!noRepeatPermissionName.contains(permissionName)) {
                        noRepeatPermissionName.add(permissionName);
                    }
                    break;
                }
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.ANSWER_PHONE_CALLS":
                case "android.permission.USE_SIP":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":{
                    final String permissionName = StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_phone);
                    if (!noRepeatPermissionName.contains(permissionName)) {
                        noRepeatPermissionName.add(permissionName);
                    }
                    break;
                }
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":{
                    // Below API 33 these permissions add nothing. A list of only media permissions
                    // then yields an empty list, and callers fall back to their generic text.
                    if (Build.VERSION.SDK_INT >= 33) {
                        final String permissionName = StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_image_and_video);
                        if (!noRepeatPermissionName.contains(permissionName)) {
                            noRepeatPermissionName.add(permissionName);
                        }
                    }
                    break;
                }
                case "android.permission.READ_MEDIA_AUDIO":{
                    if (Build.VERSION.SDK_INT >= 33) {
                        final String permissionName = StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_music_and_audio);
                        if (!noRepeatPermissionName.contains(permissionName)) {
                            noRepeatPermissionName.add(permissionName);
                        }
                    }
                    break;
                }
                case "android.permission.MANAGE_EXTERNAL_STORAGE":{
                    // The all-file access name is added only on API 30 and above.
                    if (Build.VERSION.SDK_INT >= 30) {
                        final String permissionName = StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_all_file_access);
                        if (!noRepeatPermissionName.contains(permissionName)) {
                            noRepeatPermissionName.add(permissionName);
                        }
                    }
                    break;
                }
                // Unrecognized permissions, such as ACCESS_MEDIA_LOCATION, add no name.
                default:
                    break;
            }
        }
        return noRepeatPermissionName;
    }

    /**
     * A null or empty list gives the unknown-permission text, never an empty string.
     */
    public static String joinPermissionNames(Context context, List<String> permissions) {
        if (permissions == null || permissions.isEmpty()) {
            return StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_unknown);
        }
        StringBuilder builder = new StringBuilder();
        for (String permission : permissions) {
            // The comma is placed between names only. For example, [camera, microphone] gives
            // "camera" + comma + "microphone".
            if (builder.length() == 0) {
                builder.append(permission);
            } else {
                builder.append(StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_comma)).append(permission);
            }
        }
        return builder.toString();
    }
}
