// Stand-in for the MMKV library (com.tencent.mmkv): the served artifact's native library cannot load
// on a JVM, so each MMKV instance is kept in a SharedPreferences file of the same ID.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/** Key-value store with MMKV's calls, kept in SharedPreferences. */
public class MMKV {

    private static final String DEFAULT_MMAP_ID = "mmkv.default";

    private static Context sContext;

    private final SharedPreferences mPreferences;

    private MMKV(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /** Must run before any instance is opened; returns the directory that holds the stores. */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return sContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(sContext.getSharedPreferences(mmapID, Context.MODE_PRIVATE));
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_MMAP_ID);
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            mPreferences.edit().remove(key).apply();
        } else {
            mPreferences.edit().putString(key, value).apply();
        }
        return true;
    }

    public String decodeString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public MMKV remove(String key) {
        mPreferences.edit().remove(key).apply();
        return this;
    }

    public void clearAll() {
        mPreferences.edit().clear().apply();
    }

    /** Values are read from SharedPreferences, which keeps its own cache: nothing else to drop. */
    public void clearMemoryCache() {
    }
}
