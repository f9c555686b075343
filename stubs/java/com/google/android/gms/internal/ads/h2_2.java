// Stand-in for Google Mobile Ads SDK internals (called members only).
package com.google.android.gms.internal.ads;

public interface h2_2 {
    void r();
}
