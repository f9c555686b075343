// Stand-in for a Firebase internal token provider (called members only).
package l5;

public interface a_2 {
    void a(Object listener);

    t3.i_2 b(boolean forceRefresh);
}
