// Stand-in for Google Mobile Ads SDK internals (called members only).
package adsupport;

import com.google.android.gms.internal.ads.n0_2;

public interface EventSink {
    void onEvent(n0_2 event);
}
