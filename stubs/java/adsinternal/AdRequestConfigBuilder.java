// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import com.google.android.gms.ads.AdRequest;
import java.util.ArrayList;
import java.util.List;

public class AdRequestConfigBuilder extends AdRequest.Builder {
    public final List<String> testDeviceIds = new ArrayList<>();
}
