// Stand-in for Google Mobile Ads (called members only).
package l3;

public class wn extends l2.e_2 {
    public wn(vn builder) {
        super(builder);
    }
}
