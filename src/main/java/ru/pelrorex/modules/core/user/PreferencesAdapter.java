/*
 * A thin typed layer over a SharedPreferences: the two static builders pick the file, the
 * overloaded get and put pick the type from the default or value argument, and has/notSet test key
 * presence without reading.
 */
package ru.pelrorex.modules.core.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Typed get/put over one SharedPreferences file; each put is applied at once, and a get with a
 * default returns that default while the key is absent.
 */
public class PreferencesAdapter {

    private final SharedPreferences preferences;

    public PreferencesAdapter(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** A private preferences file of its own name, e.g. "auth" or "push_preferences". */
    public static PreferencesAdapter newInstance(Context context, String name) {
        // MODE_PRIVATE keeps the file to this app; every call with the same name reaches the same
        // underlying file.
        return new PreferencesAdapter(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /** The application's default preferences file. */
    public static PreferencesAdapter forDefault(Context context) {
        return new PreferencesAdapter(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public boolean has(String key) {
        return preferences.contains(key);
    }

    public boolean notSet(String key) {
        return !preferences.contains(key);
    }

    /**
     * Reading a key stored under a different type throws ClassCastException instead of returning
     * the default.
     */
    public boolean get(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int get(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long get(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public String get(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void put(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // sees the value before it is saved.
        preferences.edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * A null value removes the key, so the next get returns its default.
     */
    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
