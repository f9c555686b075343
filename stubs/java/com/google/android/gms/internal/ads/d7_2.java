// Stand-in for Mobile Ads' internal immutable list (called members only).
package com.google.android.gms.internal.ads;

public class d7_2<E> {
}
