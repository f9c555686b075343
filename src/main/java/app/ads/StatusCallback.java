package app.ads;

import java.util.concurrent.ScheduledExecutorService;

import s5.m0_2;

/**
 * a() and d() need the m0_2.a_2 constructor, and b() needs the InterstitialAdProvider one. Calling
 * the wrong method throws ClassCastException.
 */
public final class StatusCallback implements t3.d_2, t3.c_2, f6.a_2.a_3 {
    public final Object callback;
    public StatusCallback(m0_2.a_2 callback, int variant) {
        this.callback = callback;
    }

    public StatusCallback(InterstitialAdProvider provider) {
        this.callback = provider;
    }

    @Override
    public void a(Exception exception) {
        m0_2.a_2 tokenCallback = (m0_2.a_2) this.callback;
        String message = exception.getMessage();
        s5.e_2 listener = (s5.e_2) tokenCallback;
        ScheduledExecutorService executor = listener.a;
        q5.b_2.a_2 completionListener = listener.b;
        executor.execute(new m5.j_2(completionListener, message));
    }

    @Override
    public void b(f6.b_2 provider) {
        ((InterstitialAdProvider) callback).adRef.set((l5.a_2) provider.get());
    }

    @Override
    public void d(Object obj) {
        m0_2.a_2 tokenCallback = (m0_2.a_2) this.callback;
        // The value must be an i5.a_2. The string from its a() is forwarded unchanged.
        String token = ((i5.a_2) obj).a();
        ((s5.e_2) tokenCallback).a(token);
    }
}
