// Stand-in for Google Mobile Ads SDK internals (called members only).
package errors;

import android.os.Bundle;

public class AdFailure {
    public int code;
    public String message;
    public String domain;

    public Bundle toInternal() {
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        bundle.putString("message", message);
        bundle.putString("domain", domain);
        return bundle;
    }
}
