// Stand-in for the Realtime Database's token provider and its result listener (called members only).
package q5;

public interface b_2 {
    interface a_2 {
        void a(String token);

        void b(String error);
    }
}
