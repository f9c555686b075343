// Stand-in for Google Mobile Ads SDK internals (called members only).
package runtime;

import com.google.android.gms.ads.internal.util.g_2;

public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public static final AdServices current = INSTANCE;

    public final Clock clock = new Clock();
    public final g_2 util = new g_2();
}
