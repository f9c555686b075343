// Stand-in for Google Mobile Ads (called members only).
package l3;

public class yq {
    public yq(o2.d_2 options) {
    }
}
