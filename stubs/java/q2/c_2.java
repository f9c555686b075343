// Stand-in for Google Mobile Ads (called members only).
package q2;

public interface c_2 {
    void a(b_2 status);
}
