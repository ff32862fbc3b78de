/*
 * Lazy singleton that prefixes relative file paths with the saved base URL once an entity has been
 * set. Only whether entity is null matters here. Before setEntity the path is returned unchanged,
 * and the base URL and path are joined with no slash added.
 */
package com.dalletor.jimsdk.utils;

import com.welnetia.network.entity.RaceHttpResultEntity;

public class NetFilePathConvertor {
    public volatile static NetFilePathConvertor instance;

    public static NetFilePathConvertor getInstance() {
        if (instance == null) {
            synchronized (NetFilePathConvertor.class) {
                if (instance == null) {
                    instance = new NetFilePathConvertor();
                }
            }
        }
        return instance;
    }

    public RaceHttpResultEntity entity;

    public void setEntity(RaceHttpResultEntity entity) {
        this.entity = entity;
    }

    public String resolvePath(String path) {
        if (entity == null) {
            return path;
        }

        return SpManager.getInstance().getBaseUrl() + path;
    }

}
