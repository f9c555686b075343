// Stand-in for Google Mobile Ads SDK internals (called members only).
package adsupport;

import android.util.SparseArray;

public interface PlaybackListener {
    void onEvents(EventInfo event, SparseArray<EventTime> tracks);
}
