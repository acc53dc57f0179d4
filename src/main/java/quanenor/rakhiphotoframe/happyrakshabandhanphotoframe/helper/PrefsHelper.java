/*
 * Stores and reads string settings in a private SharedPreferences file named after the package.
 * Each call opens it again through the given Context.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the app's string settings in its SharedPreferences.
 */
public class PrefsHelper {

    public static final String KEY_AD_NETWORK = "ad_network";
    public static final String KEY_ANDROID_ID = "android_id";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply() writes to disk in the background, so the value is readable at once but may not
        // be on disk yet when this returns.
        prefs(context).edit().putString(key, value).apply();
    }

    // "" when the key has no value
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }
}
