/*
 * Array helpers that use reflection, so they work on any array type passed as Object, with byte[]
 * wrappers on top. copyOfRange clamps the requested range to the array bounds instead of throwing.
 * cloneArray copies a whole array through copyOfRange. insertArray builds a new array with one
 * array spliced into another at an index, and returns a clone of the other side when either input
 * is empty. length treats null as 0.
 */
package com.dalletor.jimsdk.utils;

import androidx.annotation.Nullable;

import java.lang.reflect.Array;

public class ArrayUtil {

    @Nullable
    public static byte[] copyByteRange(@Nullable byte[] data, int from, int to) {
        // Casts the generic result back to byte[]; a null input gives null.
        return (byte[]) copyOfRange((Object) data, from, to);
    }

    @Nullable
    public static Object copyOfRange(@Nullable Object original, int from, int to) {
        if (null == original) {
            return null;
        }
        // Range is clamped: a to past the end becomes the length and a negative from becomes 0, so
        // a 5-element array with from -2 and to 9 copies all 5; a from at or past the clamped end
        // yields an empty array.
        int originalLength = length(original);  //原数组长度
        int end = to;
        if (end > originalLength) {
            end = originalLength;
        }
        int start = from;  //原数组开始位置
        if (from < 0) {
            start = 0;
        }
        int newLength = end - start;  //新数组长度
        // The component type is kept, so an int[] input yields an int[] result.
        Class<?> type = original.getClass().getComponentType();
        if (newLength <= 0) {
            return java.lang.reflect.Array.newInstance(type, 0);
        }
        Object copy = java.lang.reflect.Array.newInstance(type, newLength);
        System.arraycopy(original, start, copy, 0, newLength);
        return copy;
    }

    public static int length(@Nullable Object array) {
        if (array == null) {
            return 0;
        }
        return Array.getLength(array);
    }

    @Nullable
    public static byte[] insert(@Nullable byte[] array, int index, @Nullable byte[] values) {
        return (byte[]) insertArray((byte[]) array, index, (byte[]) values, byte.class);
    }

    @Nullable
    public static Object insertArray(@Nullable Object array1, int index, @Nullable Object array2, Class<?> componentType) {
        if (array1 == null && array2 == null) {
            return null;
        }
        int len1 = length(array1);  //array1 length
        int len2 = length(array2);  //array2 length
        // With array1 null or empty only index 0 is accepted and a copy of array2 is returned;
        // with array2 empty a copy of array1 is returned without checking the index.
        if (len1 == 0) {   //第 1 个数组为空
            if (index != 0) {
                throw new IndexOutOfBoundsException("Index: " + index + ", array1 Length: " + len1);
            }
            return cloneArray(array2);
        } else {
            if (len2 == 0) {   //第 2 个数组为空
                return cloneArray(array1);
            }
            if (index > len1 || index < 0) {
                throw new IndexOutOfBoundsException("Index: " + index + ", array1 Length: " + len1);
            }
        }
        Object array = Array.newInstance(array1.getClass().getComponentType(), len1 + len2);
        // Appending at len1 and prepending at 0 need only two copies; other indexes split array1
        // around index.
        if (index == len1) {
            System.arraycopy(array1, 0, array, 0, len1);
            System.arraycopy(array2, 0, array, len1, len2);
        } else if (index == 0) {
            System.arraycopy(array2, 0, array, 0, len2);
            System.arraycopy(array1, 0, array, len2, len1);
        } else {
            // Example: array1 {1,2,3}, index 1, array2 {9} gives {1,9,2,3}, with the tail of
            // array1 shifted right by len2.
            System.arraycopy(array1, 0, array, 0, index);
            System.arraycopy(array2, 0, array, index, len2);
            System.arraycopy(array1, index, array, len2 + index, len1 - index);
        }
        return array;
    }

    @Nullable
    public static Object cloneArray(@Nullable Object array) {
        //克隆一个新数组
        if (array == null) {
            return null;
        }
        // Copying the range from 0 to the length gives a new array of the same type and length;
        // object elements are shared, not copied.
        return ArrayUtil.copyOfRange(array, 0, length(array));
    }

}
