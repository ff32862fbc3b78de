/*
 * Mutable holder for a file's path, name, digest, modification time, size and thumbnail path. The
 * fields are public, some setters and getters are provided alongside them, and no value is
 * validated.
 */
package com.owen.im.internal.cache;

public class FileEntity {
    public String path;
    public String name;
    public String digest;
    public long lastModified;
    public long size;
    public String thumbPath;

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }


    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getDigest() {
        return digest;
    }
}
