/*
 * Writes one string into the file named after the package plus "_preferences"; apply returns at
 * once and writes in the background.
 */
package app.core;

import android.content.Context;

/**
 * Saves a string in the app's default preferences.
 */
public final class PreferenceStore {
    public static void save(Context context, String key, String value) {
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }
}
