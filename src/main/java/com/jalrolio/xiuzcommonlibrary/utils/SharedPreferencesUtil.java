package com.jalrolio.xiuzcommonlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's settings, kept in one preferences file.
 */
public class SharedPreferencesUtil {
    private final SharedPreferences preferences;

    private SharedPreferencesUtil(Context context) {
        // Application context, so holding a wrapper never keeps an activity alive. Every instance
        // reads the same "xiuz_common" file.
        preferences = context.getApplicationContext().getSharedPreferences("xiuz_common", Context.MODE_PRIVATE);
    }

    /**
     * A light wrapper: Android keeps the preferences file itself cached.
     */
    public static SharedPreferencesUtil getInstance(Context context) {
        return new SharedPreferencesUtil(context);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putData(String key, boolean value) {
        // apply() writes to disk in the background, and a get right after still sees the new
        // value.
        preferences.edit().putBoolean(key, value).apply();
    }
}
