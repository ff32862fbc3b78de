/*
 * Upgrades a per-user SQLite file with numbered SQL scripts from the app's assets "sql" folder
 * instead of SQLiteOpenHelper's version mechanism. loadUpgradeSqls reads and splits every script.
 * applyUpgrades sorts the scripts and runs each one newer than the index stored in
 * SharedPreferences for the uid, each in its own transaction, saving progress after each one. The
 * stored index is the only record of which scripts have run.
 */
package com.owen.im.internal.connect.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.owen.im.logger.SDKLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

    public static class UpgradeSql {

        public long version;
        public List<String> sqls;

        public UpgradeSql(long version, List<String> sqls) {
            this.version = version;
            this.sqls = sqls;
        }
    }

    public DBHelper(Context context, String name) {
        // The helper version is fixed at 1 with no cursor factory, so onUpgrade below is not
        // reached while it stays 1; schema changes go through applyUpgrades instead.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    public void saveUpgradeIndex(Context context, String uid, long version) {
        if (context == null) {
            return;
        }

        // Indexes live in one private preferences file, keyed as uid plus "_db_upgrade_index";
        // commit writes synchronously, so the value is stored before the next script runs.
        SharedPreferences sp = context.getSharedPreferences("im_db_version", Context.MODE_PRIVATE);
        sp.edit().putLong(uid + "_db_upgrade_index", version).commit();
    }

    public long getUpgradeIndex(Context context, String uid) {
        if (context == null) {
            return 0;
        }

        SharedPreferences sp = context.getSharedPreferences("im_db_version", Context.MODE_PRIVATE);
        // A uid with no stored index, or a null context, starts at 0, so every script with a
        // version above 0 is applied.
        return sp.getLong(uid + "_db_upgrade_index", 0);
    }

    public final List<UpgradeSql> loadUpgradeSqls(Context context) {
        List<UpgradeSql> upgradeSqLs = new ArrayList<>();
        AssetManager assetManager = context.getAssets();
        if (assetManager == null) {
            return upgradeSqLs;
        }
        try {
            String[] files = assetManager.list("sql");
            if (files == null || files.length == 0) {
                SDKLogger.e("Failed to read SQL");
            }
            for (String file : files) {
                StringBuilder stringBuilder = new StringBuilder();
                InputStream inputStream = assetManager.open("sql/" + file);
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                // The remaining name must be a plain number: "3.sql" becomes version 3, and a name
                // that does not parse makes Long.parseLong throw NumberFormatException, which the
                // IOException handler does not catch.
                file = file.replaceAll(".sql", "");
                List<String> sqls = new ArrayList<>();
                if (stringBuilder.toString().contains(";")) {
                    // Splitting "A;B;" gives [A, B] because String.split drops trailing empty
                    // strings, and Arrays.asList makes the list fixed-size.
                    sqls = Arrays.asList(stringBuilder.toString().split(";"));
                } else {
                    sqls.add(stringBuilder.toString());
                }
                upgradeSqLs.add(new UpgradeSql(Long.parseLong(file), sqls));
            }
        } catch (IOException e) {
            SDKLogger.e("getExecSQL error, e= " + e);
        }
        return upgradeSqLs;
    }

    // Runs every bundled SQL script newer than the stored upgrade index, then stores the highest one applied.
    public void applyUpgrades(Context context, SQLiteDatabase db, String uid) {
        long startVersion = getUpgradeIndex(context, uid);
        long endVersion = startVersion;

        List<UpgradeSql> upgradeSqls = loadUpgradeSqls(context);
        Collections.sort(upgradeSqls, new Comparator<UpgradeSql>() {
            @Override
            public int compare(UpgradeSql a, UpgradeSql b) {
                return Long.compare(a.version, b.version);
            }
        });
        for (int i = 0; i < upgradeSqls.size(); i++) {
            // With a stored index of 2 and scripts 1, 2, 3 and 5, only 3 and then 5 run, saving 3
            // and then 5.
            if (upgradeSqls.get(i).version <= startVersion) {
                continue;
            }
            if (upgradeSqls.get(i).sqls == null || upgradeSqls.get(i).sqls.isEmpty()) {
                continue;
            }
            // Each script's statements commit or roll back together; an exception still ends the
            // transaction in finally and then leaves this method.
            db.beginTransaction();
            try {
                for (String sql : upgradeSqls.get(i).sqls) {
                    if (!TextUtils.isEmpty(sql)) {
                        db.execSQL(sql);
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            if (upgradeSqls.get(i).version > endVersion) {
                endVersion = upgradeSqls.get(i).version;
            }
            // Saved after each script commits; an exception from execSQL leaves the index at the
            // last script applied.
            saveUpgradeIndex(context, uid, endVersion);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
