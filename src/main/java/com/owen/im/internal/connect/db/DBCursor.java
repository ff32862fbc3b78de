/*
 * Reads a column by name from the cursor's current row as a string, int or long, returning a
 * fallback value when the cursor has no column of that name.
 */
package com.owen.im.internal.connect.db;

import android.database.Cursor;

public class DBCursor {

    public static String getString(Cursor cursor, String name) {
        try {
            int index = cursor.getColumnIndexOrThrow(name);
            return cursor.getString(index);
        } catch (IllegalArgumentException e) {
            // An unknown column name yields an empty string, and the numeric getters below yield 0
            // in the same way.
            return "";
        }
    }

    public static int getInt(Cursor cursor, String name) {
        try {
            int index = cursor.getColumnIndexOrThrow(name);
            return cursor.getInt(index);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    public static long getLong(Cursor cursor, String name) {
        try {
            int index = cursor.getColumnIndexOrThrow(name);
            return cursor.getLong(index);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
