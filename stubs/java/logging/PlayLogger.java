// Stand-in for Play Core's logger (called members only).
package logging;

import android.util.Log;

import java.util.Locale;

public final class PlayLogger {
    private final String tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }

    public void error(String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args));
    }
}
