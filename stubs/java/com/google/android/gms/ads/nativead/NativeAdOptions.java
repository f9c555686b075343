// Stand-in for Google Mobile Ads (called members only).
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    public NativeAdOptions(Builder builder) {
    }

    public static class Builder {
    }
}
