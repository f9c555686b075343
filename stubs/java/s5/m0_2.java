// Stand-in for the Realtime Database's token provider interface (called members only).
package s5;

import java.util.concurrent.ExecutorService;

public interface m0_2 {
    void a(ExecutorService executor, b_2 listener);

    void b(boolean forceRefresh, a_2 callback);

    interface a_2 {
    }

    interface b_2 {
    }
}
