// Stand-in for Mobile Ads' client logger (called members only).
package common;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Ads";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
