// Stand-in for Google Mobile Ads (called members only).
package l2;

public class a_2 implements ads.AdFailure {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
