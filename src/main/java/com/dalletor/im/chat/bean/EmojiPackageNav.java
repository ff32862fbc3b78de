package com.dalletor.im.chat.bean;

/**
 * A fixed tab of the emoji panel, shown with a drawable of the app instead of a package icon.
 */
public class EmojiPackageNav extends EmojiPackage {
    public int resId;
    public String name;

    public EmojiPackageNav(int displayType, int resId, String name) {
        this.displayType = displayType;
        this.id = String.valueOf(displayType);
        this.resId = resId;
        this.name = name;
    }
}
