// Stand-in for WCDB 2 (com.tencent.wcdb, not served by any registry), on android.database.sqlite.
package com.tencent.wcdb.core;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.tencent.wcdb.base.WCDBException;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A database file, opened on first use through android.database.sqlite. Differences from WCDB:
 * android.database.sqlite has no page cipher and no column compression, so the cipher key and
 * the compression settings are kept but not applied, and there is no backup to retrieve from:
 * {@link #retrieve} checks the file's integrity.
 */
public class Database {

    public enum ConfigPriority {
        highest
    }

    /** Runs on the connection when the database opens (or at once if it is open). */
    public interface Config {
        void onInvocation(Handle handle) throws WCDBException;
    }

    public interface ExceptionTracer {
        void onTrace(WCDBException exception);
    }

    public interface CorruptionNotification {
        void onCorrupted(Database database);
    }

    public interface ProgressMonitor {
        /** @return false to stop */
        boolean onProgressUpdate(double percentage, double increment);
    }

    public interface CompressionFilter {
        void filterCompress(CompressionInfo info);
    }

    /** The columns a table wants compressed. */
    public static class CompressionInfo {

        private final List<Field<?>> mFields = new ArrayList<>();

        public void addZSTDNormalCompress(Field<?> field) {
            mFields.add(field);
        }
    }

    private final String mPath;
    private final Map<String, Config> mConfigs = new LinkedHashMap<>();
    private SQLiteDatabase mSQLiteDatabase;
    private byte[] mCipherKey;
    private boolean mAutoBackup;
    private volatile ExceptionTracer mExceptionTracer;
    private volatile CorruptionNotification mCorruptionNotification;
    private final CompressionInfo mCompressionInfo = new CompressionInfo();

    public Database(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    public synchronized void setConfig(String configName, Config invocation, ConfigPriority priority) {
        mConfigs.put(configName, invocation);
        if (mSQLiteDatabase != null) {
            invocation.onInvocation(new Handle(this, mSQLiteDatabase));
        }
    }

    public void setCipherKey(byte[] cipherKey) {
        mCipherKey = cipherKey;
    }

    public void traceException(ExceptionTracer tracer) {
        mExceptionTracer = tracer;
    }

    public void enableAutoBackup(boolean enable) {
        mAutoBackup = enable;
    }

    public void setNotificationWhenCorrupted(CorruptionNotification notification) {
        mCorruptionNotification = notification;
    }

    public void setCompression(CompressionFilter filter) {
        filter.filterCompress(mCompressionInfo);
    }

    /** Checks the file's integrity; returns 1 when it is sound, else 0. */
    public double retrieve(ProgressMonitor monitor) throws WCDBException {
        boolean ok;
        try {
            ok = getSQLiteDatabase().isDatabaseIntegrityOk();
        } catch (SQLException e) {
            throw report(e);
        }
        if (monitor != null) {
            monitor.onProgressUpdate(1.0, 1.0);
        }
        return ok ? 1.0 : 0.0;
    }

    /** Creates the table, or adds the columns it lacks. */
    public <T> void createTable(String tableName, TableBinding<T> binding) throws WCDBException {
        SQLiteDatabase db = getSQLiteDatabase();
        try {
            db.execSQL(binding.baseBinding().createTableSql(tableName));
            List<String> columns = new ArrayList<>();
            try (android.database.Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + tableName.replace("\"", "\"\"") + "\")", null)) {
                int nameIndex = cursor.getColumnIndexOrThrow("name");
                while (cursor.moveToNext()) {
                    columns.add(cursor.getString(nameIndex));
                }
            }
            for (Field<T> field : binding.allBindingFields()) {
                if (!columns.contains(field.getName())) {
                    db.execSQL("ALTER TABLE \"" + tableName.replace("\"", "\"\"") + "\" ADD COLUMN \""
                            + field.getName().replace("\"", "\"\"") + "\"");
                }
            }
        } catch (SQLException e) {
            throw report(e);
        }
    }

    public <T> Table<T> getTable(String tableName, TableBinding<T> binding) {
        return new Table<>(this, tableName, binding);
    }

    synchronized SQLiteDatabase getSQLiteDatabase() {
        if (mSQLiteDatabase == null) {
            try {
                File parent = new File(mPath).getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                mSQLiteDatabase = SQLiteDatabase.openDatabase(mPath, null,
                        SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY, db -> {
                            CorruptionNotification notification = mCorruptionNotification;
                            if (notification != null) {
                                notification.onCorrupted(this);
                            }
                        });
            } catch (SQLException e) {
                throw report(e);
            }
            Handle handle = new Handle(this, mSQLiteDatabase);
            for (Config config : mConfigs.values()) {
                config.onInvocation(handle);
            }
        }
        return mSQLiteDatabase;
    }

    /** Wraps an error, hands it to the tracer and returns it for throwing. */
    WCDBException report(SQLException e) {
        WCDBException exception = new WCDBException(e.getMessage(), e);
        ExceptionTracer tracer = mExceptionTracer;
        if (tracer != null) {
            tracer.onTrace(exception);
        }
        return exception;
    }
}
