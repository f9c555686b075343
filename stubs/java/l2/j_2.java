// Stand-in for Google Mobile Ads (called members only).
package l2;

public abstract class j_2 {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }

    public void d() {
    }
}
