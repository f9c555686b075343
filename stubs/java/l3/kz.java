// Stand-in for Google Mobile Ads (called members only).
package l3;

public class kz {
    final y2.b_2.c_2 listener;

    public kz(y2.b_2.c_2 listener) {
        this.listener = listener;
    }
}
