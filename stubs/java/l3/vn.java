// Stand-in for Google Mobile Ads (called members only).
package l3;

import com.google.android.gms.ads.AdRequest;
import java.util.ArrayList;
import java.util.List;

public class vn extends AdRequest.Builder {
    public final List<String> d = new ArrayList<>();
}
