// Stand-in for Google measurement SDK internals (called members only).
package measurement;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagStore {
    public static final Uri CONTENT_URI = Uri.parse("content://measurement.flags");
    public static final AtomicBoolean stale = new AtomicBoolean();
    public static final Map<String, Boolean> booleanCache = new HashMap<>();
    public static final Map<String, Integer> intCache = new HashMap<>();
    public static final Map<String, Long> longCache = new HashMap<>();
    public static final Map<String, Float> floatCache = new HashMap<>();
    public static final String[] prefixes = new String[0];
    public static HashMap<String, String> values;
    public static Object version;

    // A value read under an older cache generation is dropped.
    public static synchronized void store(Object token, String flag, String value) {
        if (token == version) {
            values.put(flag, value);
        }
    }
}
