// Stand-in for Google measurement SDK internals (called members only).
package measurement;

import android.database.ContentObserver;

public class FlagObserver extends ContentObserver {
    public FlagObserver() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        FlagStore.stale.set(true);
    }
}
