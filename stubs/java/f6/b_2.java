// Stand-in for Firebase's component provider (called members only).
package f6;

public interface b_2 {
    Object get();
}
