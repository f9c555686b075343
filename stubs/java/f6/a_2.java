// Stand-in for Firebase's deferred component provider (called members only).
package f6;

public interface a_2<T> {
    interface a_3 {
        void b(b_2 provider);
    }
}
