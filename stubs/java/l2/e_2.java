// Stand-in for Google Mobile Ads (called members only).
package l2;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
