// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

import android.content.Context;

public class OfflinePingStore {
    public Context context;
}
