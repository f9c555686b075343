// Stand-in for AndroidX LifecycleObserver (called members only).
package androidx.lifecycle;

public interface LifecycleObserver {
}
