/*
 * Checks that Robolectric runs the app with MyApplication, and that ads initialisation logs its
 * adapter status once after the main looper runs. It also checks that the app-open manager logs
 * onStart on every activity start but decides to show an ad only when the app returns, not on the
 * first start.
 */
package com.calrelio.indian.application.voice_caller_dialer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    /**
     * Matches by prefix because the adapter line ends with a latency value.
     */
    private static long logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(msg)).count();
    }

    @Test
    public void initialisesAdsAndShowsTheAppOpenAdWhenTheAppReturns() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logged("MyApp", "Adapter name: StandInAdapter, Description: Ready, Latency: "));
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logged("AppOpenManager", "onStart"));
        assertEquals(0, logged("AppOpenManager", "Will show ad."));
        // Pausing, stopping and starting again counts as the app returning: a second onStart is
        // logged and, this time, "Will show ad." appears once.
        screen.pause().stop().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, logged("AppOpenManager", "onStart"));
        assertEquals(1, logged("AppOpenManager", "Will show ad."));
    }
}
