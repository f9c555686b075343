// Stand-in for AndroidX Lifecycle (called members only).
package androidx.lifecycle;

public abstract class e_2 {
    public enum b_2 {
        ON_START
    }
}
