// Stand-in for Google Mobile Ads (called members only).
package logging;

import android.util.Log;

public class AdLogger {
    static final String TAG = "Ads";

    public static void warn(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    public static void error(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        warn(message, null);
    }

    public static void error(String message) {
        error(message, null);
    }

    public static void warnWithCause(String message, Throwable cause) {
        warn(message, cause);
    }

    public static void errorWithCause(String message, Throwable cause) {
        error(message, cause);
    }
}
