// Stand-in for Google Mobile Ads (called members only).
package l3;

public class nk {
    final l2.b_2 listener;

    public nk(l2.b_2 listener) {
        this.listener = listener;
    }
}
