/*
 * Orders contacts, groups and contact child nodes by their short pinyin key first and by name or
 * group id second, applying one character-by-character rule to both keys. compare chooses the
 * fields from the type of its first argument and passes them to compareByPinyinThenName, which
 * calls comparePinyin at most twice.
 */
package com.dalletor.imsdk.contact.util;

import android.text.TextUtils;

import com.dalletor.imsdk.contact.adapter.ContactSubsetAdapter;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.db.entity.GroupListEntity;

import java.util.Comparator;

public class SortComparator implements Comparator {

    @Override
    public int compare(Object x, Object y) {
        String xPinyin, yPinyin, xName, yName;

        // Only x is type-tested and y is cast to the same type, so both arguments must be one
        // kind; anything that is neither a ContactEntity nor a GroupListEntity is cast as a
        // ChildVO.
        if (x instanceof ContactEntity) {
            xPinyin = ((ContactEntity) x).getJianpin();
            yPinyin = ((ContactEntity) y).getJianpin();
            xName = ((ContactEntity) x).getUserName();
            yName = ((ContactEntity) y).getUserName();
        } else if (x instanceof GroupListEntity) {
            xPinyin = ((GroupListEntity) x).getJianpin();
            yPinyin = ((GroupListEntity) y).getJianpin();
            xName = ((GroupListEntity) x).getGroupId();
            yName = ((GroupListEntity) y).getGroupId();
        } else {
            ContactEntity contactX = ((ContactSubsetAdapter.ChildVO) x).getContact();
            ContactEntity contactY = ((ContactSubsetAdapter.ChildVO) y).getContact();
            xPinyin = contactX.getJianpin();
            yPinyin = contactY.getJianpin();
            xName = contactX.getUserName();
            yName = contactY.getUserName();
        }

        return compareByPinyinThenName(xPinyin, yPinyin, xName, yName);
    }

    public int compareByPinyinThenName(String xPinyin, String yPinyin, String xName, String yName) {
        int pinyinComparison = comparePinyin(xPinyin, yPinyin);
        if (pinyinComparison != 0) return pinyinComparison;
        return comparePinyin(xName, yName);
    }

    public final boolean isAlphanumeric(char c) {
        return Character.isDigit(c) || Character.isLetter(c);
    }

    /**
     * Null or empty keys become "" and keys are lowercased. At the first differing position a
     * letter sorts before a digit and any letter or digit before other characters; otherwise char
     * values decide. If one key is a prefix of the other, the shorter comes first. Examples: "a1"
     * vs "1a" gives -1, "#b" vs "ab" gives 1, "ab" vs "abc" gives -1.
     */
    public final int comparePinyin(String xPinyin, String yPinyin) {
        xPinyin = TextUtils.isEmpty(xPinyin) ? "" : xPinyin.toLowerCase();
        yPinyin = TextUtils.isEmpty(yPinyin) ? "" : yPinyin.toLowerCase();

        int length = Math.min(xPinyin.length(), yPinyin.length());

        for (int i = 0; i < length; i++) {
            char cx = xPinyin.charAt(i);
            char cy = yPinyin.charAt(i);

            if (Character.isLetter(cx) && Character.isDigit(cy)) return -1;
            if (Character.isDigit(cx) && Character.isLetter(cy)) return 1;

            if (isAlphanumeric(cx) && !isAlphanumeric(cy)) return -1;
            if (!isAlphanumeric(cx) && isAlphanumeric(cy)) return 1;

            if (cx != cy) return Character.compare(cx, cy);
        }

        return Integer.compare(xPinyin.length(), yPinyin.length());
    }
}
