package app.ads;

import java.util.concurrent.ScheduledExecutorService;

import s5.m0_2;

public final class ResultCallback implements t3.c_2, t3.d_2 {
    public final m0_2.a_2 callback;
    public ResultCallback(m0_2.a_2 callback, int variant) {
        this.callback = callback;
    }

    /**
     * The failure message, which may be null, is posted to the listener's executor instead of
     * being handled on the calling thread.
     */
    @Override
    public void a(Exception exception) {
        String message = exception.getMessage();
        s5.e_2 listener = (s5.e_2) this.callback;
        ScheduledExecutorService executor = listener.a;
        q5.b_2.a_2 completionListener = listener.b;
        executor.execute(new m5.j_2(completionListener, message));
    }

    /**
     * Reports null whatever value arrived.
     */
    @Override
    public void d(Object obj) {
        ((s5.e_2) this.callback).a(null);
    }
}
