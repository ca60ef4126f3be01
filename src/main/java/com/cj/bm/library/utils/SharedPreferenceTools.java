/*
 * Reads and writes strings in the app-private preferences file "config". saveString uses apply(),
 * so the disk write finishes later, while reads in this process see the new value at once.
 */
package com.cj.bm.library.utils;

import android.content.Context;

/**
 * The app's own preferences, kept in one file.
 */
public class SharedPreferenceTools {
    private static final String NAME = "config";

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
