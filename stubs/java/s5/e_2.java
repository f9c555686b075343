// Stand-in for the Realtime Database's token callback: hands the token to its listener on its executor.
package s5;

import com.google.firebase.database.connection.ConnectionAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import java.util.concurrent.ScheduledExecutorService;

public class e_2 implements TokenProvider.GetTokenCompletionListener {
    public final ScheduledExecutorService a;
    public final ConnectionAuthTokenProvider.GetTokenCallback b;

    public e_2(ScheduledExecutorService executor, ConnectionAuthTokenProvider.GetTokenCallback listener) {
        a = executor;
        b = listener;
    }

    public void a(String token) {
        a.execute(() -> b.onSuccess(token));
    }
}
