/*
 * Holds everything one gateway upload piece needs: the source file, bucket, target uri, token,
 * names, the byte range to read and, for multipart uploads, the upload id and zero-based part
 * index. SubUploadTask reads the range [startPos, endPos) from filePath, chooses the multipart
 * endpoint when partIndex is 0 or more, and counts down the latch when it ends. Fields other than
 * filePath are set after construction, so every setter the upload needs must be called before the
 * task runs; unset strings stay null.
 */
package com.dalletor.base.oss.minio.model;

import java.util.concurrent.CountDownLatch;

/**
 * One piece of a gateway upload: the byte range [startPos, endPos) of the file, and for multipart
 * uploads its upload id and part index.
 */
public class SubTaskModel {
    /**
     * Fixed at construction; the task reopens this file for each piece.
     */
    private final String filePath;
    private String bucketName;
    private String fileName;
    private String fileUri;
    private String osToken;
    /**
     * Needed only when partIndex is 0 or more.
     */
    private String uploadId;
    private String tag;
    private String taskName;
    /**
     * Zero-based; the task sends it plus one, so index 0 is sent as part 1.
     */
    private int partIndex = -1;
    /**
     * Inclusive start; the piece's length is endPos - startPos, e.g. [0, 5242880) reads 5242880
     * bytes.
     */
    private long startPos;
    /**
     * Exclusive end; it must not pass the file's length or reading the range fails.
     */
    private long endPos;
    /**
     * Optional; when set, the task counts it down once however it ends, letting a waiter join all
     * pieces.
     */
    private CountDownLatch latch;

    public SubTaskModel(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUri() {
        return fileUri;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    public String getOsToken() {
        return osToken;
    }

    public void setOsToken(String osToken) {
        this.osToken = osToken;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    /** -1 for a single (non-multipart) upload */
    public int getPartIndex() {
        return partIndex;
    }

    public void setPartIndex(int partIndex) {
        this.partIndex = partIndex;
    }

    public long getStartPos() {
        return startPos;
    }

    public void setStartPos(long startPos) {
        this.startPos = startPos;
    }

    public long getEndPos() {
        return endPos;
    }

    public void setEndPos(long endPos) {
        this.endPos = endPos;
    }

    public CountDownLatch getLatch() {
        return latch;
    }

    public void setLatch(CountDownLatch latch) {
        this.latch = latch;
    }
}
