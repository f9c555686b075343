// Stand-in for the Realtime Database's task that reports a token error (called members only).
package m5;

public final class j_2 implements Runnable {
    private final q5.b_2.a_2 listener;
    private final String error;

    public j_2(q5.b_2.a_2 listener, String error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        listener.b(error);
    }
}
