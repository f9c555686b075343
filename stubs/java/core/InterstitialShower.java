// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

import android.content.Context;

public interface InterstitialShower {
    void showInterstitial(boolean showFlag, Context context, ShowCallback callback) throws AdShowException;
}
