// Stand-in for Google Mobile Ads (called members only).
package l2;

import android.content.Context;
import android.os.SystemClock;

import java.util.Collections;

import ads.AdCore;
import initialization.AdapterState;
import initialization.InitStatus;

public class m_2 {
    // The stand-in is its only adapter; its latency is the time until the report.
    public static void a(Context context, q2.c_2 listener) {
        long start = SystemClock.elapsedRealtime();
        AdCore.post(() -> {
            int latency = (int) (SystemClock.elapsedRealtime() - start);
            listener.a(new InitStatus(Collections.singletonMap("StandInAdapter", new AdapterState("Ready", latency))));
        });
    }
}
