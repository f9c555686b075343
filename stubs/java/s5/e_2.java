// Stand-in for the Realtime Database's token callback: hands the token to its listener on its executor.
package s5;

import java.util.concurrent.ScheduledExecutorService;

public class e_2 implements m0_2.a_2 {
    public final ScheduledExecutorService a;
    public final q5.b_2.a_2 b;

    public e_2(ScheduledExecutorService executor, q5.b_2.a_2 listener) {
        a = executor;
        b = listener;
    }

    public void a(String token) {
        a.execute(() -> b.a(token));
    }
}
