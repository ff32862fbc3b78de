/*
 * Turns a video path or URL into a local playable file on an IO thread and hands the resulting
 * path to the listener. Inputs that are not http URLs come back unchanged. For http URLs the
 * cache_video folder is checked first for a decrypted "d_d_" copy, then for an encrypted "d_"
 * copy. Each copy counts as valid only when its size equals the remote HEAD content length minus
 * 3. Failing both, the source is downloaded into the "d_" file and decrypted into the "d_d_" file.
 * A null result means every step failed.
 */
package com.dalletor.mediapick;

import android.content.Context;
import android.net.Uri;

import com.dalletor.jimsdk.utils.XORCipherUtil;
import com.drasano.LoganHelper;
import com.luck.picture.lib.basic.PictureContentResolver;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class CacheVideoFileUtils {

    /**
     * @param pathOrUrl  当前媒体资源路径或网络地址
     * @param name       生成的文件保存名称
     */
    public static void cacheVideo(Context context, String pathOrUrl, String time_value, String name, OnCallbackListener<String> listener) {
        // The HEAD request, download and decryption run in doInBackground off the main thread, and
        // onSuccess then receives its return value.
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
            public final boolean isCacheValid(File cacheFile, String inputUrl) {
                try {
                    long remoteLength = fetchRemoteLength(inputUrl);
                    // 本地缓存文件大小应为远程文件大小减 3
                    long targetSize = remoteLength - 3;
                    // Worked example: a remote length of 1003 accepts only a 1000-byte cache file.
                    // An unknown length of -1 gives -4, so the cache is rejected and the file is
                    // fetched again.
                    return cacheFile.length() == targetSize && targetSize > 0;
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }

            public final long fetchRemoteLength(String inputUrl) throws IOException {
                // Non-http input reports -1, which the caller turns into a negative target that
                // always fails validation.
                if (!PictureMimeType.isHasHttp(inputUrl)) return -1;
                HttpURLConnection conn = (HttpURLConnection) new URL(inputUrl).openConnection();
                conn.setRequestMethod("HEAD");
                conn.connect();
                // HttpURLConnection gives -1 when no Content-Length header is sent, so such a
                // resource never matches an existing cache file.
                long len = conn.getContentLength();
                conn.disconnect();
                return len;
            }

            @Override
            public String doInBackground() {
                try {
                    // Local paths and content URIs are used as they stand, with no caching or
                    // decryption.
                    if (!PictureMimeType.isHasHttp(pathOrUrl)) return pathOrUrl;
                    // Any exception in this block, including one from the cache directory lookup,
                    // ends in the catch below and yields null.
                    String cachePath = context.getExternalCacheDir().getAbsolutePath() + "/cache_video/";
                    File dFile = new File(cachePath, "d_" + name);
                    File d_dFile = new File(cachePath, "d_d_" + name);

                    // 已有有效解密缓存：直接返回
                    if (d_dFile.exists() && isCacheValid(d_dFile, pathOrUrl)) {
                        return d_dFile.getAbsolutePath();
                    }

                    // 若存在加密缓存且校验通过：直接本地解密返回
                    if (dFile.exists() && isCacheValid(dFile, pathOrUrl)) {
                        // A valid encrypted copy is decrypted locally, so no download is needed.
                        if (decryptFile(dFile, d_dFile)) return d_dFile.getAbsolutePath();
                        // 解密失败则删除坏缓存并重新下载
                        dFile.delete();
                    }

                    // 下载
                    File parentFile = dFile.getParentFile();
                    // The folder must exist before FileOutputStream opens the "d_" file, or
                    // opening it fails.
                    if (parentFile != null && !parentFile.exists()) parentFile.mkdirs();

                    // Try-with-resources closes both streams when the block exits, on success or
                    // on an exception.
                    try (InputStream ins = openSource(pathOrUrl, time_value, context);
                         FileOutputStream fos = new FileOutputStream(dFile)) {

                        // When writing fails or decryption fails, control falls through to the
                        // null return.
                        if (PictureFileUtils.writeFileFromIS(ins, fos)) {
                            if (decryptFile(dFile, d_dFile)) {
                                return d_dFile.getAbsolutePath();
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Null reaches the listener through onSuccess and signals that no usable file was
                // produced.
                return null;
            }

            // Chooses the stream by input kind: http URLs open a network stream, content URIs go
            // through the content resolver, and anything else is read as a file path.
            public final InputStream openSource(String input, String timeValue, Context ctx) throws IOException {
                if (PictureMimeType.isHasHttp(input)) {
                    return new URL(input).openStream();
                } else if (PictureMimeType.isContent(input)) {
                    return PictureContentResolver.openInputStream(ctx, Uri.parse(input));
                }
                return new FileInputStream(input);
            }

            // XORCipherUtil writes its output to the path it returns, and that file is then
            // renamed to dst. The result is false when the output file is missing, the rename
            // fails, or an exception is thrown.
            public final boolean decryptFile(File src, File dst) {
                // src是加密文件, dst是解密输出文件
                try {
                    String decrypted = XORCipherUtil.decryptFile(src.getAbsolutePath());
                    File decryptedFile = new File(decrypted);
                    if (decryptedFile.exists()) return decryptedFile.renameTo(dst);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Failures are also recorded through LoganHelper under the "EncryptFile" tag,
                    // together with the class name and the exception text.
                    LoganHelper.getInstance().logCustom(
                            "EncryptFile",
                            String.format("文件解密失败，调用类：%s,失败原因：%s",
                                    CacheVideoFileUtils.class.getSimpleName(),
                                    e.toString())
                    );
                }
                return false;
            }

            @Override
            public void onSuccess(String outFile) {
                // The finished task is cancelled with the thread utility before the listener
                // receives the path or null.
                PictureThreadUtils.cancel(this);
                if (listener != null) listener.onCall(outFile);
            }
        });
    }

}
