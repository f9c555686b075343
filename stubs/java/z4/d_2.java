// Stand-in for Play Core's review manager base (called members only).
package z4;

import android.os.Handler;
import android.os.Looper;

public abstract class d_2 {
    public final Handler b = new Handler(Looper.getMainLooper());
}
