// Stand-in for Mobile Ads' internal native ad click settings (called members only).
package com.google.android.gms.internal.ads;

public class c3_2 {
    public static final d7_2<String> B = new o7_2<>();
}
