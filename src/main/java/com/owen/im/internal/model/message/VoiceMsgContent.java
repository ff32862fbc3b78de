/*
 * Voice message content held as fields and as a VoiceMessage protobuf. A local path builds both,
 * reading the duration through MediaUtils. Received bytes fill path and length from the protobuf.
 * setNetPath swaps the protobuf name for a remote one, while the fields keep the local path.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.tool.MediaUtils;
import com.owen.im.proto.message.VoiceMessage;

import java.io.File;

public class VoiceMsgContent extends  MsgContent{

    /**
     * voice 相关
     */
    private long   length;
    private String path;
    private VoiceMessage mVoiceMessage;
    private String name;

    public static VoiceMsgContent obtain(String voicePath){
        return new VoiceMsgContent(voicePath);
    }

    @Override
    public String
    toString() {
        return "VoiceMsgContent{" +
                "path='" + path + '\'' +
                ", length=" + length +
                ", name='" + name + '\'' +
                ", mVoiceMessage=" + mVoiceMessage +
                '}';
    }

    public String getPath() {
        return path;
    }

    /**
     * name stays null on this path. Malformed bytes are printed and leave path null and length 0.
     */
    public VoiceMsgContent(byte[] bytes) {
        try {
            mVoiceMessage = VoiceMessage.parseFrom(bytes);
            path = mVoiceMessage.getName();
            length = mVoiceMessage.getLength();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * path must be non-null for File. The protobuf name is the full local path, while the name
     * field holds only the file name.
     */
    public VoiceMsgContent(String path) {
        this.path = path;
        File file = new File(path);
        name = file.getName();
        length = MediaUtils.getAudioDuration(path);
        mVoiceMessage = VoiceMessage.newBuilder()
                .setLength(MediaUtils.getAudioDuration(path))
                .setName(path)
                .build();
    }

    public long getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    /**
     * The duration is read again from the local path, so the local file is still needed when this
     * runs.
     */
    public void setNetPath(String newPath) {
        mVoiceMessage = VoiceMessage.newBuilder()
                .setLength(MediaUtils.getAudioDuration(path))
                .setName(newPath)
                .build();
    }


    public static VoiceMsgContent from(byte[] bytes) {
        return new VoiceMsgContent(bytes);
    }

    public VoiceMessage getVoiceMessage() {
        return mVoiceMessage;
    }

}
