// Stand-in for Google Mobile Ads (called members only).
package q2;

public interface a_2 {
    String a();

    int b();
}
