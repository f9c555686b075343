/*
 * Exercises the voice screens under Robolectric, each built through start(), which sets the
 * activity up and drains the main looper. VoiceSMSActivity must open STTActivity or TTSActivity
 * after a 1.5-second progress dialog when online, and at once when offline. TTSActivity and
 * TestActivity must pass their text and settings to the TextToSpeech engine and shut it down on
 * destroy. A number saved in SettingsActivity must be prefilled by an STTActivity built
 * afterwards.
 */
package com.calrelio.indian.application.voice_caller_dialer.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.widget.*;
import com.calrelio.indian.application.voice_caller_dialer.R;
import java.time.Duration;
import java.util.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VoiceScreensTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        SpeechToTextTest.adUnits(app);
    }

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private <T extends Activity> T start(Class<T> c) {
        T a = Robolectric.buildActivity(c).setup().get();
        idle();
        return a;
    }

    /**
     * Returns the class name of the next started activity, or null when none is queued; the intent
     * is removed, so each start is seen once.
     */
    private String opened() {
        Intent i = shadowOf(app).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void voiceSmsCardsOpenSpeechScreensAfterTheAdAndBackCloses() {
        VoiceSMSActivity a = start(VoiceSMSActivity.class);
        assertNotNull(a.interstitialAd);
        // Both cards run on the same activity, so the second pass also checks that the dialog can
        // be shown again after it was dismissed.
        for (int id : new int[]{R.id.cv_vsms, R.id.cv_textto}) {
            a.findViewById(id).performClick();
            assertTrue(a.progressDialog.isShowing());
            assertNull(opened());
            // After 1500 ms of simulated time the chosen screen is open and the dialog is gone.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertEquals((id == R.id.cv_vsms ? STTActivity.class : TTSActivity.class).getName(), opened());
            assertFalse(a.progressDialog.isShowing());
        }
        a.findViewById(R.id.imgBack).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void voiceSmsOfflineOpensAtOnce() {
        VoiceSMSActivity a = start(VoiceSMSActivity.class);
        // The network goes away only after setup, so the interstitial still loads and only the
        // clicks see the offline state.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        a.findViewById(R.id.cv_vsms).performClick();
        assertEquals(STTActivity.class.getName(), opened());
        a.findViewById(R.id.cv_textto).performClick();
        assertEquals(TTSActivity.class.getName(), opened());
        assertFalse(a.progressDialog.isShowing());
    }

    @Test
    public void textToSpeechSpeaksWithAccentRatePitchAndVolume() {
        ActivityController<TTSActivity> screen = Robolectric.buildActivity(TTSActivity.class).setup();
        TTSActivity a = screen.get();
        idle();
        TextToSpeech tts = a.textToSpeech;
        // The test calls the init listener itself with SUCCESS, so the screen's ready-engine code
        // runs at this point.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ((Spinner) a.findViewById(R.id.static_spinner)).setSelection(2);
        ((SeekBar) a.findViewById(R.id.skRate)).setProgress(4);
        ((SeekBar) a.findViewById(R.id.skPitch)).setProgress(14);
        ((SeekBar) a.findViewById(R.id.skVolume)).setProgress(7);
        // Spinner position 2 must give Locale.UK and volume progress 7 must set the music stream
        // to 7. idle() lets the spinner's selection callback run, since AdapterView delivers it
        // through the looper.
        idle();
        a.pronounceEditText.setText("good morning");
        a.findViewById(R.id.cv_volume).performClick();
        assertEquals("good morning", shadowOf(tts).getLastSpokenText());
        assertEquals(Locale.UK, shadowOf(tts).getCurrentLanguage());
        Bundle params = ReflectionHelpers.getField(tts, "mParams");
        // The engine keeps speech rate and pitch in mParams as the value times 100, so 50 and 150
        // mean a rate of 0.5 and a pitch of 1.5 for progress 4 and 14.
        assertEquals(50, params.getInt("rate"));
        assertEquals(150, params.getInt("pitch"));
        // QUEUE_ADD appends the text after anything still playing instead of flushing it.
        assertEquals(TextToSpeech.QUEUE_ADD, shadowOf(tts).getQueueMode());
        assertEquals(7, ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));

        a.pronounceEditText.setText("");
        // Empty text only sets an error on the field; the spoken list stays at the one earlier
        // utterance.
        a.findViewById(R.id.cv_volume).performClick();
        assertEquals("Empty!", a.pronounceEditText.getError());
        assertEquals(1, shadowOf(tts).getSpokenTextList().size());
        a.findViewById(R.id.imgBack).performClick();
        assertTrue(a.isFinishing());
        screen.destroy();
        // Destroying the activity must shut the engine down.
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void testScreenMicFillsTheMessageAndSpeakerSpeaksIt() {
        ActivityController<TestActivity> screen = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity a = screen.get();
        idle();
        // The language is set once the engine has connected.
        assertNull(shadowOf(a.textToSpeech).getCurrentLanguage());
        shadowOf(a.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Once connected, TestActivity uses Locale.US, unlike TTSActivity's spinner-chosen
        // language.
        assertEquals(Locale.US, shadowOf(a.textToSpeech).getCurrentLanguage());
        a.findViewById(R.id.cv_speaker).performClick();
        // Speaking an empty message sets the error and nothing is spoken, as the list checked
        // below holds only the later utterance.
        assertEquals("Empty!", a.messageText.getError());
        a.findViewById(R.id.cv_mic).performClick();
        // The mic starts the speech recognizer for a result; receiveResult feeds back two
        // candidates, and only the first fills the message.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("testing one two", "x"))));
        assertEquals("testing one two", a.messageText.getText().toString());
        a.findViewById(R.id.cv_speaker).performClick();
        assertEquals(List.of("testing one two"), shadowOf(a.textToSpeech).getSpokenTextList());
        Bundle params = ReflectionHelpers.getField(a.textToSpeech, "mParams");
        // Untouched rate and pitch stay at 1.0, stored as 100.
        assertEquals(100, params.getInt("rate"));
        assertEquals(100, params.getInt("pitch"));
        a.findViewById(R.id.imgBack).performClick();
        assertTrue(a.isFinishing());
        screen.destroy();
        assertTrue(shadowOf(a.textToSpeech).isShutdown());
    }

    @Test
    public void settingsSetsTheDefaultNumberThatSpeechToTextPrefills() {
        SettingsActivity a = start(SettingsActivity.class);
        // The settings screen's ad container holds one child after setup.
        assertEquals(1, ((RelativeLayout) a.findViewById(R.id.adView)).getChildCount());
        PreferenceFragment f = (PreferenceFragment) a.getFragmentManager().findFragmentById(R.id.frm);
        ListView list = f.getView().findViewById(android.R.id.list);
        // Clicking the first preference opens its edit dialog; the positive button saves the typed
        // number.
        shadowOf(list).performItemClick(0);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d.findViewById(android.R.id.edit)).setText("5550100");
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // A new STTActivity built afterwards prefills its number field from the saved preference.
        assertEquals("5550100", start(STTActivity.class).numberText.getText().toString());
        a.findViewById(R.id.imgBack).performClick();
        assertTrue(a.isFinishing());
    }
}
