package com.dalletor.base.translate;

import java.util.HashMap;

/**
 * Per-user translate settings of each chat, keyed by dialog id; stored as JSON in SpManager.
 */
public class TranslateChatEntity {

    private HashMap<String, TranslateEntity> translateMap;

    public TranslateChatEntity() {
    }

    public HashMap<String, TranslateEntity> getTranslateMap() {
        return translateMap;
    }

    public void setTranslateMap(HashMap<String, TranslateEntity> translateMap) {
        this.translateMap = translateMap;
    }
}
