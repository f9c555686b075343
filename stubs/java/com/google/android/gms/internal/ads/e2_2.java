// Stand-in for Google Mobile Ads SDK internals (called members only).
package com.google.android.gms.internal.ads;

public class e2_2 {
    public Object q;
    public Object F;
    public Object G;
}
