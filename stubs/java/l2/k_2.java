// Stand-in for Google Mobile Ads (called members only).
package l2;

public class k_2 extends a_2 implements ads.AdError, ads.LoadAdError, ads.AdLoadFailure, ads.LoadFailure {
    public k_2(int code, String message) {
        super(code, message);
    }
}
