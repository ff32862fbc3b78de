/*
 * Adapts a StickersPackageBean to EmojiPackage, copying its id into the inherited id and setting
 * display type 3; equality and hashing follow the wrapped package, which compares by id.
 */
package com.dalletor.im.chat.bean;

import java.util.Objects;

public class BigEmojiPackage extends EmojiPackage {
    private StickersPackageBean packageBean;

    @Override
    public int hashCode() {
        return Objects.hash(packageBean);
    }

    public StickersPackageBean getPackageBean() {
        return packageBean;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        BigEmojiPackage that = (BigEmojiPackage) obj;
        return Objects.equals(packageBean, that.packageBean);
    }

    /**
     * packageBean must be non-null, since its id is read before anything is stored.
     */
    public BigEmojiPackage(StickersPackageBean packageBean) {
        this.id = packageBean.getId();
        this.packageBean = packageBean;
        this.displayType = 3;
    }
}
