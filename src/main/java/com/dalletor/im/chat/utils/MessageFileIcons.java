/*
 * Maps lowercase file extensions to message file icons and to uppercase type labels; unknown
 * extensions get a generic icon and a "?" label.
 */
package com.dalletor.im.chat.utils;

import com.dalletor.im.chat.R;
import com.owen.im.internal.cache.file.FileUtil;

import java.util.HashMap;
import java.util.Map;

public class MessageFileIcons {
    /**
     * Filled once in the static block; keys are lowercase, so a lookup must lowercase the
     * extension first, as both methods here do.
     */
    public static final Map<String, Integer> iconsByExtension;


    static {
        final Map<String, Integer> aMap = new HashMap<>();
        iconsByExtension = aMap;

        // Spreadsheets, slides, PDF and plain text all share the document icon.
        aMap.put("xls", R.drawable.ic_message_file_doc);
        aMap.put("xlsx", R.drawable.ic_message_file_doc);

        aMap.put("ppt", R.drawable.ic_message_file_doc);
        aMap.put("pptx", R.drawable.ic_message_file_doc);

        aMap.put("doc", R.drawable.ic_message_file_doc);
        aMap.put("docx", R.drawable.ic_message_file_doc);
        aMap.put("pdf", R.drawable.ic_message_file_doc);
        aMap.put("txt", R.drawable.ic_message_file_doc);

        aMap.put("zip", R.drawable.ic_message_file_zip);
        aMap.put("rar", R.drawable.ic_message_file_zip);
        aMap.put("7z", R.drawable.ic_message_file_zip);

        aMap.put("mp4", R.drawable.ic_message_file_vid);
        aMap.put("mov", R.drawable.ic_message_file_vid);
        aMap.put("avi", R.drawable.ic_message_file_vid);

        aMap.put("mp3", R.drawable.ic_message_file_aud);
        aMap.put("flac", R.drawable.ic_message_file_aud);
        aMap.put("ape", R.drawable.ic_message_file_aud);
        aMap.put("wav", R.drawable.ic_message_file_aud);

        aMap.put("png", R.drawable.ic_message_file_img);
        aMap.put("jpg", R.drawable.ic_message_file_img);
        aMap.put("jpeg", R.drawable.ic_message_file_img);
        aMap.put("gif", R.drawable.ic_message_file_img);
        aMap.put("heif", R.drawable.ic_message_file_img);
        aMap.put("heic", R.drawable.ic_message_file_img);
    }

    /**
     * 根据文件扩展名获取文件类型标签
     * @param filename
     * @return
     */
    public static String getFileTypeLabel(String filename){
        String extension = FileUtil.getExtension(filename).toLowerCase();
        // Only extensions with a mapped icon keep their name, and all others become "?". For
        // example, "Pdf" lowercases to "pdf", matches, and returns "PDF", while "exe" returns "?".
        if (iconsByExtension.get(extension) == null) {
            extension = "?";
        }
        return extension.toUpperCase();
    }

    /***
     * 根据文件扩展名获取文件图标资源ID
     * @param filename
     * @return
     */
    public static int getFileIconRes(String filename) {
        String extension = FileUtil.getExtension(filename).toLowerCase();
        Integer integer = iconsByExtension.get(extension);
        // Unmapped extensions fall back to the unknown-file icon rather than 0.
        return integer == null ? R.drawable.ic_message_file_unknown : integer;
    }
}
