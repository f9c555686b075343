package app.dialer;

import android.view.View;

import com.calrelio.indian.application.voice_caller_dialer.Activity.TestActivity;

/**
 * Type 0 goes back. Any other value speaks the text typed in messageText.
 */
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
                TestActivity testActivity = this.activity;
                testActivity.onBackPressed();
                return;
            default:
                TestActivity testActivity2 = this.activity;
                // Empty input marks the field with an error and speaks nothing.
                if (testActivity2.messageText.getText().toString().length() == 0) {
                    testActivity2.messageText.setError("Empty!");
                    return;
                }
                String charSequence = testActivity2.messageText.getText().toString();
                // 1.0 is the engine's normal pitch and rate.
                testActivity2.textToSpeech.setPitch((float) 1.0);
                testActivity2.textToSpeech.setSpeechRate((float) 1.0);
                // Queue mode 1 is TextToSpeech.QUEUE_ADD, so the text is appended after any speech
                // still playing rather than interrupting it.
                testActivity2.textToSpeech.speak(charSequence, 1, null);
                return;
        }
    }
}
