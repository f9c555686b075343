// Stand-in for Google measurement SDK internals (called members only).
package tracking;

import java.util.concurrent.atomic.AtomicBoolean;

public class TrackerPrefs {
    public final AtomicBoolean pendingFlag = new AtomicBoolean();
}
