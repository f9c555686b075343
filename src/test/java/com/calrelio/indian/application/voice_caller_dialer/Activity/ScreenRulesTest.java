/*
 * Checks screen rules under Robolectric, on top of ScreensTest's fixture, its fake device data,
 * and its start, idle and text helpers. Each test starts the screens it needs and changes input
 * through views or the static SimInfo and Device data. It then reads back list rows, toasts,
 * started intents and the favourites database.
 */
package com.calrelio.indian.application.voice_caller_dialer.Activity;

import static com.calrelio.indian.application.voice_caller_dialer.Activity.ScreensTest.idle;
import static com.calrelio.indian.application.voice_caller_dialer.Activity.ScreensTest.start;
import static com.calrelio.indian.application.voice_caller_dialer.Activity.ScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.indian.application.voice_caller_dialer.R;

import util.SimInfo;
import database.LockedContactDb;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreenRulesTest {
    @Before
    public void setUp() {
        // Runs ScreensTest's setup on a fresh instance, so both classes start from the same
        // fixture. The shared data is static, as Device.contacts shows.
        new ScreensTest().setUp();
    }

    /**
     * Joins the names of the rows currently laid out. A list that isn't VISIBLE reads as "empty",
     * whatever its children.
     */
    static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) names.append(text(list.getChildAt(i), R.id.name)).append(' ');
        return list.getVisibility() == View.VISIBLE ? names.toString().trim() : "empty";
    }

    @Test
    public void dialpadFiltersByNumberWithoutDashesOrSpaces() {
        DialpadActivity dialpad = start(DialpadActivity.class);
        RecyclerView list = dialpad.findViewById(R.id.rv_contacts);
        // Typed digits must match a stored number even when that number is written with dashes or
        // spaces.
        dialpad.numberField.setText("876543");
        assertEquals("Alice", names(list));
        // No match hides the list and shows the no-contacts layout.
        dialpad.numberField.setText("0000");
        assertEquals("empty", names(list));
        assertEquals(View.VISIBLE, dialpad.findViewById(R.id.layoutnocontacts).getVisibility());
        // Clearing the field shows every contact and hides that layout again.
        dialpad.numberField.setText("");
        assertEquals("Alice Bob", names(list));
        assertEquals(View.GONE, dialpad.findViewById(R.id.layoutnocontacts).getVisibility());
    }

    @Test
    public void contactsPageSearchesNamesAndNumbersOnce() {
        CallHistoryActivity history = start(CallHistoryActivity.class);
        // Switches to the contacts page, and idle lets its load finish before searching.
        history.findViewById(R.id.rel_Contacts).performClick();
        idle();
        RecyclerView list = history.findViewById(R.id.fast_scroller_recycler);
        TextView search = history.findViewById(R.id.etxt_search);
        // Name search ignores case, so "ALI" finds Alice.
        search.setText("ALI");
        assertEquals("Alice", names(list));
        // A fragment of a number, dash included, finds Bob.
        search.setText("5-551");
        assertEquals("Bob", names(list));
        search.setText("b");
        assertEquals("Bob", names(list));
        search.setText("zz");
        assertEquals("empty", names(list));
        search.setText("");
        assertEquals("Alice Bob", names(list));
    }

    /**
     * Builds a fresh SimInfo before the dialpad starts; dualSim only decides whether deviceId2 is
     * set. Returns the dial intent's data and slot extra, or the latest toast when nothing was
     * started.
     */
    static String dial(boolean dualSim, boolean sim1Ready, boolean sim2Ready, String number) {
        SimInfo.instance = new SimInfo();
        SimInfo.instance.deviceId2 = dualSim ? "2" : null;
        SimInfo.instance.sim1Ready = sim1Ready;
        SimInfo.instance.sim2Ready = sim2Ready;
        DialpadActivity dialpad = start(DialpadActivity.class);
        dialpad.numberField.setText(number);
        dialpad.findViewById(R.id.cv_call).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A slot of -1 means the intent carries no slot extra.
        return dial == null ? ShadowToast.getTextOfLatestToast() : dial.getDataString() + " slot " + dial.getIntExtra("com.android.phone.extra.slot", -1);
    }

    @Test
    public void callButtonEncodesHashAndPicksTheReadySim() {
        // "#" is sent encoded as %23, while "*" stays as typed.
        assertEquals("tel:*123%23 slot -1", dial(false, true, false, "*123#"));
        // With one SIM no slot is added, whichever SIM is ready.
        assertEquals("tel:555 slot -1", dial(false, false, true, "555"));
        // With two SIMs the ready one picks the slot: 0 for SIM 1 and 1 for SIM 2.
        assertEquals("tel:555 slot 0", dial(true, true, false, "555"));
        assertEquals("tel:555 slot 1", dial(true, false, true, "555"));
        // With no ready SIM, nothing is started and no toast is shown, so the helper returns null.
        assertNull(dial(false, false, false, "555"));
        assertNull(dial(true, false, false, "555"));
        assertEquals("tel:*123%23 slot 0", dial(true, true, false, "*123#"));
        assertEquals("tel:*5%23 slot 1", dial(true, false, true, "*5#"));
        // An empty number starts nothing and shows this toast.
        assertEquals("Please Enter Number!", dial(false, true, false, ""));
    }

    @Test
    public void dialpadLoadsNamelessContactsAndClosesItsDialogWithNone() {
        // A contact with no name must show as "Unknown".
        ScreensTest.Device.contacts = new Object[][]{ScreensTest.contact(3, null, "555 777")};
        DialpadActivity dialpad = start(DialpadActivity.class);
        assertEquals("Unknown", names(dialpad.findViewById(R.id.rv_contacts)));
        assertFalse(dialpad.progressDialog.isShowing());
        // A refresh that finds no contacts must still close the progress dialog.
        ScreensTest.Device.contacts = new Object[0][];
        dialpad.findViewById(R.id.imgRefresh).performClick();
        idle();
        assertFalse(dialpad.progressDialog.isShowing());
    }

    @Test
    public void contactsWithAnEmptyNameShowNoFirstLetter() {
        // The second contact's name is empty, so its row must show an empty first letter.
        ScreensTest.Device.contacts = new Object[][]{ScreensTest.contact(1, "Alice", "98-765 43210"), ScreensTest.contact(2, "", "555 1234")};
        ContactActivity contacts = start(ContactActivity.class);
        assertEquals("A", text(contacts.contactsList.getChildAt(0), R.id.tv_contact_first_letter));
        assertEquals("", text(contacts.contactsList.getChildAt(1), R.id.tv_contact_first_letter));
        DialpadActivity dialpad = start(DialpadActivity.class);
        RecyclerView list = dialpad.findViewById(R.id.rv_contacts);
        // "98765" matches Alice only once the dash and space are dropped from 98-765 43210, giving
        // 9876543210.
        dialpad.numberField.setText("98765");
        assertEquals("A", text(list.getChildAt(0), R.id.tv_contact_first_letter));
        // "5551" matches 555 1234 only with the space dropped.
        dialpad.numberField.setText("5551");
        assertEquals("", text(list.getChildAt(0), R.id.tv_contact_first_letter));
    }

    @Test
    public void contactsWithNoneTellTheUserFromTheBackgroundLoad() {
        ScreensTest.Device.contacts = new Object[0][];
        // Runs each AsyncTask on a real thread and waits for it, so the load's work happens off
        // the main thread while the test stays in step.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            Thread background = new Thread(task);
            background.start();
            try {
                background.join();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        start(ContactActivity.class);
        // The toast must still appear, though the load ran in the background.
        assertEquals("No contacts in your contact list.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedAdsTryTheFallbackIdOnlyWhenItDiffers() throws Exception {
        SharedPreferences ids = RuntimeEnvironment.getApplication().getSharedPreferences("ad_units", 0);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (Class<? extends Activity> screen : List.of(StartActivity.class, HomeActivity.class, DialpadActivity.class, CallHistoryActivity.class,
                ContactActivity.class, FavContactActivity.class, VoiceSMSActivity.class, STTActivity.class, TTSActivity.class, TestActivity.class, SettingsActivity.class)) {
            // Every ad id key, for every order and kind, is set so each screen starts with its ads
            // configured.
            for (String order : new String[]{"first_", "second_", "third_"})
                for (String kind : new String[]{"a_banner", "a_native", "a_interstitial", "banner", "native", "interstitial"}) ids.edit().putString(order + kind, "unit").commit();
            Activity shown = start(screen);
            // Clearing after start makes each fallback read back the same as the id passed in. A
            // load that retries only on a different id must therefore stop.
            ids.edit().clear().commit();
            for (Method load : screen.getMethods()) {
                // Only public methods with these names are called, each with a single String
                // argument.
                if (!load.getName().matches("loadNativeAd|loadBannerAd|loadBanner")) continue;
                load.invoke(shown, "");
                // At most 100 tasks are run, so an endless retry fails the assertion instead of
                // hanging.
                for (int i = 0; i < 100 && !looper.isIdle(); i++) looper.runOneTask();
                assertTrue(load.toString(), looper.isIdle());
            }
        }
    }

    @Test
    public void removingAFavouriteAlsoDropsNamelessRowsAndClosesItsDatabase() {
        LockedContactDb store = new LockedContactDb(RuntimeEnvironment.getApplication());
        // Three rows: a name, the text "null" and a null name.
        store.addContact("Alice");
        store.addContact("null");
        store.addContact(null);
        GridView grid = start(FavContactActivity.class).findViewById(R.id.fav_cont_list);
        grid.getChildAt(0).findViewById(R.id.img_call).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cv_remove).performClick();
        // All three rows are gone after one removal, including the "null" text row and the null
        // row.
        assertEquals(0, store.getFavorites().size());
        // The adapter closes its own handle. The test's store is a separate helper and stays open.
        assertFalse(FavContactActivity.favAdapter.database.db.isOpen());
    }

    @Test
    public void callLogIsNewestFirstWithEachTypeIcon() {
        // Types 1, 2, 3 and 4 are the call log's incoming, outgoing, missed and voicemail kinds,
        // and the times include both long extremes.
        ScreensTest.Device.calls = new Object[][]{{1, "1", "In", 5000L, "1", 1}, {2, "2", "Out", Long.MIN_VALUE, "2", 2}, {3, "3", "Voicemail", Long.MAX_VALUE, "3", 4}, {4, "4", "Missed", 5000L, "0", 3}};
        RecyclerView calls = start(CallHistoryActivity.class).findViewById(R.id.recycler_view);
        // Icons follow the expected order. 0 stands for no drawable, since type 4 gets no label
        // from getOutgoing.
        int[] icons = {0, R.drawable.ic_misscall, R.drawable.ic_incomming, R.drawable.ic_outgoing};
        // Equal times keep the reverse of the log's order.
        String[] order = {"Voicemail", "Missed", "In", "Out"};
        for (int i = 0; i < 4; i++) {
            assertEquals(order[i], text(calls.getChildAt(i), R.id.tv_name));
            ImageView type = calls.getChildAt(i).findViewById(R.id.iv_type);
            assertEquals(icons[i], type.getDrawable() == null ? 0 : shadowOf(type.getDrawable()).getCreatedFromResId());
        }
        // An empty log hides the list and shows the no-contacts layout.
        ScreensTest.Device.calls = new Object[0][];
        CallHistoryActivity none = start(CallHistoryActivity.class);
        assertEquals(View.GONE, none.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.VISIBLE, none.findViewById(R.id.layoutnocontacts).getVisibility());
    }

    @Test
    public void favouriteIsStoredOnceAndOnlyWhenConfirmed() {
        // With no favourites stored, the empty-state view shows.
        assertEquals(View.VISIBLE, start(FavContactActivity.class).findViewById(R.id.nofav).getVisibility());
        ContactActivity screen = start(ContactActivity.class);
        LockedContactDb store = new LockedContactDb(screen);
        // Clicks the second row; declining its dialog must store nothing and keep the screen open.
        screen.contactsList.performItemClick(screen.contactsList.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(0, store.getFavorites().size());
        assertFalse(screen.isFinishing());
        // Confirming twice still leaves one row, because addContact replaces on the same key.
        for (int i = 0; i < 2; i++) {
            screen.contactsList.performItemClick(screen.contactsList.getChildAt(1), 1, 1);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
        }
        assertEquals(1, store.getFavorites().size());
        assertEquals("Bob", store.getFavorites().get(0).name);
    }
}
