// Stand-in for Firebase's app, its options and its component container (called members only).
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import database.DatabaseComponent;

public class FirebaseApp {
    private static FirebaseApp instance;

    public final Options c;
    public final Components d = new Components();

    private FirebaseApp(Context context) {
        c = new Options(string(context, "firebase_database_url"), string(context, "project_id"));
        d.components.put(DatabaseComponent.class, new DatabaseComponent(this));
    }

    /**
     * Builds the app lazily from the current application; Firebase's getInstance throws
     * IllegalStateException when the default app was never initialized.
     */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp(ActivityThread.currentApplication());
        }
        return instance;
    }

    public void a() {
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public static final class Options {
        public final String c;
        public final String g;

        Options(String databaseUrl, String projectId) {
            c = databaseUrl;
            g = projectId;
        }
    }

    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }

    public interface BackgroundStateChangeListener {
        void onBackgroundStateChanged(boolean isForegrounded);
    }
}
