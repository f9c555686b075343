// Stand-in for Mobile Ads' internal request queue (called members only).
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

import adsimpl.QueuedRequest;

public class k5_2 {
    public final ArrayDeque<QueuedRequest> c = new ArrayDeque<>();
    public Object d;
    public int e;

    public void a() {
    }
}
