/*
 * Maps Android permission strings to localized explanation text and builds a multi-line block with
 * one "name: description" line per distinct permission name. getPermissionDescription picks one of
 * four description resources by permission group. joinPermissionDescriptions takes the display
 * name for each permission from PermissionNameConvert and pairs it with that description. Names
 * and descriptions are grouped differently: READ_MEDIA_AUDIO gets the microphone description but
 * the music-and-audio name.
 */
package com.dalletor.jimsdk.permissions;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *    权限描述获取工具类
 */
public final class PermissionDescriptionConvert {

    /**
     * Storage, camera, audio and phone permissions map to four description resources, and any
     * other permission yields an empty string. The text is resolved through StringUtils, not
     * through the passed context.
     */
    @NonNull
    public static String getPermissionDescription(Context context, String permission) {
        // A null permission makes this switch throw NullPointerException.
        switch (permission) {
            case "android.permission.MANAGE_EXTERNAL_STORAGE":
            case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
            case "android.permission.READ_EXTERNAL_STORAGE":
            case "android.permission.READ_MEDIA_IMAGES":
            case "android.permission.READ_MEDIA_VIDEO":
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                return StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_description_storage);
            case "android.permission.CAMERA":
                return StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_description_camera);
            case "android.permission.READ_MEDIA_AUDIO":
            case "android.permission.RECORD_AUDIO":
                return StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_description_microphone);
            case "android.permission.READ_PHONE_STATE":
            case "android.permission.CALL_PHONE":
            case "android.permission.READ_PHONE_NUMBERS":
            case "android.permission.ANSWER_PHONE_CALLS":
            case "android.permission.USE_SIP":
            case "com.android.voicemail.permission.ADD_VOICEMAIL":
                return StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_description_phone);
            default:
                return "";
        }
    }

    /**
     * 拼接权限描述
     * 相同的权限名称只需要一条记录
     */
    public static String joinPermissionDescriptions(Context context, List<String> permissions) {
        final StringBuilder builder = new StringBuilder();
        final List<String> permissionArray = new ArrayList<>();
        for (String permission : permissions) {
            final String permissionName = PermissionNameConvert.getPermissionName(context, permission);
            // Lines are deduplicated by display name, so the first permission of a group decides
            // the line. For example, READ_EXTERNAL_STORAGE followed by WRITE_EXTERNAL_STORAGE
            // gives a single storage line. Permissions with no known name all share the empty
            // name, so at most one such line appears.
            if (!permissionArray.contains(permissionName)) {
                permissionArray.add(permissionName);
                builder.append(permissionName)
                        .append(StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_colon))
                        .append(getPermissionDescription(context, permission))
                        .append("\n");
            }
        }
        // Trimming drops the trailing newline of the last line. An empty permission list gives an
        // empty string.
        return builder.toString().trim();
    }
}
