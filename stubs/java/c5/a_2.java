// Stand-in for Play Core's task completion listener (called members only).
package c5;

public interface a_2 {
    void a(l_2<?> task);
}
