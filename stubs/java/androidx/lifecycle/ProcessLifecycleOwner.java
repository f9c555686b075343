// Stand-in for AndroidX ProcessLifecycleOwner (called members only).
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ProcessLifecycleOwner {
    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    public final LifecycleRegistry lifecycle = new LifecycleRegistry();

    // One per application: runs the observers' ON_START methods when its first activity starts.
    public static final class LifecycleRegistry implements Application.ActivityLifecycleCallbacks {
        private final List<LifecycleObserver> observers = new ArrayList<>();
        private Application application;
        private int started;

        public void addObserver(LifecycleObserver observer) {
            Application current = ActivityThread.currentApplication();
            if (current != application) {
                observers.clear();
                started = 0;
                application = current;
                if (current != null) {
                    current.registerActivityLifecycleCallbacks(this);
                }
            }
            observers.add(observer);
            if (started > 0) {
                dispatch(observer);
            }
        }

        /**
         * Only ON_START methods are run; AndroidX also delivers ON_CREATE, ON_RESUME, ON_PAUSE,
         * ON_STOP and ON_DESTROY.
         */
        private static void dispatch(LifecycleObserver observer) {
            for (Method method : observer.getClass().getMethods()) {
                OnLifecycleEvent event = method.getAnnotation(OnLifecycleEvent.class);
                if (event != null && event.value() == Lifecycle.Event.ON_START) {
                    try {
                        method.invoke(observer);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0) {
                for (LifecycleObserver observer : new ArrayList<>(observers)) {
                    dispatch(observer);
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Nothing is sent when the count reaches zero, whereas AndroidX sends ON_PAUSE and
            // ON_STOP after a short delay.
            started = Math.max(0, started - 1);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
