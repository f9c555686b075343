package app.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import m5.k0_2;

import s5.m0_2;

public class NativeAdProvider implements m0_2 {
    public final f6.a_2<j5.a_2> adSource;
    public final AtomicReference<j5.a_2> adRef;

    public NativeAdProvider(f6.a_2<j5.a_2> adSource) {
        this.adSource = adSource;
        // Stays null until the source delivers, then ExitListener.b sets it. Every reader must
        // handle null.
        this.adRef = new AtomicReference<>();
        ((k0_2) adSource).a(new ExitListener(this));
    }

    @Override
    public void a(ExecutorService executor, m0_2.b_2 listener) {
        ((k0_2) this.adSource).a(new ConfigLoadListener(executor, listener));
    }

    @Override
    public void b(boolean isPortrait, m0_2.a_2 callback) {
        j5.a_2 adUnit = this.adRef.get();
        // Without a loaded j5.a_2 the callback gets null at once instead of waiting.
        if (adUnit != null) {
            // StatusCallback goes to e() and ResultCallback to c(). Only StatusCallback forwards a
            // value from d(), and InterstitialAdProvider.b uses the reverse order.
            adUnit.b(isPortrait).e(new StatusCallback(callback, 0)).c(new ResultCallback(callback, 0));
        } else {
            ((s5.e_2) callback).a(null);
        }
    }
}
