// Stand-in for Play services tasks' success listener (called members only).
package t3;

public interface d_2 {
    void d(Object result);
}
