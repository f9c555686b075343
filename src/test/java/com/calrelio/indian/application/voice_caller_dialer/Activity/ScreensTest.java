/*
 * Drives the dialpad, call history with its contacts tab, contact picker and favourites screens
 * under Robolectric, against a fake contacts and call-log provider. setUp refills the static
 * Device tables and registers that one provider class under both authorities. It also makes
 * AsyncTask work run inline and gives every ad unit preference a value before any screen starts.
 * Each test starts a screen with start, clicks views found by id or by label through withText, and
 * reads the intents it fired back through started. Each test except the favourites one ends with
 * Device.allClosed, which checks that the screens closed every cursor they were given.
 */
package com.calrelio.indian.application.voice_caller_dialer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.indian.application.voice_caller_dialer.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.SimInfo;
import database.LockedContactDb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /** The device's contacts and call log: phone rows, lookups by number or name, and calls. */
    public static class Device extends ContentProvider {
        /**
         * Static, so every provider instance and every screen sees the same rows, and a test can
         * swap contacts mid-run to change what the next query returns. Rows are positional and
         * match the column lists in query: contacts are _id, contact_id, display_name, data1,
         * data2, photo_thumb_uri; calls are _id, number, name, date, duration, type.
         */
        static Object[][] contacts, calls;
        /**
         * Holds every cursor handed out so allClosed can check them; setUp clears it because it
         * outlives a single test.
         */
        static List<Cursor> cursors = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            boolean log = "call_log".equals(uri.getAuthority());
            List<String> columns = Arrays.asList(log ? new String[]{"_id", "number", "name", "date", "duration", "type"}
                    : new String[]{"_id", "contact_id", "display_name", "data1", "data2", "photo_thumb_uri"});
            // With a null projection every column is returned, so a screen asking for nothing
            // specific still gets full rows.
            MatrixCursor cursor = new MatrixCursor(projection == null ? columns.toArray(new String[0]) : projection);
            cursors.add(cursor);
            String key = uri.getPath().startsWith("/phone_lookup") ? uri.getLastPathSegment() : selection == null ? null : args[0].replace("%", "");
            for (Object[] row : log ? calls : contacts) {
                if (log || key == null || row[3].equals(key) || ((String) row[2]).contains(key)) {
                    MatrixCursor.RowBuilder out = cursor.newRow();
                    // Each requested column is copied from the row by its position in the fake's
                    // list, and unknown columns get null; projection {"display_name","data1"} on
                    // Alice yields {"Alice","98-765 43210"}.
                    for (String column : cursor.getColumnNames()) out.add(columns.contains(column) ? row[columns.indexOf(column)] : null);
                }
            }
            return cursor;
        }

        /** Every cursor the screens opened has been closed again. */
        static void allClosed() {
            for (Cursor cursor : cursors) assertTrue(cursor.isClosed());
        }

        /**
         * The write methods ignore their input, so nothing a screen inserts, updates or deletes
         * reaches the tables.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    static Object[] contact(int id, String name, String number) {
        // The id fills both _id and contact_id, data2 is always 2, and there is no photo.
        return new Object[]{id, id, name, number, 2, null};
    }

    @Before
    public void setUp() {
        Device.contacts = new Object[][]{contact(1, "Alice", "98-765 43210"), contact(2, "Bob", "555 1234")};
        Device.cursors.clear();
        // Dates 1000, 3000 and 2000 are out of insertion order, so a screen sorting by date shows
        // the nameless "999" call first, then Alice, then Bob, as the history test expects.
        Device.calls = new Object[][]{{1, "555 1234", "Bob", 1000L, "45", 1}, {2, "999", null, 3000L, "0", 3}, {3, "98-765 43210", "Alice", 2000L, "12", 2}};
        Robolectric.setupContentProvider(Device.class, "com.android.contacts");
        Robolectric.setupContentProvider(Device.class, "call_log");
        // AsyncTask background work runs at once on the calling thread, but anything it posts back
        // to the main looper still waits for idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Every screen here reads these keys, so each one is given a value before the first start.
        for (String key : new String[]{"second_a_banner", "second_a_interstitial", "third_a_banner", "third_a_interstitial"}) {
            util.PreferenceUtils.putString(RuntimeEnvironment.getApplication(), key, "test-" + key);
        }
    }

    static <T extends android.app.Activity> T start(Class<T> screen) {
        // setup drives create, start and resume, and the 20 ms idle then runs what the screen
        // posted while starting.
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // The main looper is paused, so only tasks due within 20 ms run; waits such as the 1500 ms
        // progress delays need a longer idleFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The last intent started, as its action and its number (the tel: part or the SMS address). */
    static String started() {
        // getNextStartedActivity removes the intent from the queue, so two calls read two
        // successive intents, and the call throws when nothing was started. For tel:555 with
        // action DIAL the result is "DIAL 555"; an intent with no data uses its "address" extra
        // instead.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent.getAction().replace("android.intent.action.", "") + " " + (intent.getData() == null ? intent.getStringExtra("address") : intent.getData().getSchemeSpecificPart());
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static View withText(View view, String text) {
        // Only a plain TextView matches, not a subclass such as Button or EditText, and the search
        // is depth-first, returning the first hit.
        if (view.getClass() == TextView.class && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static Intent speech(String said) {
        // Shapes the result like a recogniser's reply, with a single candidate under the results
        // extra.
        return new Intent().putStringArrayListExtra("android.speech.extra.RESULTS", new ArrayList<>(Arrays.asList(said)));
    }

    @Test
    public void dialpadDialsTypedSpokenAndListedNumbers() {
        // The instance is static, so clearing it keeps one left by another test out of this
        // screen.
        SimInfo.instance = null;
        DialpadActivity dialpad = start(DialpadActivity.class);
        View root = dialpad.getWindow().getDecorView();
        RecyclerView list = dialpad.findViewById(R.id.rv_contacts);
        // split("") yields one-character labels, so each key on the pad is clicked in order.
        for (String key : "1234567890*#".split("")) withText(root, key).performClick();
        assertEquals("1234567890*#", dialpad.numberField.getText().toString());
        // A long click empties the field: after it, typing 5551 and one short delete leaves
        // exactly "555".
        dialpad.findViewById(R.id.dial_pad_delete).performLongClick();
        for (String key : "5551".split("")) withText(root, key).performClick();
        dialpad.findViewById(R.id.dial_pad_delete).performClick();
        assertEquals("555", dialpad.numberField.getText().toString());
        // Typing "555" leaves one listed contact, Bob, whose row the next clicks act on.
        assertEquals(1, list.getChildCount());
        dialpad.findViewById(R.id.cv_call).performClick();
        assertEquals("DIAL 555", started());
        // On a listed row, the main area dials, the SMS button opens a VIEW, and the call button
        // places a CALL directly.
        list.getChildAt(0).findViewById(R.id.cv_main).performClick();
        assertEquals("DIAL 555 1234", started());
        list.getChildAt(0).findViewById(R.id.btn_sms).performClick();
        assertEquals("VIEW 555 1234", started());
        list.getChildAt(0).findViewById(R.id.btn_call).performClick();
        assertEquals("CALL 555 1234", started());

        dialpad.findViewById(R.id.cv_speak).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult ask = shadowOf(dialpad).getNextStartedActivityForResult();
        assertEquals(100, ask.requestCode);
        // -1 is Activity.RESULT_OK; the single spoken phrase starts two dials, first Alice's
        // number, then the phrase itself with its space removed.
        shadowOf(dialpad).receiveResult(ask.intent, -1, speech("ali ce"));
        assertEquals("DIAL 98-765 43210", started());
        assertEquals("DIAL alice", started());

        // Replacing the rows before refresh shows that refresh queries the provider again.
        Device.contacts = new Object[][]{contact(3, "Carol", "555 777")};
        dialpad.findViewById(R.id.imgRefresh).performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The load hands its rows over on the main thread.
        assertEquals(0, dialpad.contacts.size());
        // Idling delivers Carol's row and dismisses the progress dialog.
        idle();
        assertFalse(progress.isShowing());
        assertEquals(1, list.getChildCount());
        // With the provider now empty, a fresh dialpad still lists Carol, so rows from the last
        // load are reused rather than queried again.
        Device.contacts = new Object[0][];
        RecyclerView cached = start(DialpadActivity.class).findViewById(R.id.rv_contacts);
        assertEquals("Carol", text(cached.getChildAt(0), R.id.name));
        Device.allClosed();
    }

    @Test
    public void callHistoryListsCallsAndSearchesContacts() {
        CallHistoryActivity history = start(CallHistoryActivity.class);
        RecyclerView calls = history.findViewById(R.id.recycler_view);
        // Rows come newest first; the nameless call shows its number in the name field.
        assertEquals(3, calls.getChildCount());
        assertEquals("999", text(calls.getChildAt(0), R.id.tv_name));
        View alice = calls.getChildAt(1);
        assertEquals("Alice 12s", text(alice, R.id.tv_name) + " " + text(alice, R.id.tv_duration));
        // The expected time is formatted in the default time zone, the same one the screen uses.
        assertEquals(new java.text.SimpleDateFormat("dd/MM/yy hh:mm a").format(2000L), text(alice, R.id.tv_time));
        // The third row is Bob's call, and a click places a CALL rather than a DIAL.
        calls.getChildAt(2).findViewById(R.id.clicklayout).performClick();
        assertEquals("CALL 555 1234", started());

        history.findViewById(R.id.rel_Contacts).performClick();
        // The adapter is read through a static field and stays empty until idle delivers the load.
        assertEquals(0, app.calllog.ContactsFragment.contactAdapter.getItemCount());
        idle();
        assertEquals(View.GONE, history.logView.getVisibility());
        assertEquals(View.VISIBLE, history.contactsView.getVisibility());
        RecyclerView contacts = history.findViewById(R.id.fast_scroller_recycler);
        assertEquals(2, contacts.getChildCount());
        TextView search = history.findViewById(R.id.etxt_search);
        history.findViewById(R.id.cv_speak).performClick();
        // The spoken digits fill the search box, and that search leaves one contact listed.
        shadowOf(history).receiveResult(shadowOf(history).getNextStartedActivityForResult().intent, -1, speech("98765"));
        assertEquals("98765", search.getText().toString());
        assertEquals(1, contacts.getChildCount());
        history.findViewById(R.id.imgAdd).performClick();
        Intent add = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT_OR_EDIT + " vnd.android.cursor.item/contact", add.getAction() + " " + add.getType());

        // Back from the contacts tab returns to the log instead of finishing.
        history.onBackPressed();
        assertEquals(View.VISIBLE, history.logView.getVisibility());
        history.findViewById(R.id.rel_Contacts).performClick();
        // Switching back to the log reloads all three calls after idle.
        history.findViewById(R.id.rel_log).performClick();
        idle();
        assertEquals(View.GONE, history.contactsView.getVisibility());
        assertEquals(3, ((RecyclerView) history.findViewById(R.id.recycler_view)).getChildCount());
        Device.allClosed();
    }

    @Test
    public void contactsAddsPickedContactToFavourites() {
        ContactActivity screen = start(ContactActivity.class);
        ListView list = screen.contactsList;
        // Case-insensitive filtering is shown by "BO" leaving one row even though the provider's
        // own match is case-sensitive.
        assertEquals(2, list.getAdapter().getCount());
        ((TextView) screen.findViewById(R.id.etxt_search)).setText("BO");
        idle();
        assertEquals(1, list.getAdapter().getCount());
        // The call button on this screen dials, unlike the dialpad list's direct CALL.
        list.getChildAt(0).findViewById(R.id.btn_call).performClick();
        assertEquals("DIAL 555 1234", started());
        screen.findViewById(R.id.cv_speak).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, -1, speech("alice"));
        idle();
        assertEquals("Alice", text(list.getChildAt(0), R.id.name));
        // Picking a row first shows a progress dialog; only after 1500 ms does the confirm dialog
        // appear, and confirming stores Alice, toasts and finishes.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Alice", new LockedContactDb(screen).getFavorites().get(0).name);
        assertEquals("Alice Added", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        Device.allClosed();
    }

    @Test
    public void favouritesCallTextRemoveAndAdd() {
        LockedContactDb store = new LockedContactDb(RuntimeEnvironment.getApplication());
        // Favourites are stored by name, so "Alice" is resolved to a number through the provider
        // while "777" matches no contact.
        store.addContact("Alice");
        store.addContact("777");
        ActivityController<FavContactActivity> screen = Robolectric.buildActivity(FavContactActivity.class).setup();
        // Each return to the screen colours the same tiles alike.
        screen.pause().resume();
        idle();
        FavContactActivity favourites = screen.get();
        // Two colours after a pause and resume, one per tile.
        assertEquals(2, FavContactActivity.colorList.size());
        GridView grid = favourites.findViewById(R.id.fav_cont_list);
        // The empty-state view is made INVISIBLE, not GONE, when favourites exist.
        assertEquals(View.INVISIBLE, favourites.findViewById(R.id.nofav).getVisibility());
        View alice = grid.getChildAt(0), unsaved = grid.getChildAt(1);
        assertEquals("98-765 43210", text(alice, R.id.number));
        assertEquals("777", text(unsaved, R.id.number));
        // Both tile colours are asserted exactly.
        assertEquals(0xFF76E6FF, ((ColorDrawable) alice.findViewById(R.id.rl_main).getBackground()).getColor());
        assertEquals(0xFFFDC7FF, ((ColorDrawable) unsaved.findViewById(R.id.rl_main).getBackground()).getColor());
        // The call icon opens a dialog offering call, message and remove; calling also dismisses
        // it.
        alice.findViewById(R.id.img_call).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cv_call).performClick();
        assertEquals("CALL 98-765 43210", started());
        assertFalse(dialog.isShowing());
        unsaved.findViewById(R.id.img_call).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cv_message).performClick();
        assertEquals("VIEW 777", started());
        alice.findViewById(R.id.img_call).performClick();
        // Removing updates the grid and the store together and toasts the name.
        ShadowDialog.getLatestDialog().findViewById(R.id.cv_remove).performClick();
        assertEquals("Alice Removed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("777", store.getFavorites().get(0).name);

        // The first add waits behind a 1500 ms progress dialog before opening the contact picker;
        // the second opens it at once, with no wait.
        favourites.findViewById(R.id.cv_add).performClick();
        assertTrue(favourites.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(favourites.progressDialog.isShowing());
        assertEquals(ContactActivity.class.getName(), shadowOf(favourites).getNextStartedActivity().getComponent().getClassName());
        favourites.findViewById(R.id.cv_add).performClick();
        assertEquals(ContactActivity.class.getName(), shadowOf(favourites).getNextStartedActivity().getComponent().getClassName());
    }
}
