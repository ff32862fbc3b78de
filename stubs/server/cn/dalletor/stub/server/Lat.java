package cn.dalletor.stub.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

/**
 * The stand-in server's side of the liblat stand-in (stubs/liblat/lat.c): the same keyed transform in
 * Java. A key is SECRET + label + 0x00 + extra; keystream block i = SHA-256(key || be32(i)); the 4-byte
 * tag is SHA-256(key || 0xFFFFFFFF || plain); text = base64(cipher || tag), hex for the local store.
 */
public final class Lat {

    private static final String SECRET = "lat-stand-in/v1";

    private Lat() {
    }

    /** What LatM.dsw reads: one sensitive word. */
    public static String encryptSensitiveWord(String word) {
        return seal("dsw", "", word, false);
    }

    /** What LatM.dq reads: the content of a server-setup QR code. */
    public static String encryptQrContent(String content) {
        return seal("dq", "", content, false);
    }

    /** What LatM.dos reads: response data keyed by the tenant code. */
    public static String encryptData(String tenantCode, String data) {
        return seal("dos", tenantCode, data, false);
    }

    /** What LatM.dis reads: the system config. */
    public static String encryptConfig(String data) {
        return seal("dis", "", data, false);
    }

    /** What LatM.doi reads: data keyed by a caller key. */
    public static String encryptWithKey(String key, String data) {
        return seal("doi", key, data, false);
    }

    /** Reverses LatM.ep: returns encryptKey + secret as the app joined them, or null when not ours. */
    public static String decryptSecret(String text) {
        return open("ep", "", text, false);
    }

    /** Same as LatM.ep, for clients written in Java (tests). */
    public static String encryptSecret(String text) {
        return seal("ep", "", text, false);
    }

    /** LatM.ea / LatM.da: the local store keyed by the caller's key. */
    public static String encryptLocal(String key, String text) {
        return seal("sp", key, text, true);
    }

    public static String decryptLocal(String key, String text) {
        return open("sp", key, text, true);
    }

    /** Reverse of encryptData (LatM.dos). */
    public static String decryptData(String tenantCode, String text) {
        return open("dos", tenantCode, text, false);
    }

    /** LatM.isv: the request signature. */
    public static String sign(String tenantCode, String path, long timestamp) {
        MessageDigest md = sha();
        md.update(key("isv", tenantCode));
        md.update(bytes(path));
        md.update(("\n" + timestamp).getBytes(StandardCharsets.UTF_8));
        return hex(md.digest());
    }

    private static String seal(String label, String extra, String text, boolean asHex) {
        if (text == null) {
            return null;
        }
        byte[] key = key(label, extra);
        byte[] plain = bytes(text);
        byte[] out = Arrays.copyOf(plain, plain.length + 4);
        System.arraycopy(tag(key, plain), 0, out, plain.length, 4);
        xor(key, out, plain.length);
        return asHex ? hex(out) : Base64.getEncoder().encodeToString(out);
    }

    private static String open(String label, String extra, String text, boolean asHex) {
        if (text == null) {
            return null;
        }
        byte[] in;
        try {
            in = asHex ? unhex(text) : Base64.getDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (in.length < 4) {
            return null;
        }
        byte[] key = key(label, extra);
        int n = in.length - 4;
        xor(key, in, n);
        byte[] plain = Arrays.copyOf(in, n);
        byte[] tag = tag(key, plain);
        for (int i = 0; i < 4; i++) {
            if (tag[i] != in[n + i]) {
                return null;
            }
        }
        return new String(plain, StandardCharsets.UTF_8);
    }

    private static byte[] key(String label, String extra) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.writeBytes(bytes(SECRET));
        b.writeBytes(bytes(label));
        b.write(0);
        if (extra != null) {
            b.writeBytes(bytes(extra));
        }
        return b.toByteArray();
    }

    private static void xor(byte[] key, byte[] data, int n) {
        for (int off = 0, i = 0; off < n; off += 32, i++) {
            MessageDigest md = sha();
            md.update(key);
            md.update(new byte[]{(byte) (i >>> 24), (byte) (i >>> 16), (byte) (i >>> 8), (byte) i});
            byte[] block = md.digest();
            for (int j = 0; j < 32 && off + j < n; j++) {
                data[off + j] ^= block[j];
            }
        }
    }

    private static byte[] tag(byte[] key, byte[] plain) {
        MessageDigest md = sha();
        md.update(key);
        md.update(new byte[]{-1, -1, -1, -1});
        md.update(plain);
        return md.digest();
    }

    private static MessageDigest sha() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte x : b) {
            sb.append(Character.forDigit((x >> 4) & 15, 16)).append(Character.forDigit(x & 15, 16));
        }
        return sb.toString();
    }

    private static byte[] unhex(String s) {
        if (s.length() % 2 != 0) {
            throw new IllegalArgumentException("odd length");
        }
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16), lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hex");
            }
            b[i] = (byte) (hi << 4 | lo);
        }
        return b;
    }
}
