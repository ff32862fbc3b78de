/*
 * Video message content kept both as fields and as a VideoMessage protobuf, whose name and c_img
 * carry the video and cover paths or addresses. Local files go through the two-path constructor,
 * which reads the duration through MediaUtils and the cover size from the image bounds. Explicit
 * values go through the five-argument constructor, and received bytes go through from. setNetPath
 * later rebuilds only the protobuf with remote names, leaving the local fields in place.
 */
package com.owen.im.internal.model.message;

import android.graphics.BitmapFactory;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.tool.MediaUtils;
import com.owen.im.proto.message.VideoMessage;

import java.io.File;

public class VideoMsgContent extends  MsgContent{

    /**
     * 多媒体相关
     * 封面宽高
     */
    private int width;
    private int height;
    private String videoName; // 视频名字
    private String thumbName; // 封面名字
    private  long  length; // 时长
    private String thumbPath;
    private String videoPath;

    private VideoMessage mVideoMessage;

    public String getThumbName() {
        return thumbName;
    }

    @Override
    public String
    toString() {
        return "VideoMsgContent{" +
                "width=" + width +
                ", height=" + height +
                ", videoName='" + videoName + '\'' +
                ", thumbName='" + thumbName + '\'' +
                ", length=" + length +
                ", thumbPath='" + thumbPath + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", mVideoMessage=" + mVideoMessage +
                '}';
    }

    /**
     * Width and height come from the fields, but the duration is read again from the local
     * videoPath, so videoPath must still point at the file. mVideoMessage is the only thing
     * changed.
     */
    public void setNetPath(String netPath_c_img, String netPath_c_video) {
        mVideoMessage = VideoMessage.newBuilder()
                .setCWidth(width)
                .setCHeight(height)
                .setName(netPath_c_video)
                .setCImg(netPath_c_img)
                .setLength(MediaUtils.getVideoDuration(videoPath))
                .build();
    }

    public static VideoMsgContent obtain(int width, int height, long length, String videoPath, String thumbPath) {
        return new VideoMsgContent(width, height, length, videoPath, thumbPath);
    }

    public static VideoMsgContent obtain(String videoPath, String thumbPath) {
        return new VideoMsgContent(videoPath, thumbPath);
    }

    public String getVideoPath() {
        return videoPath;
    }

    /**
     * The protobuf name and cover image become videoPath and thumbPath, while videoName and
     * thumbName stay null on this path. Malformed bytes are printed and leave every field at its
     * default.
     */
    public VideoMsgContent(byte[] bytes) {
        try {
            mVideoMessage = VideoMessage.parseFrom(bytes);
            width = mVideoMessage.getCWidth();
            height = mVideoMessage.getCHeight();
            length = mVideoMessage.getLength();
            videoPath = mVideoMessage.getName();
            thumbPath = mVideoMessage.getCImg();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public VideoMessage getVideoMessage() {
        return mVideoMessage;
    }

    public int getWidth() {
        return width;
    }


    public static VideoMsgContent from(byte[] bytes) {
        return new VideoMsgContent(bytes);
    }

    public VideoMsgContent(int width, int height, long length, String videoPath, String thumbPath) {
        this.width = width;
        this.height = height;
        this.length = length;
        this.videoPath = videoPath;
        this.thumbPath = thumbPath;
        mVideoMessage = VideoMessage.newBuilder()
                .setCWidth(this.width)
                .setCHeight(this.height)
                .setName(this.videoPath)
                .setCImg(this.thumbPath)
                .setLength(this.length)
                .build();
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public long getLength() {
        return length;
    }


    public String getVideoName() {
        return videoName;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Both paths must be non-null because File rejects null.
     */
    public VideoMsgContent(String videoPath, String thumbPath) {
        this.thumbPath = thumbPath;
        this.videoPath = videoPath;
        File videoFile = new File(videoPath);
        File thumbFile = new File(thumbPath);
        this.videoName = videoFile.getName();
        this.length = MediaUtils.getVideoDuration(videoPath);
        thumbName = thumbFile.getName();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes only the header: no bitmap is allocated and decodeFile returns null, while
        // outWidth and outHeight receive the image size, or -1 if the file cannot be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(thumbPath, options); // 此时返回 bm 为空
        this.width = options.outWidth;
        this.height = options.outHeight;
        // The duration is computed a second time for the protobuf instead of reusing length.
        mVideoMessage = VideoMessage.newBuilder()
                .setCWidth(this.width)
                .setCHeight(this.height)
                .setName(videoPath)
                .setCImg(thumbPath)
                .setLength(MediaUtils.getVideoDuration(videoPath))
                .build();
    }

}
