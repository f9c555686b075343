// Stand-in for Firebase's background state holder (called members only).
package com.google.firebase;

public final class a_2 {
    public interface b_2 {
        void a(boolean isForegrounded);
    }
}
