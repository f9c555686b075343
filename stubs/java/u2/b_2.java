// Stand-in for Google Mobile Ads (called members only).
package u2;

public abstract class b_2 {
    public abstract void a(l2.k_2 error);

    public abstract void b(Object ad);
}
