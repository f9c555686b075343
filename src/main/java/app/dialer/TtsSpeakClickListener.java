/*
 * Click handler for TestActivity. Mode 0 goes back, and any other mode reads the message field
 * aloud with the activity's TextToSpeech engine.
 */
package app.dialer;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.calrelio.indian.application.voice_caller_dialer.Activity.TestActivity;

public final class TtsSpeakClickListener implements View.OnClickListener {

    public final int type;

    public final TestActivity activity;

    public TtsSpeakClickListener(TestActivity testActivity, int type) {
        this.type = type;
        this.activity = testActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                TestActivity testActivity = this.activity;
                // Checked before the text is read, so an empty field gets an inline error and
                // nothing is queued.
                if (testActivity.messageText.getText().toString().length() == 0) {
                    testActivity.messageText.setError("Empty!");
                    return;
                }
                String text = testActivity.messageText.getText().toString();
                // 1.0 is the engine's normal pitch and rate.
                testActivity.textToSpeech.setPitch((float) 1.0);
                testActivity.textToSpeech.setSpeechRate((float) 1.0);
                // QUEUE_ADD appends after anything already being spoken instead of interrupting
                // it, so quick repeated clicks are spoken in turn.
                testActivity.textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null);
                return;
        }
    }
}
