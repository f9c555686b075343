// Stand-in for Google Mobile Ads (called members only).
package o2;

public class d_2 {
    public d_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
