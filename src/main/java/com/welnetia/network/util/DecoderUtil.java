/*
 * Static helpers for decoding and hashing strings. It turns hex text into characters, joins
 * numbered hex fragments and decodes them, decrypts Base64 data with AES using a key taken from
 * SHA-1, and produces MD5 and SHA-256 hex digests. decodeSegments passes its joined hex to
 * hexToString, and deriveAesKey supplies the key for decryptAes.
 */
package com.welnetia.network.util;

import android.util.Base64;


import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DecoderUtil {

    /**
     * 16进制字符串转普通字符串（兼容单字符补零）
     */
    public static String hexToString(String hex) {
        StringBuilder sb = new StringBuilder();
        // Each pair of hex digits becomes one char; for example, "4142" gives "AB". An odd last
        // digit gets a '0' added after it, so "414" gives "A" followed by char 0x40.
        for (int i = 0; i < hex.length(); i += 2) {
            String str;
            if (i + 1 < hex.length()) {
                str = hex.substring(i, i + 2);
            } else {
                str = hex.charAt(i) + "0"; // 补零处理
            }
            int ascii = Integer.parseInt(str, 16);
            // A "00" pair stops decoding, so everything after it is dropped. Non-hex digits make
            // parseInt throw NumberFormatException.
            if (ascii == 0){
                break;
            }
            sb.append((char) ascii);
        }
        return sb.toString();
    }

    /**
     * 解析ipv6分片数据
     */
    public static String decodeSegments(List<String> ipv6List) {
        // 解析并排序
        List<Ipv6WithSequence> parsedList = new ArrayList<>();
        for (String item : ipv6List) {
            // The first two characters are a decimal sequence number, and the rest, with colons
            // removed, is hex. For example, "02:4344" gives key 2 and value "4344". Items shorter
            // than two characters throw an exception.
            int sortKey = Integer.parseInt(item.substring(0, 2)); // 提取序列号
            String value = item.substring(2).replace(":", "");    // 提取值

            // 使用构造函数初始化对象
            parsedList.add(new Ipv6WithSequence(sortKey, value));
        }
        // 按序列号排序
        parsedList.sort(Comparator.comparingInt(Ipv6WithSequence::getSortKey));

        // 合并结果
        StringBuilder hexBuilder = new StringBuilder();
        // After the stable sort, "02:4344" and "01:4142" are joined as "41424344", which decodes
        // to "ABCD".
        for (Ipv6WithSequence ipv6WithSequence : parsedList) {
            hexBuilder.append(ipv6WithSequence.getValue());
        }

        // 16进制转普通字符串
        return hexToString(hexBuilder.toString());
    }

    public static String decryptAes(String base64Data, String md5Key) throws Exception {
        // The key is the first 16 bytes of the SHA-1 digest of the UTF-8 key string, so this is
        // AES-128. A wrong key or bad padding makes doFinal throw.
        SecretKeySpec keySpec = deriveAesKey(md5Key);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        byte[] decoded = Base64.decode(base64Data, Base64.DEFAULT);
        // The plaintext bytes are decoded with the platform default charset.
        return new String(cipher.doFinal(decoded));
    }

    public static String md5Hex(String input) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(input.getBytes());
        StringBuilder hexBuilder = new StringBuilder();
        for (int i = 0; i < digest.length; i++) {
            // The input is encoded with the default charset. Each digest byte becomes two
            // lowercase hex digits, so the result is 32 characters long.
            if ((digest[i] & 0xFF) < 0x10) {
                hexBuilder.append("0" + Integer.toHexString(0xFF & digest[i]));
            } else {
                hexBuilder.append(Integer.toHexString(0xFF & digest[i]));
            }
        }
        return hexBuilder.toString();
    }

    public static SecretKeySpec deriveAesKey(String keyStr) throws Exception {
        byte[] keyBytes = keyStr.getBytes("UTF-8");
        MessageDigest sha = MessageDigest.getInstance("SHA-1");
        byte[] keyDigest = sha.digest(keyBytes);
        byte[] aesKey = Arrays.copyOf(keyDigest, 16);
        return new SecretKeySpec(aesKey, "AES");
    }

    /**
     * @param input 明文字符串
     * @return 64 位小写 16 进制摘要
     */
    public static String sha256Hex(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // 字节 -> 16 进制字符串
            byte[] bytes = digest.digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                String hex = Integer.toHexString(b & 0xff);
                // Pads single-digit bytes, so 0x0a becomes "0a" and the output stays 64 characters
                // long.
                if (hex.length() == 1) sb.append('0');
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Returns an empty string instead of throwing when SHA-256 is not available.
            return "";
        }
    }

    // 存储序列号和值的静态内部类
    public static class Ipv6WithSequence {
        public final int sortKey;
        public final String value;

        public String getValue() {
            return value;
        }

        public Ipv6WithSequence(int sortKey, String value) {
            this.sortKey = sortKey;
            this.value = value;
        }

        public int getSortKey() {
            return sortKey;
        }
    }

}
