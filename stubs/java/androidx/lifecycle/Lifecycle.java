// Stand-in for AndroidX Lifecycle (called members only).
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        ON_START
    }
}
