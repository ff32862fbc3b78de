package com.dalletor.jimsdk.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class ConvertUtil {

    /**
     * 将字节数组转换为输入流
     * Converts a byte array to an InputStream.
     */
    public static InputStream toInputStream(byte[] bytes) {
        // Null and zero-length arrays both map to null, so callers cannot tell "no data" from
        // "missing" and must null-check the result.
        if (bytes != null && bytes.length > 0) {
            return new ByteArrayInputStream(bytes);
        } else {
            return null;
        }
    }

    /**
     * 字符串转换为字节数组（UTF-8编码）
     * Converts a string to a byte array using UTF-8 encoding.
     */
    public static byte[] toBytes(String content) {
        // A blank charset makes getSupportedCharset fall back to UTF-8; null input yields null,
        // not an empty array.
        return encodeToBytes(content, "");
    }

    /**
     * 字节数组转换为字符串
     * Converts a byte array to a string using the specified charset.
     */
    public static String decodeBytes(byte[] content, String charset) {
        if (content == null) {
            return null;
        }
        try {
            // Unknown or blank charset names are already swapped for UTF-8, so the catch branch is
            // reached only if the platform rejects a name it reported as supported.
            return new String(content, getSupportedCharset(charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Falls back to the platform default charset rather than failing.
            return new String(content);
        }
    }

    /**
     * 获取支持的字符集，默认UTF-8
     * Returns a supported charset, defaulting to UTF-8 if none is provided or supported.
     */
    public static String getSupportedCharset(String charset) {
        // A null, empty or whitespace-only name, or any name the runtime does not support,
        // resolves to "UTF-8"; this method never throws and never returns null.
        if (isBlank(charset) || !Charset.isSupported(charset)) {
            return "UTF-8";
        } else {
            return charset;
        }
    }

    /**
     * 判断字符串是否为空或只有空格
     * Checks if a string is null, empty, or contains only whitespace characters.
     */
    public static boolean isBlank(String charset) {
        if (charset == null) {
            return true;
        }
        int length = charset.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(charset.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 从输入流中读取所有字节
     * Reads all bytes from an InputStream.
     */
    public static byte[] readBytes(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = readToStream(inputStream);
        // Null stream or read failure gives an empty array, never null, unlike readToStream.
        return byteArrayOutputStream == null ? new byte[0] : byteArrayOutputStream.toByteArray();
    }

    /**
     * 读取输入流内容并写入ByteArrayOutputStream
     * Reads all bytes from an InputStream and writes them to a ByteArrayOutputStream.
     */
    public static ByteArrayOutputStream readToStream(InputStream inputStream) {
        // Returns null for a null stream; any IOException during reading also yields null and
        // drops bytes already read.
        if (inputStream == null) {
            return null;
        }
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (true) {
                // Reads in 8192-byte chunks until end of stream (-1); only the bytes actually read
                // are copied.
                int bytesRead = inputStream.read(buffer, 0, 8192);
                if (bytesRead != -1) {
                    byteArrayOutputStream.write(buffer, 0, bytesRead);
                } else {
                    return byteArrayOutputStream;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // The stream is always closed here, even on success, so callers must not reuse it.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 字符串转换为字节数组（根据指定字符集编码）
     * Converts a string to a byte array using the specified charset.
     */
    public static byte[] encodeToBytes(String content, String charset) {
        if (content == null) {
            return null;
        }
        try {
            return content.getBytes(getSupportedCharset(charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Uses the platform default charset if the resolved name is somehow rejected.
            return content.getBytes();
        }
    }

    /**
     * 字节数组转换为字符串（默认UTF-8编码）
     * Converts a byte array to a string using UTF-8 encoding.
     */
    public static String bytesToString(byte[] content) {
        return decodeBytes(content, "");
    }


}
