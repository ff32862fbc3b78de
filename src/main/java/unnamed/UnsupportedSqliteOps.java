/*
 * Static SupportSQLiteDatabase helpers: SQL execution always throws, and the open check always
 * answers false.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class UnsupportedSqliteOps {
    public static void execSqlUnsupported(
        SupportSQLiteDatabase supportSQLiteDatabase,
        @NonNull String string,
        @SuppressLint("ArrayReturn") @Nullable Object[] objectArray) {
        // It throws UnsupportedOperationException whatever the SQL text or bind arguments are.
        throw new UnsupportedOperationException();
    }

    public static boolean isDatabaseOpenUnsupported(
        SupportSQLiteDatabase supportSQLiteDatabase) {
        // The database is never consulted; the result is false even for an open database.
        return false;
    }
}
