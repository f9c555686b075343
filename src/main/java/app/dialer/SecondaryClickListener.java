/*
 * Click listener shared by five screens. Each constructor fixes an action code, and onClick
 * switches on it to show the call-log page, go back from favourites, open the app's store page,
 * speak the typed text aloud, or start speech recognition on the test screen. The target is kept
 * as Object and cast to the class its code implies, so a code must only be paired with its own
 * constructor's class.
 */
package app.dialer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import com.calrelio.indian.application.voice_caller_dialer.Activity.CallHistoryActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.FavContactActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.StartActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.TTSActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.TestActivity;
import com.calrelio.indian.application.voice_caller_dialer.R;

import java.util.List;
import java.util.Locale;

import model.FavContact;

public final class SecondaryClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public SecondaryClickListener(CallHistoryActivity target) {
        // Code 0 mirrors NavClickListener's call-history branch, selecting page 0 with the log
        // view shown and contacts hidden.
        this.action = 0;
        this.target = target;
    }

    public SecondaryClickListener(FavContactActivity target) {
        this.action = 1;
        this.target = target;
    }

    public SecondaryClickListener(StartActivity target) {
        this.action = 2;
        this.target = target;
    }

    public SecondaryClickListener(TTSActivity target) {
        this.action = 3;
        this.target = target;
    }

    public SecondaryClickListener(TestActivity target) {
        this.action = 4;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CallHistoryActivity callHistoryActivity = (CallHistoryActivity) this.target;
                callHistoryActivity.viewPager.setCurrentItem(0);
                callHistoryActivity.logView.setVisibility(View.VISIBLE);
                callHistoryActivity.contactsView.setVisibility(View.GONE);
                return;
            case 1:
                FavContactActivity favContactActivity = (FavContactActivity) this.target;
                List<FavContact> favorites = FavContactActivity.favorites;
                favContactActivity.onBackPressed();
                return;
            case 2:
                StartActivity startActivity = (StartActivity) this.target;
                int zeroValue = StartActivity.zeroValue;
                startActivity.getClass();
                try {
                    // The web page is tried first. startActivity throws ActivityNotFoundException
                    // when nothing handles the https link, and that sends control to the catch
                    // block.
                    startActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + startActivity.getPackageName())));
                    return;
                } catch (ActivityNotFoundException unused) {
                    // Without an app for the web link, the store app's own market: link opens, if
                    // an app takes it.
                    Intent market = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + startActivity.getPackageName()));
                    if (market.resolveActivity(startActivity.getPackageManager()) != null) {
                        startActivity.startActivity(market);
                    }
                    return;
                }
            case 3:
                TTSActivity ttsActivity = (TTSActivity) this.target;
                // An empty field only shows an error, and nothing is queued for speech.
                if (ttsActivity.pronounceEditText.getText().toString().length() == 0) {
                    ttsActivity.pronounceEditText.setError("Empty!");
                    return;
                }
                String text = ttsActivity.pronounceEditText.getText().toString();
                // Pitch and rate are read from the activity on every tap, so new values apply to
                // the next utterance. The casts narrow them to the float type the engine takes.
                ttsActivity.textToSpeech.setPitch((float) ttsActivity.pitch);
                ttsActivity.textToSpeech.setSpeechRate((float) ttsActivity.speechRate);
                // QUEUE_ADD appends to anything still being spoken, so repeated taps play one
                // after another instead of cutting each other off.
                ttsActivity.textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null);
                return;
            default:
                TestActivity testActivity = (TestActivity) this.target;
                int attemptLimit = TestActivity.NATIVE_AD_ATTEMPT_LIMIT;
                testActivity.getClass();
                // The recogniser is asked for free-form speech in the device's default locale and
                // shows the speak_something prompt. Results return under request code 2.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PROMPT", testActivity.getString(R.string.speak_something));
                try {
                    testActivity.startActivityForResult(intent, 2);
                    return;
                } catch (ActivityNotFoundException | SecurityException unused) {
                    Toast.makeText(testActivity.getApplicationContext(), "Sorry! Speech recognition is not supported in this device.", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
