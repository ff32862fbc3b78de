/*
 * Orders contacts and groups for list display. compare treats the first argument as a
 * ContactEntity, or else as a GroupListEntity, and casts the second to the same type. Entries sort
 * by jianpin, then by user name or group id. compareStrings ranks letters before digits, and
 * letters or digits before other characters, at the first differing position.
 */
package com.dalletor.jimsdk.utils;

import android.text.TextUtils;

import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.db.entity.GroupListEntity;

import java.util.Comparator;

/**
 * 联系人排序工具
 */
public class SortComparator implements Comparator {

    @Override
    public int compare(Object o, Object t1) {
        // Both arguments must be the same entity type; a mix throws ClassCastException.
        if (o instanceof ContactEntity) {
            ContactEntity contactEntity = (ContactEntity) o;
            ContactEntity getDate = (ContactEntity) t1;
            return compareKeys(contactEntity.getJianpin(), getDate.getJianpin(), contactEntity.getUserName(),
                    getDate.getUserName());
        } else {
            GroupListEntity contactEntity = (GroupListEntity) o;
            GroupListEntity getDate = (GroupListEntity) t1;
            return compareKeys(contactEntity.getJianpin(), getDate.getJianpin(), contactEntity.getGroupId(),
                    getDate.getGroupId());
        }
    }

    /**
     * The secondary key only decides when the primary keys compare equal, including when both are
     * null or empty.
     */
    public int compareKeys(String key1, String key2, String name1, String name2) {
        int result = compareStrings(key1, key2);
        if (result != 0) {
            return result;
        }
        return compareStrings(name1, name2);
    }

    public final int compareStrings(String str1, String str2) {
        // Null and empty both become "", which sorts first because it is a prefix of any string.
        // Case is ignored.
        String s1 = TextUtils.isEmpty(str1) ? "" : str1.toLowerCase();
        String s2 = TextUtils.isEmpty(str2) ? "" : str2.toLowerCase();

        int len1 = s1.length();
        int len2 = s2.length();
        int minLen = Math.min(len1, len2);

        for (int i = 0; i < minLen; i++) {
            char c1 = s1.charAt(i);
            char c2 = s2.charAt(i);

            // Character.isLetter is also true for Hanzi, so they rank with letters. Example: "a1"
            // vs "ab" differ at index 1, digit vs letter, so the result is 1 and "ab" comes first.
            if (Character.isLetter(c1) && Character.isDigit(c2)) {
                return -1; // 字母优先于数字
            }
            if (Character.isDigit(c1) && Character.isLetter(c2)) {
                return 1; // 数字之后于字母
            }
            if (isAlphanumeric(c1) && !isAlphanumeric(c2)) {
                return -1; // 字母或数字优先于其他符号
            }
            if (!isAlphanumeric(c1) && isAlphanumeric(c2)) {
                return 1; // 其他符号之后于字母或数字
            }
            // Same class falls back to char code order, e.g. 'a' vs 'c' is negative.
            if (c1 != c2) {
                return Character.compare(c1, c2); // 其他比较
            }
        }
        // When one string is a prefix of the other, the shorter sorts first: "ab" before "abc".
        return Integer.compare(len1, len2);
    }

    public final boolean isAlphanumeric(char c) {
        return Character.isDigit(c) || Character.isLetter(c);
    }

}
