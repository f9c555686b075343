// Stand-in for Google Mobile Ads SDK internals (called members only).
package adsupport;

import android.util.SparseBooleanArray;

public class EventFlags {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public int size() {
        return flags.size();
    }
}
