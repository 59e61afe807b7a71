/*
 * Reads and writes app settings in one private SharedPreferences file.
 */
package com.belrotra.network;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: static helpers on one SharedPreferences file, reached through the
 * Application (HuiSouCation.huiSouCation); user(Context) returns that same file.
 */
public class SharedUtil {

    private static final String FILE = "user";

    public static SharedPreferences user(Context context) {
        // Going through the application context means any Context passed in yields the same file.
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        // Depends on HuiSouCation.onCreate having stored the Application; before that, the static
        // field is still null.
        return user(HuiSouCation.huiSouCation);
    }

    public static void saveString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getString right after sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void saveInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
