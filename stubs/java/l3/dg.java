// Stand-in for Google Mobile Ads (called members only).
package l3;

public class dg {
    final n2.a_2.a_3 callback;

    public dg(n2.a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
    }
}
