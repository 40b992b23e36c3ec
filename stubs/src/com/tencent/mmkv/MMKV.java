// Stand-in for com.tencent.mmkv.MMKV (com.tencent:mmkv), whose native store runs on Android only:
// the same members over one SharedPreferences file.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;

/**
 * A key-value store that is its own editor: every encode or put is written at once, so apply and
 * commit have nothing left to do. Call initialize before defaultMMKV.
 */
public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    private static Context sContext;

    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    /** Remembers the application context; returns the store's directory. */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext();
        // Only builds the path and creates no directory, unlike MMKV, which also loads its native
        // library here.
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() throws RuntimeException {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(sContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public boolean encode(String key, boolean value) {
        putBoolean(key, value);
        // Always true, unlike MMKV, whose encode reports whether the native write succeeded.
        return true;
    }

    public boolean decodeBool(String key) {
        return getBoolean(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public boolean encode(String key, int value) {
        putInt(key, value);
        return true;
    }

    public int decodeInt(String key) {
        return getInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    public boolean encode(String key, long value) {
        putLong(key, value);
        return true;
    }

    public long decodeLong(String key) {
        return getLong(key, 0);
    }

    public long decodeLong(String key, long defaultValue) {
        return getLong(key, defaultValue);
    }

    public boolean encode(String key, @Nullable String value) {
        putString(key, value);
        return true;
    }

    @Nullable
    public String decodeString(String key) {
        return getString(key, null);
    }

    @Nullable
    public String decodeString(String key, @Nullable String defaultValue) {
        return getString(key, defaultValue);
    }

    @Override
    public Map<String, ?> getAll() {
        throw new UnsupportedOperationException("Intentionally Not Supported. Use allKeys() instead");
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        return mPrefs.getString(key, defValue);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return mPrefs.getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return mPrefs.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return mPrefs.getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return mPrefs.getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return mPrefs.getBoolean(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return mPrefs.contains(key);
    }

    @Override
    public Editor edit() {
        return this;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("Not implement in MMKV");
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("Not implement in MMKV");
    }

    @Override
    public Editor putString(String key, @Nullable String value) {
        // Readable from this object at once, but SharedPreferences.apply writes the file in the
        // background, unlike MMKV's memory-mapped write.
        mPrefs.edit().putString(key, value).apply();
        return this;
    }

    @Override
    public Editor putStringSet(String key, @Nullable Set<String> values) {
        mPrefs.edit().putStringSet(key, values).apply();
        return this;
    }

    @Override
    public Editor putInt(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
        return this;
    }

    @Override
    public Editor putLong(String key, long value) {
        mPrefs.edit().putLong(key, value).apply();
        return this;
    }

    @Override
    public Editor putFloat(String key, float value) {
        mPrefs.edit().putFloat(key, value).apply();
        return this;
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
        return this;
    }

    @Override
    public Editor remove(String key) {
        mPrefs.edit().remove(key).apply();
        return this;
    }

    @Override
    public Editor clear() {
        mPrefs.edit().clear().apply();
        return this;
    }

    @Override
    public boolean commit() {
        // Waits for nothing, unlike MMKV, whose commit and apply sync its file to disk, commit
        // synchronously and apply in the background.
        return true;
    }

    @Override
    public void apply() {
    }
}
