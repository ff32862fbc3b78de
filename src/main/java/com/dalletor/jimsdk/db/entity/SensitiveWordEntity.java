/*
 * Holds one sensitive-word row: id, filter type, text, status, update time, server and scene type,
 * read and written only through plain accessors. ISensitiveWordManager reads and saves lists of
 * these entities for a given server string, which is the same kind of value this class keeps in
 * its server field.
 */
package com.dalletor.jimsdk.db.entity;

import androidx.annotation.Keep;

@Keep
public class SensitiveWordEntity {
    public static final String WCDB_TABLE_NAME = "sensitive";

    long id;

    int filterType;

    String wordText; // 敏感词

    int status; // 敏感词状态

    // 更新时间
    String updateTime;

    // 服务器
    String server;

    int sceneType;

    public int getSceneType() {
        return sceneType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getStatus() {
        return status;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getServer() {
        return server;
    }

    public void setWordText(String wordText) {
        this.wordText = wordText;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFilterType() {
        return filterType;
    }

    public String getWordText() {
        return wordText;
    }
}
