// Stand-in for Google Mobile Ads SDK internals (called members only).
package com.google.android.gms.internal.ads;

import adsupport.EventReceiver;

public interface g2_2 {
    void D0(String name, EventReceiver receiver);

    void b0();

    Object T0();
}
