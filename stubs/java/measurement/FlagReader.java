// Stand-in for Google measurement SDK internals (called members only).
package measurement;

import android.content.Context;

public class FlagReader {
    public Context context;
}
