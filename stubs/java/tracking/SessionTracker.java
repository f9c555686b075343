// Stand-in for Google measurement SDK internals (called members only).
package tracking;

import android.os.Handler;
import android.os.Looper;

public class SessionTracker {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TrackerHost host = new TrackerHost();

    public void prepare() {
    }
}
