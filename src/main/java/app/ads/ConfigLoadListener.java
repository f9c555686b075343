package app.ads;

import java.util.concurrent.ExecutorService;

import s5.m0_2;

/**
 * When the source delivers its j5.a_2, this hands it a ReviewRequestListener built from the same
 * executor and listener.
 */
public final class ConfigLoadListener implements f6.a_2.a_3 {
    public final ExecutorService executor;
    public final m0_2.b_2 listener;

    public ConfigLoadListener(ExecutorService executor, m0_2.b_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override // f6.a_2.a_3
    public final void b(f6.b_2 reviewInfo) {
        ((j5.a_2) reviewInfo.get()).a(new ReviewRequestListener(this.executor, this.listener));
    }
}
