// Stand-in for Play services base's Preconditions under its short name (called members only).
package com.google.android.gms.common.internal;

public final class c_2 {
    public static <T> T i(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
