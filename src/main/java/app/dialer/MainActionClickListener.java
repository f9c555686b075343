/*
 * One listener class serves four buttons on the speech-to-text screen, chosen by the action code
 * given at construction. Code 0 opens the phone-contact picker, and code 1 opens the messaging app
 * with the dictation for the typed number. Code 2 either posts an ActivityNavigationTask behind a
 * progress dialog when online or calls saveDictation when offline. Any other code lists the saved
 * dictation files in a dialog. Every branch works on the activity's shared fields, such as
 * dictationText, numberText and filePath, and picker results return through the activity's
 * onActivityResult.
 */
package app.dialer;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.calrelio.indian.application.voice_caller_dialer.Activity.STTActivity;
import com.calrelio.indian.application.voice_caller_dialer.R;

import java.io.File;

import util.NetworkUtils;

public final class MainActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value other than 0, 1 or 2 falls through to the
     * saved-file list.
     */
    public final int action;
    public final STTActivity activity;

    public MainActionClickListener(STTActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The phone_v2 type limits the picker to phone-number rows, and the result comes
                // back under request code 111.
                Intent intent = new Intent("android.intent.action.PICK", Uri.parse("content://contacts"));
                intent.setType("vnd.android.cursor.dir/phone_v2");
                // resolveActivity checks for a picker app first, because startActivityForResult
                // throws ActivityNotFoundException when none exists.
                if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                    this.activity.startActivityForResult(intent, 111);
                    return;
                }
                Toast.makeText(this.activity, this.activity.getString(R.string.contacts_error), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                // Both fields must be filled before the messaging app opens. The dictation is
                // checked before the number, so the error goes on the first empty field in that
                // order.
                if (this.activity.dictationText.getText().toString().length() == 0) {
                    this.activity.dictationText.setError("Empty!");
                    return;
                } else if (this.activity.numberText.getText().toString().length() == 0) {
                    this.activity.numberText.setError("Empty!");
                    return;
                } else {
                    // The typed number is appended to the sms: URI as it stands, and the sms_body
                    // extra fills in the message.
                    Intent smsIntent = new Intent("android.intent.action.VIEW", Uri.parse("sms:" + this.activity.numberText.getText().toString()));
                    smsIntent.putExtra("sms_body", this.activity.dictationText.getText().toString());
                    if (smsIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                        this.activity.startActivity(smsIntent);
                        return;
                    } else {
                        Toast.makeText(this.activity, this.activity.getString(R.string.sms_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            case 2:
                if (this.activity.dictationText.getText().toString().length() == 0) {
                    this.activity.dictationText.setError("Empty!");
                    return;
                } else if (NetworkUtils.isNetworkAvailable(this.activity.getApplicationContext())) {
                    this.activity.progressDialog.show();
                    new Handler().postDelayed(new ActivityNavigationTask(this.activity), 1500L);
                    return;
                } else {
                    this.activity.saveDictation();
                    return;
                }
            default:
                STTActivity sttActivity = this.activity;
                int defaultIndex = STTActivity.DEFAULT_INDEX;
                sttActivity.getClass();
                // listFiles returns null when the folder does not exist or cannot be listed, and
                // that leads to the no-saved-dictations toast below.
                File[] savedFiles = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Text Speech/Files/").listFiles();
                if (savedFiles != null) {
                    String[] fileNames = new String[savedFiles.length];
                    for (int i = 0; i < savedFiles.length; i++) {
                        fileNames[i] = savedFiles[i].getName();
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(sttActivity);
                    builder.setTitle(sttActivity.getString(R.string.select_dictation));
                    ListView listView = new ListView(sttActivity);
                    listView.setAdapter(new ArrayAdapter(sttActivity, R.layout.spinner_item, fileNames));
                    builder.setView(listView);
                    // A folder that exists but is empty gives a count of zero, so only the toast
                    // shows and the built dialog is never displayed.
                    if (listView.getAdapter().getCount() == 0) {
                        Toast.makeText(sttActivity, "Empty log", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Names were copied from savedFiles in the same order, so a list position
                    // indexes savedFiles directly.
                    listView.setOnItemClickListener(new FileItemClickListener(sttActivity, dialog, savedFiles));
                    return;
                }
                Toast.makeText(sttActivity, sttActivity.getString(R.string.no_saved_dictations) + sttActivity.filePath, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
