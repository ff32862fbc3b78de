/*
 * Describes an image message: its pixel size, byte size, paths and an ImageMessage protobuf. A
 * local image enters through obtain(path, smallPath), which reads the bounds and file length. A
 * received image enters through from, which parses bytes, and obtain with explicit values builds
 * the protobuf directly. The protobuf's name field carries a path, not the file name: the local
 * path before upload and the value given to setNetPath afterwards. On receipt it is read back into
 * netPath.
 */
package com.owen.im.internal.model.message;

import android.graphics.BitmapFactory;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.ImageMessage;

import java.io.File;

public class ImageMsgContent extends MsgContent {
    private int width;
    private int height;
    private String name;
    private long size;
    /**
     * Set only by the local-file constructor or setLocalPath; null for parsed messages.
     */
    private String localPath;
    /**
     * Filled from the protobuf's name on parse, from the name argument in the five-value
     * constructor, and by setNetPath.
     */
    private String netPath;
    private ImageMessage mImageMessage;
    private String localThumbPath;

    /**
     * Replaces the protobuf so that its name becomes path and iImg becomes netImg, reusing the
     * current width, height and size; the name and localPath fields are left as they were.
     */
    public void setNetPath(String path,String netImg) {
        this.netPath = path;
        mImageMessage = (ImageMessage) ImageMessage.newBuilder()
                .setHeight(height)
                .setWidth(width)
                .setName(netPath)
                .setIImg(netImg)
                .setSize(size)
                .build();
    }

    public String getLocalPath() {
        return localPath;
    }

    @Override
    public String toString() {
        return "ImageMsgContent{" +
                "width=" + width +
                ", height=" + height +
                ", name='" + name + '\'' +
                ", size=" + size +
                ", localPath='" + localPath + '\'' +
                ", netPath='" + netPath + '\'' +
                ", mImageMessage=" + mImageMessage +
                '}';
    }

    public int getHeight() {
        return height;
    }

    public static ImageMsgContent from(byte[] content) {
        return new ImageMsgContent(content);
    }

    public String getNetPath() {
        return netPath;
    }

    public long getSize() {
        return size;
    }

    public void setLocalThumbPath(String localThumbPath) {
        this.localThumbPath = localThumbPath;
    }

    public String getLocalThumbPath() {
        return localThumbPath;
    }

    public String getName() {
        return name;
    }


    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * Only height, width, size and netPath come back; name, localPath and localThumbPath stay
     * null. Invalid bytes leave everything at defaults after the error is printed.
     */
    public ImageMsgContent(byte[] content) {
        try {
            mImageMessage = ImageMessage.parseFrom(content);
            height = mImageMessage.getHeight();
            width = mImageMessage.getWidth();
            size = mImageMessage.getSize();
            netPath = mImageMessage.getName();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * The name argument is stored as netPath and placed in the protobuf's name; the name field
     * itself stays null.
     */
    public ImageMsgContent(int width, int height,
                           long size, String name, String netImg) {
        this.width = width;
        this.height = height;
        this.size = size;
        this.netPath = name;
        mImageMessage = (ImageMessage) ImageMessage.newBuilder()
                .setHeight(this.height)
                .setWidth(this.width)
                .setName(this.netPath)
                .setIImg(netImg)
                .setSize(size)
                .build();
    }

    public ImageMessage getImageMessage() {
        return mImageMessage;
    }

    public static ImageMsgContent obtain(String path,String smallPath) {
        return new ImageMsgContent(path,smallPath);
    }

    public int getWidth() {
        return width;
    }

    public static ImageMsgContent obtain(int width, int height,
                                         long size, String name,String netImg) {
        return new ImageMsgContent(width,height,size,name,netImg);
    }

    public ImageMsgContent (String localPath,String localThumbPath){
        this.localPath = localPath;
        File f = new File(this.localPath);
        // Read only the image dimensions, without decoding the bitmap
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Decodes bounds only. An unreadable file leaves width and height at -1, and File.length
        // gives size 0 for a missing file.
        BitmapFactory.decodeFile(localPath,options);
        this.width = options.outWidth;
        this.height = options.outHeight;
        this.name = f.getName();
        this.size = f.length();
        this.localThumbPath = localThumbPath;
        // No iImg is set here; setNetPath adds it once an upload location exists.
        mImageMessage = (ImageMessage) ImageMessage.newBuilder()
                .setHeight(this.height)
                .setWidth(this.width)
                .setName(this.localPath)
                .setSize(size)
                .build();
    }



}
