// Stand-in for Google Mobile Ads (called members only).
package logging;

import android.util.Log;

public class AdLog {
    static final String TAG = "Ads";

    public static void warn(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    public static void error(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
