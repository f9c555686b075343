// Stand-in for Google Mobile Ads (called members only).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

import ads.AdCore;

public class MobileAds {
    // The stand-in is its only adapter; its latency is the time until the report.
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        long start = SystemClock.elapsedRealtime();
        AdCore.post(() -> {
            int latency = (int) (SystemClock.elapsedRealtime() - start);
            AdapterStatus status = new AdapterStatus() {
                @Override
                public String getDescription() {
                    return "Ready";
                }

                @Override
                public int getLatency() {
                    return latency;
                }
            };
            listener.onInitializationComplete(() -> Collections.singletonMap("StandInAdapter", status));
        });
    }
}
