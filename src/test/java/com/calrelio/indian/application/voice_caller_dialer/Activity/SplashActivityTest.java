/*
 * Runs the splash screen under Robolectric once with no active network and once with the default
 * one. Offline, the screen must show its retry button and a toast, and a retry click must finish
 * it, start the splash screen again and hide the button. Online, the test pumps the main looper
 * until the screen starts StartActivity. It then checks the three ad unit ids saved in
 * preferences, and that destroying the activity drops its entry from ZombieEventManager's
 * registrations.
 */
package com.calrelio.indian.application.voice_caller_dialer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.calrelio.indian.application.voice_caller_dialer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import core.ZombieEventManager;
import util.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void offlineShowsRetryAndToastAndRetryRelaunches() {
        // The network is cleared before setup() because the assertions straight after setup expect
        // the offline state to have been seen while the activity was created.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View retry = splash.findViewById(R.id.button);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
        retry.performClick();
        assertTrue(splash.isFinishing());
        // Retry starts SplashActivity itself again rather than moving on, and
        // getNextStartedActivity removes that intent from Robolectric's queue.
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, retry.getVisibility());
    }

    @Test
    public void onlineStoresTheIdsOpensStartAndFinishes() throws InterruptedException {
        ActivityController<SplashActivity> screen = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = screen.get();
        Intent next = null;
        // Polls for up to ten seconds in 20 ms sleeps and runs the queued main-looper tasks on
        // each pass, because StartActivity is started only after work that finishes off this
        // thread. If nothing is started in time, next stays null and the assertion below fails
        // with a NullPointerException rather than an assertion message.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Each preference key is compared with a fixed value, so renaming a key or changing what
        // the splash screen stores under it breaks this test.
        assertEquals("test-banner-1a", PreferenceUtils.getString(app, "first_a_banner"));
        assertEquals("test-native-2", PreferenceUtils.getString(app, "second_native"));
        assertEquals("test-interstitial-3a", PreferenceUtils.getString(app, "third_a_interstitial"));
        // The registration key is read from the activity and must be gone from the map once
        // destroy() has run.
        screen.destroy();
        assertFalse(ZombieEventManager.INSTANCE.registrations.containsKey(splash.registration));
    }
}
