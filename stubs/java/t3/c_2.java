// Stand-in for Play services tasks' failure listener (called members only).
package t3;

public interface c_2 {
    void a(Exception exception);
}
