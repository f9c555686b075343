// Stand-in for the Realtime Database's task that reports a token error (called members only).
package m5;

import com.google.firebase.database.connection.ConnectionAuthTokenProvider;

public final class j_2 implements Runnable {
    private final ConnectionAuthTokenProvider.GetTokenCallback listener;
    private final String error;

    public j_2(ConnectionAuthTokenProvider.GetTokenCallback listener, String error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        listener.onError(error);
    }
}
