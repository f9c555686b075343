// Stand-in for AndroidX ProcessLifecycleOwner (called members only).
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class r_2 {
    public static final r_2 w = new r_2();
    public final Registry t = new Registry();

    // One per application: runs the observers' ON_START methods when its first activity starts.
    public static final class Registry implements Application.ActivityLifecycleCallbacks {
        private final List<h_2> observers = new ArrayList<>();
        private Application application;
        private int started;

        public void a(h_2 observer) {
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

        private static void dispatch(h_2 observer) {
            for (Method method : observer.getClass().getMethods()) {
                q_2 event = method.getAnnotation(q_2.class);
                if (event != null && event.value() == e_2.b_2.ON_START) {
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
                for (h_2 observer : new ArrayList<>(observers)) {
                    dispatch(observer);
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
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
