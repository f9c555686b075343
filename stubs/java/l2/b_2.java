// Stand-in for Google Mobile Ads (called members only).
package l2;

public abstract class b_2 {
    public abstract void c(k_2 error);
}
