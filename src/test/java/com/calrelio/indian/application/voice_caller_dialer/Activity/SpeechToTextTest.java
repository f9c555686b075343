/*
 * Exercises the dictation screen STTActivity, covering the recognised text it builds up, optional
 * time and date prefixes, a number picked from contacts, SMS, share, copy and clear. It also
 * covers saving text files to and opening them from external storage. setUp stores ad unit keys,
 * grants storage permissions, mounts storage and builds a fresh activity before each test. Tests
 * that need a recogniser, contact picker or SMS app first register a resolvable activity through
 * handles; without one the screen reports the missing app. speak and saveDialog wrap the
 * click-then-result sequences that most checks rely on.
 */
package com.calrelio.indian.application.voice_caller_dialer.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.*;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.*;
import com.calrelio.indian.application.voice_caller_dialer.R;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import util.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class SpeechToTextTest {
    /**
     * Answers every query with one number in a one-column cursor, whatever the URI or selection.
     */
    public static class Contacts extends ContentProvider {
        static MatrixCursor last;
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // last is overwritten on each query, so the closed checks see only the most recent
            // cursor.
            MatrixCursor c = last = new MatrixCursor(new String[]{"data1"});
            c.addRow(new Object[]{"+1 555-0100"});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private final android.app.Application app = RuntimeEnvironment.getApplication();
    private STTActivity a;

    static void adUnits(Context c) {
        for (String k : new String[]{"first_a_native", "third_a_native", "third_a_interstitial", "third_a_banner"})
            PreferenceUtils.putString(c, k, "unit-" + k);
    }

    @Before
    public void setUp() {
        adUnits(app);
        // Storage permissions and a mounted state let the save and open paths run; the last test
        // switches storage to removed.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ShadowEnvironment.setExternalStorageState("mounted");
        a = Robolectric.buildActivity(STTActivity.class).setup().get();
        idle();
    }

    /**
     * Runs everything already due without moving the clock, so delayed work still needs idleFor.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Makes an implicit intent resolvable by registering a component with a matching filter for
     * the action, optional MIME type and scheme, plus the DEFAULT category that implicit starts
     * require.
     */
    private void handles(String action, String type, String scheme) throws Exception {
        ComponentName cn = new ComponentName("device", "device." + action);
        IntentFilter f = new IntentFilter(action);
        if (type != null) f.addDataType(type);
        if (scheme != null) f.addDataScheme(scheme);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        // The activity has to be known to the package manager before a filter can be attached to
        // it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(cn);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(cn, f);
    }

    /**
     * The reply carries two candidates; the assertions only ever show the first.
     */
    private void speak(String phrase) {
        a.findViewById(R.id.cv_speak).performClick();
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(phrase, "other"))));
    }

    private String text() { return a.dictationText.getText().toString(); }

    /**
     * Idling lets the spinner's selection listener run. Position 1 prefixes "dd.MM.yyyy - " and
     * position 3 prefixes "HH.mm - dd.MM.yyyy - ", per the assertions.
     */
    private void prefix(int position) {
        ((Spinner) a.findViewById(R.id.spinner_stt_time_date)).setSelection(position);
        idle();
    }

    @Test
    public void dictationWithNumberGoesToSms() throws Exception {
        handles(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, null, null);
        handles(Intent.ACTION_PICK, "vnd.android.cursor.dir/phone_v2", null);
        handles(Intent.ACTION_VIEW, null, "sms");
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        speak("hello i am here");
        prefix(1);
        speak("and i'm back");
        String day = new SimpleDateFormat("dd.MM.yyyy - ").format(new Date());
        assertEquals("Hello I am here " + day + "and I'm back", text());
        // The cursor is left at the end of the text.
        assertEquals(text().length(), a.dictationText.getSelectionEnd());

        a.findViewById(R.id.add_number).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/7")));
        // "+1 555-0100" is shown with its dash removed and its space kept.
        assertEquals("+1 5550100", a.numberText.getText().toString());
        assertTrue(Contacts.last.isClosed());
        String dictated = text();
        // A direct result with request code 112 and contact data leaves the dictation untouched
        // and still closes its cursor.
        a.onActivityResult(112, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/7")));
        assertEquals(dictated, text());
        assertTrue(Contacts.last.isClosed());

        a.findViewById(R.id.cv_send_sms).performClick();
        Intent sms = shadowOf(app).getNextStartedActivity();
        // The number goes into an sms: URI and the whole dictation into the sms_body extra.
        assertEquals("sms:+1 5550100", sms.getDataString());
        assertEquals(text(), sms.getStringExtra("sms_body"));
    }

    @Test
    public void shareCopyAndClearActOnTheTextAndRefuseEmpty() {
        a.dictationText.setText("note one");
        a.numberText.setText("123");
        a.findViewById(R.id.cv_share_text).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // Sharing goes through a chooser wrapping a plain ACTION_SEND.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("note one", share.getStringExtra(Intent.EXTRA_TEXT));
        a.findViewById(R.id.cv_copy).performClick();
        assertEquals("note one", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        // Clear empties both the dictation and the number fields.
        a.findViewById(R.id.cv_clear).performClick();
        assertEquals("", text());
        assertEquals("", a.numberText.getText().toString());
        assertEquals("Clear Successfully", ShadowToast.getTextOfLatestToast());

        a.numberText.setText("123");
        for (int id : new int[]{R.id.cv_share_text, R.id.cv_copy, R.id.cv_clear, R.id.cv_send_sms, R.id.cv_save}) {
            // The error is reset first, so each click has to set "Empty!" again on its own.
            a.dictationText.setError(null);
            a.findViewById(id).performClick();
            assertEquals("Empty!", a.dictationText.getError());
        }
        // Refused actions leave the number alone, start nothing and open no dialog.
        assertEquals("123", a.numberText.getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        a.dictationText.setText("x");
        a.numberText.setText("");
        a.findViewById(R.id.cv_send_sms).performClick();
        // With text present but no number, SMS flags the number field instead.
        assertEquals("Empty!", a.numberText.getError());
    }

    @Test
    public void datePrefixesFollowTheChoiceAndTheChoiceIsKept() throws Exception {
        handles(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, null, null);
        prefix(3);
        speak("word");
        assertEquals(new SimpleDateFormat("HH.mm - dd.MM.yyyy - ").format(new Date()) + "Word", text());
        // A second activity restores position 3, so the choice is stored outside the activity.
        Spinner kept = Robolectric.buildActivity(STTActivity.class).setup().get().findViewById(R.id.spinner_stt_time_date);
        idle();
        assertEquals(3, kept.getSelectedItemPosition());
    }

    @Test
    public void recognisedTextIsFixedUp() throws Exception {
        handles(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, null, null);
        // Whitespace-only text counts as empty, so no separator is added before the phrase.
        a.dictationText.setText("  ");
        speak("i think i'm sure i said so");
        assertEquals("I think I'm sure I said so", text());
        a.dictationText.setText("Then i");
        speak("i'd say i did");
        // Recognised text is capitalised, and the existing trailing "i" becomes "I" as well.
        assertEquals("Then I I'd say I did", text());
        a.dictationText.setText("");
        speak("");
        assertEquals("", text());
        a.findViewById(R.id.cv_speak).performClick();
        // A cancelled result with no data leaves the text as it was.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("", text());
    }

    @Test
    public void withoutRecogniserOrPickerTheUserIsTold() {
        // No activities are registered in this test, so each feature falls back to a dialog or
        // toast.
        a.findViewById(R.id.cv_speak).performClick();
        assertEquals(a.getString(R.string.voice_install), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        a.findViewById(R.id.add_number).performClick();
        assertEquals(a.getString(R.string.contacts_error), ShadowToast.getTextOfLatestToast());
        a.dictationText.setText("x");
        a.numberText.setText("1");
        a.findViewById(R.id.cv_send_sms).performClick();
        assertEquals(a.getString(R.string.sms_error), ShadowToast.getTextOfLatestToast());
    }

    private AlertDialog saveDialog() {
        // The 1500 ms covers the progress delay before the name prompt. When a file is already
        // open, saving writes without a prompt, and the dialog returned is then an earlier one.
        a.findViewById(R.id.cv_save).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void name(AlertDialog d, String name) {
        ((EditText) shadowOf(d).getView()).setText(name);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void savedFileIsListedReadBackAndOverwritten() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Text Speech/Files");
        // The interstitial ad object exists once setup is done.
        assertNotNull(a.interstitialAd);
        a.findViewById(R.id.cv_open).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(a.getString(R.string.no_saved_dictations)));
        a.dictationText.setText("first draft");
        AlertDialog d = saveDialog();
        assertFalse(a.progressDialog.isShowing());
        // The name prompt starts with today's date prefix.
        assertEquals(new SimpleDateFormat("dd.MM.yyyy - ").format(new Date()), ((EditText) shadowOf(d).getView()).getText().toString());
        name(d, "note (1)");
        File note = new File(dir, "note (1).txt");
        // ".txt" is appended to the chosen name.
        assertEquals("first draft", Files.readString(note.toPath()));
        assertEquals(a.getString(R.string.file_success) + note, ShadowToast.getTextOfLatestToast());
        // Saving a new file does not set filePath; only opening one does.
        assertNull(a.filePath);
        a.dictationText.setText("other");
        // An existing name is refused and the file on disk keeps its first contents.
        name(saveDialog(), "note (1)");
        assertEquals(a.getString(R.string.file_exits), ShadowToast.getTextOfLatestToast());
        // A blank name is rejected as invalid.
        name(saveDialog(), "  ");
        assertEquals(a.getString(R.string.invalid_filename), ShadowToast.getTextOfLatestToast());
        assertEquals("first draft", Files.readString(note.toPath()));

        a.findViewById(R.id.cv_open).performClick();
        ListView list = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals("note (1).txt", list.getAdapter().getItem(0));
        shadowOf(list).performItemClick(0);
        assertEquals("first draft", text());
        // filePath holds the canonical path, and later saves overwrite that file directly.
        assertEquals(note.getCanonicalPath(), a.filePath);
        a.dictationText.setText("second draft");
        saveDialog();
        assertEquals("second draft", Files.readString(note.toPath()));
        assertEquals(a.getString(R.string.file_changes_success) + a.filePath, ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.cv_open).performClick();
        shadowOf((ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).performItemClick(0);
        // Opening the file that is already open only toasts.
        assertEquals(a.getString(R.string.file_open), ShadowToast.getTextOfLatestToast());

        note.delete();
        a.findViewById(R.id.cv_open).performClick();
        // With the folder now empty, open toasts "Empty log" rather than the no-dictations message
        // shown before any save.
        assertEquals("Empty log", ShadowToast.getTextOfLatestToast());
        ShadowEnvironment.setExternalStorageState("removed");
        saveDialog();
        // Saving with storage removed toasts the storage failure.
        assertEquals(a.getString(R.string.storage_fail), ShadowToast.getTextOfLatestToast());
    }
}
