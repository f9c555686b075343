/*
 * Handles the speech-to-text screen's toolbar buttons through one action code. Code 0 goes back, 1
 * shares the dictation as plain text, 2 copies it to the clipboard, and 3 clears both the
 * dictation and number fields. Any other code starts voice input or offers to install a
 * recogniser. The share, copy and clear actions first refuse an empty dictation by setting an
 * error on the field.
 */
package app.dialer;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.calrelio.indian.application.voice_caller_dialer.Activity.STTActivity;
import com.calrelio.indian.application.voice_caller_dialer.R;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final STTActivity activity;

    public ToolbarClickListener(STTActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int defaultIndex = STTActivity.DEFAULT_INDEX;
                this.activity.onBackPressed();
                return;
            case 1:
                if (this.activity.dictationText.getText().toString().length() == 0) {
                    this.activity.dictationText.setError("Empty!");
                    return;
                }
                Intent intent = new Intent();
                intent.setType("text/plain");
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.SUBJECT", " Created By : ");
                intent.putExtra("android.intent.extra.TEXT", this.activity.dictationText.getText().toString());
                // The chooser asks the user to pick a target each time instead of using a saved
                // default app.
                this.activity.startActivity(Intent.createChooser(intent, "Share"));
                return;
            case 2:
                if (this.activity.dictationText.getText().toString().length() == 0) {
                    this.activity.dictationText.setError("Empty!");
                    return;
                }
                ((ClipboardManager) this.activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("dictated text", this.activity.dictationText.getText().toString()));
                Toast.makeText(this.activity, "Text Copied", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                // Clearing depends only on the dictation being non-empty. The number field is
                // cleared alongside it, but a typed number with an empty dictation is refused.
                if (this.activity.dictationText.getText().toString().length() == 0) {
                    this.activity.dictationText.setError("Empty!");
                    return;
                } else {
                    this.activity.dictationText.setText("");
                    this.activity.numberText.setText("");
                    Toast.makeText(this.activity, "Clear Successfully", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                STTActivity sttActivity = this.activity;
                int voiceDefaultIndex = STTActivity.DEFAULT_INDEX;
                sttActivity.getClass();
                // Checks whether any speech recognizer is installed
                boolean hasRecognizer = false;
                try {
                    // With no flags, the query lists every activity that accepts the recognise
                    // intent. Any exception from the query is logged and treated as having no
                    // recogniser.
                    if (sttActivity.getPackageManager().queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0).size() != 0) {
                        hasRecognizer = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (hasRecognizer) {
                    Intent voiceIntent = new Intent();
                    voiceIntent.setAction("android.speech.action.RECOGNIZE_SPEECH");
                    voiceIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    voiceIntent.putExtra("android.speech.extra.ONLY_RETURN_LANGUAGE_PREFERENCE", true);
                    // Silence lengths are in milliseconds: 5000 for a possibly complete utterance
                    // and 10000 for a complete one. Results return under request code 113.
                    voiceIntent.putExtra("android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS", 5000L);
                    voiceIntent.putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", Long.valueOf(10000L));
                    sttActivity.startActivityForResult(voiceIntent, 113);
                    return;
                }
                // The install prompt is handled by MarketLaunchListener. Cancel has no listener
                // and only closes the dialog.
                new AlertDialog.Builder(sttActivity).setMessage(sttActivity.getString(R.string.recognition_install) + " \"Google Search\"").setTitle(sttActivity.getString(R.string.voice_install)).setPositiveButton("Install", sttActivity.new MarketLaunchListener()).setNegativeButton("Cancel", null).show();
                return;
        }
    }
}
