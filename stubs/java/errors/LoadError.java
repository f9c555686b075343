// Stand-in for Google Mobile Ads SDK internals (called members only).
package errors;

import android.os.Bundle;

public class LoadError extends AdFailure {
    public Bundle toParcel() {
        return toInternal();
    }
}
