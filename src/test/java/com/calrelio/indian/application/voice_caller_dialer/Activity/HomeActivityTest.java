/*
 * Drives HomeActivity under Robolectric. Online, each card except settings shows the progress
 * dialog and starts its screen only after 1.5 seconds. Offline, every card starts its screen at
 * once, and back finishes the activity. A fake contacts provider checks what the contact lists
 * keep.
 */
package com.calrelio.indian.application.voice_caller_dialer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import com.calrelio.indian.application.voice_caller_dialer.R;

import java.time.Duration;

import model.Item;
import util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Parallel arrays: the card at each index must open the screen at the same index.
     */
    private static final int[] VIEWS = {R.id.cv_dialpad, R.id.cv_call, R.id.cv_sms, R.id.cv_test, R.id.cv_fav, R.id.cv_setting};
    private static final Class<?>[] SCREENS = {DialpadActivity.class, CallHistoryActivity.class, VoiceSMSActivity.class,
            TestActivity.class, FavContactActivity.class, SettingsActivity.class};

    private HomeActivity home() {
        for (String kind : new String[]{"banner", "interstitial", "native"}) {
            // The ad unit ids are stored before the activity is built, so they are present when
            // setup runs its lifecycle.
            PreferenceUtils.putString(app, "second_a_" + kind, "home-" + kind);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the tasks that startup posted to the main looper before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private String next() {
        // Each call consumes the next started intent, so a second call sees the following one, or
        // null.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void onlineEachCardOpensItsScreenAfterTheDialogAndBackCloses() {
        HomeActivity home = home();
        for (int i = 0; i < VIEWS.length; i++) {
            home.findViewById(VIEWS[i]).performClick();
            if (VIEWS[i] != R.id.cv_setting) {
                assertTrue(home.progressDialog.isShowing());
                assertNull(shadowOf(app).getNextStartedActivity());
                // 1500 ms of simulated time lets the delayed start run and the dialog close.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
                assertFalse(home.progressDialog.isShowing());
            }
            assertEquals(SCREENS[i].getName(), next());
        }
        // No contacts provider is registered in this test, and the list stays empty.
        assertTrue(home.contacts.isEmpty());
        home.findViewById(R.id.imgBack).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void offlineEachCardOpensItsScreenAtOnce() {
        // With no active network the device reads as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HomeActivity home = home();
        for (int i = 0; i < VIEWS.length; i++) {
            home.findViewById(VIEWS[i]).performClick();
            // Offline, the dialog never shows before the screen starts.
            assertFalse(home.progressDialog.isShowing());
            assertEquals(SCREENS[i].getName(), next());
        }
    }

    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Rows are positional: values land in the columns the activity's query asks for, in
            // that order. Each row must have as many values as the projection has columns.
            MatrixCursor rows = new MatrixCursor(projection);
            rows.addRow(new Object[]{1, "Ann", "+1 555-0100", null});
            rows.addRow(new Object[]{2, "Ann B", "+1 5550100", null});
            rows.addRow(new Object[]{3, null, "123", null});
            rows.addRow(new Object[]{4, "Bob", null, null});
            rows.addRow(new Object[]{5, "Cy", "777", "content://photo/5"});
            rows.addRow(new Object[]{6, "Ann", "+1 555-0100", null});
            return rows;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void bothLoadersReadTheContactsSkippingIncompleteRowsAndRepeatedNumbers() {
        // Registered under the contacts authority, so the activity's ContactsContract queries
        // reach this provider.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        HomeActivity home = home();
        // Six rows go in and the same three items must come out in each list.
        for (java.util.List<Item> list : java.util.List.of(home.contacts, home.filteredContacts)) {
            assertEquals(3, list.size());
            assertEquals("Ann", list.get(0).name);
            assertEquals("+1 555-0100", list.get(0).number);
            assertEquals("content://photo/5", list.get(1).photo);
            assertEquals("Ann", list.get(2).name);
        }
    }
}
