// Stand-in for Google Mobile Ads SDK internals (called members only).
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

import adsupport.EventTime;

public class s9 {
    public final SparseArray<EventTime> r = new SparseArray<>();
}
