package com.dalletor.im.chat.bean;

import java.util.Objects;

/**
 * One tab of the emoji panel's package bar: the small-emoji and liked-emoji tabs
 * (EmojiPackageNav, displayType 1 and 2) and the sticker packages in use (BigEmojiPackage,
 * displayType 3). isSelect marks the tab that is shown.
 */
public class EmojiPackage {
    public String id;
    public int displayType;
    public boolean isSelect;

    public EmojiPackage() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        EmojiPackage that = (EmojiPackage) obj;
        return displayType == that.displayType && Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, displayType);
    }
}
