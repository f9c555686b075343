/*
 * Both methods reopen the same file on every call. getString returns an empty string for a key
 * never stored, and putString writes with apply.
 */
package util;

import android.content.Context;

// Ad unit ids stored by the splash from the database's "ID" node: file "ad_units", one string per child key.
public final class PreferenceUtils {
    public static String getString(Context context, String key) {
        return context.getSharedPreferences("ad_units", Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("ad_units", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
