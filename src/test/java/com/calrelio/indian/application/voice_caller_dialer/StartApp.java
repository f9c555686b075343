/*
 * Launches the app from the package manager's launch intent. Every 50 ms it builds and sets up the
 * activity an intent names, prints it, drains the main looper and takes the next started intent.
 * Each screen reached resets the quiet clock, so the run ends three seconds after the last screen
 * opened, and a chain of screens that keep starting new ones keeps it running.
 */
package com.calrelio.indian.application.voice_caller_dialer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (not a test; run by name, see README): starts the app as Android would, the
 * application and the launcher activity from the manifest, runs the main looper and prints each
 * screen reached and its title, until no new screen opens for three seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (long quietSince = System.currentTimeMillis(); System.currentTimeMillis() - quietSince < 3000; Thread.sleep(50)) {
            // Intents with no component, such as settings actions, are passed over rather than
            // launched; a null intent means nothing was started in that pass.
            if (intent != null && intent.getComponent() != null) {
                // The intent is handed to buildActivity so the screen gets its extras; asSubclass
                // throws ClassCastException if the named class is not an Activity.
                Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                System.out.println("Screen: " + screen.getClass().getSimpleName() + ", title: " + screen.getTitle());
                quietSince = System.currentTimeMillis();
            }
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
    }
}
