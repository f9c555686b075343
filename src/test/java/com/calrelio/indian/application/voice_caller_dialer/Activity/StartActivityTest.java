/*
 * Drives StartActivity under Robolectric through its start, rate and back actions, its permission
 * request and its choice of ad unit id. Every test goes through start(), which writes the ad unit
 * ids to preferences before the activity is built. It then drains the main looper and clears the
 * started-activity queue, so assertions only see intents caused by the test's own clicks. Timing
 * is checked with idleFor, which advances Robolectric's clock, so no test sleeps.
 */
package com.calrelio.indian.application.voice_caller_dialer.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrelio.indian.application.voice_caller_dialer.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import util.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * For each ad kind, first_a_<kind> gets primary followed by the kind; for example "primary-"
     * gives "primary-banner", while an empty primary stores an empty string. first_<kind> always
     * gets "fallback-<kind>". The values go in before buildActivity because the activity reads
     * them during setup.
     */
    private StartActivity start(String primary) {
        for (String kind : new String[]{"banner", "interstitial", "native"}) {
            PreferenceUtils.putString(app, "first_a_" + kind, primary.isEmpty() ? "" : primary + kind);
            PreferenceUtils.putString(app, "first_" + kind, "fallback-" + kind);
        }
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Runs tasks posted during setup, such as ad loads, before the test acts.
        shadowOf(Looper.getMainLooper()).idle();
        // Any activity started during setup is dropped here, so later getNextStartedActivity calls
        // only return what the test's clicks started.
        shadowOf(app).clearNextStartedActivities();
        return activity;
    }

    @Test
    public void startOnlineOpensHomeAfterTheProgressDialog() {
        StartActivity activity = start("primary-");
        activity.findViewById(R.id.cv_start).performClick();
        assertTrue(activity.progressDialog.isShowing());
        // Nothing opens after 1499 ms and HomeActivity opens one millisecond later, which pins the
        // delay at exactly 1500 ms; the dialog is dismissed by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void asksForTheMissingPermissionsOnly() {
        String[] all = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO", "android.permission.WRITE_CONTACTS",
                "android.permission.READ_CONTACTS", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CALL_PHONE"};
        // Each start() call builds a fresh activity, which requests permissions on creation. With
        // none granted, all six are asked for in this order with request code 1.
        assertArrayEquals(all, shadowOf(start("p-")).getLastRequestedPermission().requestedPermissions);
        assertEquals(1, shadowOf(start("p-")).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(all[0], all[2], all[4]);
        // After granting the first, third and fifth, only the other three are asked for, in their
        // original relative order.
        assertArrayEquals(new String[]{all[1], all[3], all[5]}, shadowOf(start("p-")).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(all);
        // With everything granted no request is made, so the shadow has no last request and
        // returns null.
        assertNull(shadowOf(start("p-")).getLastRequestedPermission());
    }

    @Test
    public void startOfflineShowsTheSnackbarWhoseTurnOnOpensRoamingSettings() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        StartActivity activity = start("primary-");
        activity.findViewById(R.id.cv_start).performClick();
        // Offline, the click shows no progress dialog and shows a snackbar instead.
        assertFalse(activity.progressDialog.isShowing());
        // The snackbar's view is the coordinator layout's last-added child, and its first child
        // holds the message and action views.
        ViewGroup bar = (ViewGroup) activity.coordinatorLayout.getChildAt(activity.coordinatorLayout.getChildCount() - 1);
        SnackbarContentLayout content = (SnackbarContentLayout) bar.getChildAt(0);
        assertEquals("No Internet Connection!", content.getMessageView().getText().toString());
        TextView action = content.getActionView();
        assertEquals("TURN ON", action.getText().toString());
        action.performClick();
        // The action's intent is matched by its action string only, with no component.
        assertEquals("android.settings.DATA_ROAMING_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void rateOpensTheStorePage() {
        StartActivity activity = start("primary-");
        activity.findViewById(R.id.cv_rate).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Without checkActivities, Robolectric records any started intent, so the first click's
        // web link to the store page is accepted as it is.
        assertTrue(store.getDataString().endsWith("/store/apps/details?id=" + app.getPackageName()));

        // With no app for the web link, the store app's market: link opens instead.
        shadowOf(app).checkActivities(true);
        ComponentName storeApp = new ComponentName("store", "store.Details");
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(storeApp);
        // The market filter needs CATEGORY_DEFAULT, since implicit intents passed to startActivity
        // carry that category and Android skips filters that lack it.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(storeApp, market);
        activity.findViewById(R.id.cv_rate).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void backDialogExitCancelsItAndRateReviewsThenCloses() {
        StartActivity activity = start("primary-");
        // The first back press shows an exit dialog rather than finishing.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.lout_exit).performClick();
        // lout_exit dismisses the dialog and leaves the activity running, so a second back press
        // can show a new dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // lout_rate dismisses its dialog at once, but the activity is checked for finishing only
        // after the looper has run.
        dialog.findViewById(R.id.lout_rate).performClick();
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyPrimaryAdUnitFallsBackToTheOther() {
        StartActivity activity = start("");
        // With an empty primary id the ad container ends up with two children; with a primary id
        // it has one.
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.adView)).getChildCount());
        assertTrue(activity.interstitialAd != null);
        TextView headline = activity.findViewById(R.id.ad_headline);
        // The native headline carries the ad unit id that was loaded, which is how the test tells
        // the fallback id from the primary one.
        assertEquals("Test ad fallback-native", headline.getText().toString());
        activity = start("primary-");
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adView)).getChildCount());
        assertEquals("Test ad primary-native", ((TextView) activity.findViewById(R.id.ad_headline)).getText().toString());
    }
}
