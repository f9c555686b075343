package app.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import m5.k0_2;

import s5.m0_2;

public class InterstitialAdProvider implements m0_2 {
    public final f6.a_2<l5.a_2> adSource;
    public final AtomicReference<l5.a_2> adRef;

    public InterstitialAdProvider(f6.a_2<l5.a_2> adSource) {
        this.adSource = adSource;
        // adRef stays null until StatusCallback.b stores the l5.a_2 the source delivers.
        this.adRef = new AtomicReference<>();
        ((k0_2) adSource).a(new StatusCallback(this));
    }

    @Override
    public void a(ExecutorService executor, m0_2.b_2 listener) {
        ((k0_2) this.adSource).a(new NativeAdBinder(executor, listener));
    }

    @Override
    public void b(boolean refresh, m0_2.a_2 callback) {
        l5.a_2 adUnit = this.adRef.get();
        // With nothing loaded the callback gets null immediately.
        if (adUnit != null) {
            // ResultCallback goes to e() and StatusCallback to c(), the reverse of
            // NativeAdProvider.b.
            adUnit.b(refresh).e(new ResultCallback(callback, 1)).c(new StatusCallback(callback, 1));
        } else {
            ((s5.e_2) callback).a(null);
        }
    }
}
