// Stand-in for Google Mobile Ads (called members only).
package ads;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
