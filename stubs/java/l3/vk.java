// Stand-in for Google Mobile Ads (called members only).
package l3;

import com.google.android.gms.ads.AdRequest;
import android.content.Context;

public class vk {
    public static final vk a = new vk();

    public AdRequest a(Context context, AdRequest request) {
        return request;
    }
}
