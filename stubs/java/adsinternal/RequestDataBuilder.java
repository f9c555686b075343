// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import java.util.ArrayList;
import java.util.List;

public class RequestDataBuilder extends l2.e_2.a_2 {
    public final List<String> testDeviceIds = new ArrayList<>();
}
