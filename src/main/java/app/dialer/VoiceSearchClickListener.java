/*
 * Click handler for ContactActivity. Mode 0 goes back, and any other mode starts speech
 * recognition in US English. It replaces the activity's SpeechRecognizer and builds a
 * RECOGNIZE_SPEECH intent with language, calling-package and prompt extras. It then starts the
 * recognizer with that intent and also launches the recognition activity with request code 2.
 */
package app.dialer;

import android.content.Intent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.Toast;

import com.calrelio.indian.application.voice_caller_dialer.Activity.ContactActivity;

public final class VoiceSearchClickListener implements View.OnClickListener {
    public final int type;

    public final ContactActivity activity;

    public VoiceSearchClickListener(ContactActivity contactActivity, int type) {
        this.type = type;
        this.activity = contactActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                ContactActivity contactActivity = this.activity;
                // A new recognizer is created on every click and replaces the one the activity
                // held, which is released first.
                if (contactActivity.speechRecognizer != null) {
                    contactActivity.speechRecognizer.destroy();
                }
                contactActivity.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(contactActivity);
                contactActivity.speechRecognizer.setRecognitionListener(null);
                contactActivity.recognizerIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                contactActivity.recognizerIntent.putExtra("android.speech.extra.LANGUAGE", "en_US");
                Intent intent = contactActivity.recognizerIntent;
                Package callerPackage = contactActivity.getClass().getPackage();
                callerPackage.getClass();
                // The value sent is the Java package name of the activity's class.
                intent.putExtra("calling_package", callerPackage.getName());
                contactActivity.recognizerIntent.putExtra("android.speech.extra.PROMPT", "Speak Now...");
                contactActivity.speechRecognizer.startListening(contactActivity.recognizerIntent);

                try {
                    // Request code 2 identifies this result in the activity's onActivityResult.
                    // Only this launch is guarded: a failure to start the recognition activity,
                    // such as no app handling the action, ends in a long toast, while the
                    // recognizer above has already been asked to listen.
                    contactActivity.startActivityForResult(contactActivity.recognizerIntent, 2);
                } catch (Exception unused) {
                    Toast.makeText(contactActivity,
                            "Your device is not registered with TextToSpeech engine, please register through your device settings.",
                            Toast.LENGTH_LONG).show();
                }
                return;
        }
    }

}
