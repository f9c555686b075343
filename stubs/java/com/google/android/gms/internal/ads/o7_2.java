// Stand-in for Mobile Ads' internal array-backed immutable list (called members only).
package com.google.android.gms.internal.ads;

public class o7_2<E> extends d7_2<E> {
    private final Object[] items;
    public final int r;

    public o7_2(Object... items) {
        this.items = items;
        this.r = items.length;
    }

    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }
}
