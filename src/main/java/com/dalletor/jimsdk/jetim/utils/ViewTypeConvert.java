/*
 * Packs a view type into the low 13 bits and a flag into bit 13: combine(1, 5) gives 8197, where
 * getType returns 5 and getFlag 1; an all-ones type reads back as -1.
 */
package com.dalletor.jimsdk.jetim.utils;

public class ViewTypeConvert {

    private static final int MASK = 0x1FFF;

    public static int getType(int combinationType) {
        int type = combinationType & MASK;
        if(type == MASK) {
            return -1;
        }
        return type;
    }

    public static int getFlag(int combinationType) {
        int flag = (combinationType >> 13) & 1;
        return flag;
    }

    public static int combine(int flag, int type) {
        int combinationType = (type & MASK) | (flag << 13);
        return combinationType;
    }
}
