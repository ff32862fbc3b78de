/*
 * Turns a possibly XOR-scrambled stream into a readable one. A stream that starts with the bytes
 * ConvertUtil.toBytes gives for "XOR" is treated as encrypted. After those marker bytes, the first
 * 128 bytes are replaced by themselves XORed with the last 256 bytes, cycled, and the rest is
 * copied unchanged. getDecryptedStream does this in memory when twice the length fits Glide's
 * bitmap pool maximum, and through temporary files in the external cache otherwise. Unmarked
 * streams come back readable from their first byte. decryptFile applies this to a file and
 * replaces it with a "d_" copy.
 */
package com.dalletor.jimsdk.utils;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.dalletor.jimsdk.jetim.JIMSdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.Arrays;

/**
 * 异或加密算法
 */
public class XORCipherUtil {

    /**
     * 获取解密流
     */
    public static InputStream getDecryptedStream(InputStream data, long len) throws IOException {
        // Example: with a pool maximum of 1 000 000, len 600 000 gives 1 200 000, which takes the
        // file path; len 400 000 stays in memory.
        long maxBytes = Glide.get(Utils.getApp()).getBitmapPool().getMaxSize();
        byte[] head = ConvertUtil.toBytes("XOR");
        if (len * 2 > maxBytes) {
            PushbackInputStream pis = null;
            byte[] magicBytes = null;
            if (!(data instanceof FileInputStream)) {
                // The pushback buffer must hold the marker bytes for unreading. Its size is capped
                // at 1 MiB, and len is cast to int.
                int headLen = Math.min((int) len, 1024 * 1024);
                pis = new PushbackInputStream(data, headLen);
                // Reads up to 3 bytes; a shorter result never matches the marker.
                magicBytes = readMagicPushback(pis);
            } else {
                magicBytes = readMagic(data);
            }
            //判断是否加密
            if (startsWithMagic(magicBytes, head)) {
                // The temp name comes from currentTimeMillis. "tempN" holds the rest of the
                // stream, and "tempNtemp" receives the decrypted output.
                String temp = JIMSdk.getInstance().getConfigManager().getContext().getExternalCacheDir().getAbsolutePath() + "/temp" + System.currentTimeMillis();
                // The marker bytes were already consumed from data, so srcFile starts at the
                // encrypted payload.
                File srcFile = writeStreamToFile(data, temp);
                byte[] key = computeFileKey(srcFile);
                File cache = new File(temp + "temp");
                RandomAccessFile outCache = new RandomAccessFile(cache, "rw");
                // The key takes the place of the first 128 bytes, and copying resumes at offset
                // 128.
                outCache.write(key);
                RandomAccessFile inCache = new RandomAccessFile(srcFile, "r");
                inCache.seek(128);
                // 分块处理数据
                byte[] buffer = new byte[8192];
                int decodeLen;
                while ((decodeLen = inCache.read(buffer)) != -1) {
                    outCache.write(buffer, 0, decodeLen);
                }
                InputStream inputStream = new FileInputStream(cache);
                inCache.close();
                outCache.close();
                FileUtils.delete(srcFile);
                FileUtils.delete(cache);
                return inputStream;
            } else {
                if (data instanceof FileInputStream) {
                    FileChannel channel = ((FileInputStream) data).getChannel();
                    // Rewinds the channel to undo the marker read, so the caller gets the file
                    // from byte 0.
                    channel.position(0);
                } else {
                    if (pis != null) {
                        // Pushes the marker bytes back so the returned stream starts at the
                        // original first byte.
                        pis.unread(magicBytes, 0, magicBytes.length);
                        return pis;
                    }
                }
                return data;
            }
        } else {
            //数据较小时整体读入内存解密
            byte[] srcData = ConvertUtil.readBytes(data);
            byte[] magicBytes = ConvertUtil.toBytes("XOR");
            if (startsWithMagic(srcData, magicBytes)) {
                // Strips the marker, because decryptBytes expects only the payload.
                byte[] ciphered = ArrayUtil.copyByteRange(srcData, magicBytes.length, srcData.length);
                byte[] decodeData = decryptBytes(ciphered);
                if (decodeData != null) {
                    return ConvertUtil.toInputStream(decodeData);
                }
            }
            // Unmarked data, or a null decrypt result, is returned unchanged.
            return ConvertUtil.toInputStream(srcData);
        }

    }


    /**
     * 读取解密的key
     */

    public static byte[] computeFileKey(File srcFile) throws IOException {
        // The key is as long as the head: 128 bytes, or fewer for short files.
        Pair<byte[], byte[]> headAndTail = readHeadAndTail(srcFile);
        byte[] key = xorBytes(headAndTail.first, headAndTail.second);
        return key;
    }

    /*
     * 读取数据的前128个字节
     */
    public static byte[] readHead128(File file) throws IOException {
        FileInputStream fis = new FileInputStream(file);
        byte[] buffer = new byte[128];
        // 读取最多 128 字节，实际可能少于 128
        int bytesRead = fis.read(buffer);
        fis.close();
        // 处理文件开头不满 128 字节的情况
        if (bytesRead < 128) {
            return Arrays.copyOf(buffer, bytesRead);
        } else {
            return buffer;
        }
    }


    /**
     * 读取数据的最后的256个字节
     * 处理文件结尾小于 256 字节的情况
     */
    public static byte[] readTail256(File file) throws IOException {
        long fileSize = file.length();
        // For files under 256 bytes the whole file is the tail, so head and tail overlap.
        if (fileSize < 256) {
            FileInputStream fis = new FileInputStream(file);
            byte[] buffer = new byte[(int) fileSize];
            fis.read(buffer);
            fis.close();
            return buffer;
        } else {
            java.io.RandomAccessFile raf = new java.io.RandomAccessFile(file, "r");
            // 确保不越界
            raf.seek(Math.max(0, fileSize - 256));
            byte[] buffer = new byte[256];
            int bytesRead = raf.read(buffer);
            raf.close();
            if (bytesRead < 256) {
                return Arrays.copyOf(buffer, bytesRead);
            } else {
                return buffer;
            }
        }
    }

    /**
     * 得到解密的标志位
     */
    public static byte[] readMagic(InputStream inputStream) throws IOException {
        // Consumes up to 3 bytes. Callers must rewind or push them back when the stream is not
        // encrypted.
        byte[] result = new byte[3];
        int read = inputStream.read(result);
        if (read < 3) {
            return Arrays.copyOf(result, read);
        } else {
            return result;
        }
    }


    /**
     * Same read done through the pushback wrapper, so the bytes can be unread.
     */
    public static byte[] readMagicPushback(PushbackInputStream inputStream) throws IOException {
        byte[] result = new byte[3];
        int read = inputStream.read(result);
        if (read < 3) {
            return Arrays.copyOf(result, read);
        } else {
            return result;
        }
    }

    /**
     * 获取加密字节的key
     */
    public static Pair<byte[], byte[]> readHeadAndTail(File file) throws IOException {
        byte[] head = readHead128(file);
        byte[] tail = readTail256(file);
        return new Pair<>(head, tail);
    }

    /**
     * 对字节流进行异或运算
     */
    public static byte[] xorBytes(byte[] data, byte[] key) {
        // Null or empty input returns the data array itself, not a copy.
        if (data == null || data.length == 0 || key == null || key.length == 0) {
            return data;
        }

        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // 循环使用密钥进行异或
            int keyIndex = i % key.length;
            result[i] = (byte) (data[i] ^ key[keyIndex]);
        }
        return result;
    }

    /**
     * 对加密的字节解密
     */
    public static byte[] decryptBytes(byte[] needDecrypt) {
        // In-memory version of the large-stream path. The first 128 bytes XORed with the last 256
        // are put in front of everything from offset 128.
        byte[] headByte = ArrayUtil.copyByteRange(needDecrypt, 0, 128);
        byte[] tailByte = ArrayUtil.copyByteRange(needDecrypt, needDecrypt.length - 256, needDecrypt.length);
        byte[] key = XORCipherUtil.xorBytes(headByte, tailByte);
        byte[] decodeByte = ArrayUtil.insert(ArrayUtil.copyByteRange(needDecrypt, 128, needDecrypt.length), 0, key);
        return decodeByte;
    }

    /**
     * 解密文件，删除原文件并返回解密后文件的路径
     */
    public static String decryptFile(String path) throws IOException {
        File file = new File(path);
        InputStream inputStream = XORCipherUtil.getDecryptedStream(new FileInputStream(path), file.length());
        // The output is written next to the input as d_ plus the original name.
        File outputFile = new File(file.getParent(), "d_" + file.getName());
        FileOutputStream fos = new FileOutputStream(outputFile);
        byte[] buffer = new byte[1024];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            fos.write(buffer, 0, read);
        }
        fos.close();
        if (file.exists()) {
            // The original is removed only after the copy finishes, so an exception while writing
            // leaves it in place.
            file.delete();
        }
        return outputFile.getPath();
    }


    @NonNull
    public static File writeStreamToFile(InputStream getStream, String temp) throws IOException {
        // 将 InputStream 的内容读取并写入到临时文件
        File srcFile = new File(temp);
        // Copies in 1 KB chunks until end of stream; getStream is left open for the caller.
        FileOutputStream fos = new FileOutputStream(srcFile);
        byte[] buffer = new byte[1024];
        int read;
        while ((read = getStream.read(buffer)) != -1) {
            fos.write(buffer, 0, read);
        }
        fos.close();
        return srcFile;
    }

    /**
     * 是否需要解密
     */
    public static boolean startsWithMagic(byte[] src, byte[] magic) {
        if (src == null || magic == null || src.length < magic.length) {
            return false;
        }
        // Only a prefix of src, up to index 500, is converted to text and compared with the marker
        // text.
        String srcString = ConvertUtil.bytesToString(ArrayUtil.copyByteRange(src, 0, 500));
        String magicString = ConvertUtil.bytesToString(magic);
        return srcString.startsWith(magicString);
    }
}
