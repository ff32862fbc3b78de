/*
 * Declares loading and saving of sensitive-word lists, each scoped by a server string.
 */
package com.dalletor.jimsdk.db.interfaces;

import com.dalletor.jimsdk.db.entity.SensitiveWordEntity;

import java.util.List;

public interface ISensitiveWordManager {
    List<SensitiveWordEntity> getSensitiveWords(String server);

    void saveSensitiveWords(String server, List<SensitiveWordEntity> entitys);
}
