/*
 * Builds the folder prefix for an uploaded object from an int upload category, with chat media
 * placed under a folder for the current day. buildObjectPath adds an "attachment" prefix for
 * config type "2" and otherwise returns what getFolderForType gives. getFolderForType calls
 * replaceDatePlaceholder for the chat categories only.
 */
package com.dalletor.base.oss;

import android.text.format.DateFormat;

public class OssPathFactory {

    // 将 {date} 替换为当前日期（yyyyMMdd）
    public static String replaceDatePlaceholder(String pathTemplate) {
        // Read from the device clock on every call, so the folder follows the local day at the
        // moment the path is built.
        String currentDate = DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
        return pathTemplate.replace("{date}", currentDate);
    }

    // 根据配置类型和类别构建对象存储路径
    public static String buildObjectPath(String ossConfigType, int type) {
        // Only config type "2" gets the prefix, and no separator is added, so category 1 gives
        // "attachmentavatar/".
        if ("2".equals(ossConfigType)) {
            return "attachment" + getFolderForType(type);
        }
        return getFolderForType(type);
    }

    // 根据类别获取对应的文件夹名
    public static String getFolderForType(int type) {
        if (type == 1) {
            return "avatar/";
        }
        if (type == 2) {
            return "avatar_group/";
        }
        if (type == 3) {
            return "background/";
        }
        if (type == 10) {
            return "universal/";
        }
        if (type == 11) {
            return "tag/";
        }
        String pathTemplate;
        switch (type) {
            case 5:
                pathTemplate = "chat/{date}/shortvideo/";
                break;
            case 6:
                pathTemplate = "chat/{date}/voice/mp3/";
                break;
            case 7:
                pathTemplate = "chat/{date}/file/";
                break;
            case 8:
                pathTemplate = "chat/{date}/stickers/";
                break;
            // Any category not matched above, such as 4 or 9, falls through to the dated image
            // folder.
            default:
                pathTemplate = "chat/{date}/image/";
                break;
        }
        return replaceDatePlaceholder(pathTemplate);
    }
}
