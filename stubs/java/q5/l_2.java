// Stand-in for Firebase's analytics connector implementation (called members only).
package q5;

public interface l_2 extends d_2 {
    void c(String key);

    void i(String key);
}
