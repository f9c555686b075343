// Stand-in for Play services tasks' task (called members only).
package t3;

public interface i_2 {
    i_2 e(d_2 listener);

    i_2 c(c_2 listener);
}
