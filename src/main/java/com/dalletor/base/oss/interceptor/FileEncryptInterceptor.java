package com.dalletor.base.oss.interceptor;

import com.blankj.utilcode.util.Utils;
import com.dalletor.base.oss.core.UploadInterceptor;
import com.dalletor.base.oss.core.UploadModel;
import com.dalletor.base.utils.FilePathUtil;
import com.dalletor.jimsdk.utils.XORCipherUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Uploads an encrypted copy of the file, in the format XORCipherUtil decrypts on download: the
 * magic "XOR", the first 128 bytes XOR-ed with the last 256 bytes of the file, then the rest
 * unchanged. The copy's path goes into the "path" param, which the uploaders read instead of the
 * model's file path. Only pictures and videos are sealed, the files whose receiving side opens the
 * seal (FilePathUtil.isMediaPath); other files, and files too short to have a separate tail, are
 * uploaded as they are.
 */
public class FileEncryptInterceptor implements UploadInterceptor {

    private static final int HEAD = 128;
    private static final int TAIL = 256;

    @Override
    public void intercept(UploadChain chain) throws Exception {
        UploadModel model = chain.request();
        Object customPath = model.getParams().get("path");
        File source = new File(customPath instanceof String ? (String) customPath : model.getFilePath());
        if (source.isFile() && source.length() >= HEAD + TAIL && FilePathUtil.isMediaPath(source.getPath())) {
            File target = new File(Utils.getApp().getCacheDir(), "enc_" + System.currentTimeMillis() + "_" + source.getName());
            encrypt(source, target);
            model.getParams().put("path", target.getAbsolutePath());
        }
        chain.proceed(model);
    }

    private static void encrypt(File source, File target) throws Exception {
        byte[] head = new byte[HEAD];
        byte[] tail = new byte[TAIL];
        try (RandomAccessFile in = new RandomAccessFile(source, "r")) {
            in.readFully(head);
            in.seek(source.length() - TAIL);
            in.readFully(tail);
        }
        try (OutputStream out = new FileOutputStream(target); InputStream in = new FileInputStream(source)) {
            out.write("XOR".getBytes(StandardCharsets.US_ASCII));
            out.write(XORCipherUtil.xorBytes(head, tail));
            long skipped = 0;
            while (skipped < HEAD) {
                skipped += in.skip(HEAD - skipped);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
