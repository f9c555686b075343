// Stand-in for Mobile Ads' mediation banner ad (called members only).
package mediation;

import android.view.View;

public interface BannerAd {
    View getView();
}
