// Stand-in for Mobile Ads' internal request (called members only).
package com.google.android.gms.internal.ads;

public class h0_2 {
    public Object s;
}
