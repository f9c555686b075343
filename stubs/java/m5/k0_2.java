// Stand-in for Firebase's deferred provider that accepts a when-available handler (called members only).
package m5;

public interface k0_2 {
    void a(f6.a_2.a_3 handler);
}
