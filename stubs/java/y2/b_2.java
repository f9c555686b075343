// Stand-in for Google Mobile Ads (called members only).
package y2;

public abstract class b_2 {
    public String a() {
        return null;
    }

    public String b() {
        return null;
    }

    public String c() {
        return null;
    }

    public String d() {
        return null;
    }

    public Object e() {
        return null;
    }

    public String f() {
        return null;
    }

    public Double g() {
        return null;
    }

    public String h() {
        return null;
    }

    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
