package com.dalletor.base.oss.minio;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Upload token of the file gateway: SHA-256 (lower-case hex) of the gateway's public key followed
 * by the object name; the gateway recomputes it to accept the upload.
 */
public class EncryptUtil {

    public static String encrypt(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
