/*
 * Holds one upload job: the file path, a numeric type, a tag, and the message it belongs to.
 * UploadProductThread queues these and builds a thumbnail task from an image task with a tag
 * suffix.
 */
package com.dalletor.base.message;

import com.dalletor.jimsdk.jetim.model.MessageModel;

public  class UploadTask {
    public String path;
    public int type;
    public String tag;

    public String getPath() {
        return path;
    }

    public UploadTask(String path, int type, String tag, MessageModel messageModel) {
        this.path = path;
        this.type = type;
        this.tag = tag;
        this.message = messageModel;
    }

    public int getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public MessageModel getMessage() {
        return message;
    }

    public MessageModel message;
}
