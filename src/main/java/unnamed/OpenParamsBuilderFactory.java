/*
 * Returns a new SQLiteDatabase.OpenParams.Builder holding default settings for opening a database.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class OpenParamsBuilderFactory {
    public static SQLiteDatabase.OpenParams.Builder createBuilder() {
        return new SQLiteDatabase.OpenParams.Builder();
    }
}
