// Stand-in for Google Mobile Ads (called members only).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
