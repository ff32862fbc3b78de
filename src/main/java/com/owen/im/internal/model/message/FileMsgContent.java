/*
 * Carries a file message's path, name, type and size together with the FileMessage protobuf that
 * is sent. An instance comes from parsing received bytes, from reading a local file, or from a
 * given size, name and path; each of these builds or parses the protobuf. setNetPath later
 * replaces the protobuf's path with an uploaded URL, while the path field keeps its old value.
 * noCacheName is the name passed through MessageCacheUtil.stripTimestampPrefix.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.proto.message.FileMessage;

import java.io.File;

public class FileMsgContent extends MsgContent {

    private String path;
    private String name;
    /**
     * Filled by the byte and single-path constructors only; the three-argument constructor leaves
     * it null unless setNoCacheName is called.
     */
    private String noCacheName;
    private String type;
    private long size;
    private FileMessage mFileMessage;


    public FileMessage getFileMessage() {
        return mFileMessage;
    }

    public static FileMsgContent from(byte[] content) {
        return new FileMsgContent(content);
    }

    public static FileMsgContent obtain(String path) {
        return new FileMsgContent(path);
    }

    public long getSize() {
        return size;
    }


    public String getType() {
        return type;
    }

    /**
     * On invalid bytes the error is printed, all fields stay null or 0, and mFileMessage is null.
     */
    public FileMsgContent(byte[] content) {
        try {
            mFileMessage = FileMessage.parseFrom(content);

            path = mFileMessage.getPath();
            name = mFileMessage.getName();
            noCacheName = MessageCacheUtil.stripTimestampPrefix(name);
            type = mFileMessage.getType();
            size = mFileMessage.getSize();

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the protobuf with fileUrl as its path, reusing name and size and recomputing the
     * type from name. The path field is untouched, so getPath still returns the earlier value.
     */
    public void setNetPath(String fileUrl) {

        mFileMessage = (FileMessage) FileMessage.newBuilder()
                .setPath(fileUrl)
                .setName(name)
                .setType(FileUtil.getFileType(name))
                .setSize(size)
                .build();
    }

    public FileMsgContent(String path) {
        this.path = path;
        this.name = FileUtil.getFileName(path);
        this.noCacheName = MessageCacheUtil.stripTimestampPrefix(name);
        this.type = FileUtil.getFileType(name);
        // File.length returns 0 for a missing file, so a bad path yields size 0 rather than an
        // error.
        File f = new File(path);
        size = f.length();
        mFileMessage = (FileMessage) FileMessage.newBuilder()
                .setPath(path)
                .setName(name)
                .setType(FileUtil.getFileType(name))
                .setSize(size)
                .build();
    }

    @Override
    public String toString() {
        return "FileMsgContent{" +
                "path='" + path + '\'' +
                ", name='" + name + '\'' +
                ", noCacheName='" + noCacheName + '\'' +
                ", type='" + type + '\'' +
                ", size=" + size +
                ", mFileMessage=" + mFileMessage +
                '}';
    }

    public void setNoCacheName(String noCacheName) {
        this.noCacheName = noCacheName;
    }

    /**
     * Unlike the other constructors, this one leaves the type and noCacheName fields null; only
     * the protobuf gets a type, derived from name.
     */
    public FileMsgContent(long size, String name, String path) {
        this.path = path;
        this.size = size;
        this.name = name;
        mFileMessage = (FileMessage) FileMessage.newBuilder()
                                    .setPath(path)
                                    .setName(name)
                                    .setType(FileUtil.getFileType(name))
                                    .setSize(size)
                                    .build();
    }

    public String getPath() {
        return path;
    }

    public String getNoCacheName() {
        return noCacheName;
    }

    public String getName() {
        return name;
    }

    public static FileMsgContent obtain(long size, String name, String path) {
        return new FileMsgContent(size,name,path);
    }

}
