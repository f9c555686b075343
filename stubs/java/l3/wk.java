// Stand-in for Google Mobile Ads (called members only).
package l3;

public class wk {
    public static wk t() {
        return new wk();
    }
}
