// Replacement for the MMKV key-value store (com.tencent.mmkv), written for this app's calls
// (LewisUserManager, LewisSettingManager). The served MMKV needs its native library, which can't
// load off a phone; this one keeps each MMKV ID in its own SharedPreferences file.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class MMKV {

    private static Context sContext;
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();

    private final SharedPreferences mPreferences;

    private MMKV(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /**
     * Must run once (App.onCreate) before any instance is opened. Returns the folder the stores live in.
     */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // stores opened on an earlier context (an earlier Application, e.g. a previous test's) are reopened
        INSTANCES.clear();
        // Returns the app's shared_prefs folder, where these stores are kept as files; the real
        // MMKV returns its own root folder, which is files/mmkv by default.
        return sContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = INSTANCES.get(mmapID);
        if (kv == null) {
            kv = new MMKV(sContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
            INSTANCES.put(mmapID, kv);
        }
        return kv;
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            mPreferences.edit().remove(key).apply();
        } else {
            mPreferences.edit().putString(key, value).apply();
        }
        return true;
    }

    public boolean encode(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
        return true;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    /**
     * A value stored under another type is returned as its text (an id saved as int reads back as "12").
     */
    public String decodeString(String key, String defaultValue) {
        Object value = mPreferences.getAll().get(key);
        // The real MMKV stores untyped bytes, so it does not turn a number into its digits like
        // this.
        return value == null ? defaultValue : value.toString();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = mPreferences.getAll().get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public long decodeLong(String key) {
        Object value = mPreferences.getAll().get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    /** Removes every key of this ID. */
    public MMKV clear() {
        mPreferences.edit().clear().apply();
        return this;
    }
}
