// Stand-in for Google Mobile Ads SDK internals (called members only).
package com.google.android.gms.internal.ads;

public final class e_2 {
    public static void d(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static int e(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return index;
    }
}
