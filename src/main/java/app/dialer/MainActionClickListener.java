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

/**
 * Main action buttons of STTActivity: 0 picks a contact, 1 sends an SMS, 2 saves, and any other
 * code lists saved dictations.
 */
public final class MainActionClickListener implements View.OnClickListener {
    public final int action;
    public final STTActivity activity;

    public MainActionClickListener(STTActivity sTTActivity, int i) {
        this.action = i;
        this.activity = sTTActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The picker is limited to phone-number entries. Its result comes back with
                // request code 111.
                Intent intent = new Intent("android.intent.action.PICK", Uri.parse("content://contacts"));
                intent.setType("vnd.android.cursor.dir/phone_v2");
                STTActivity sTTActivity = this.activity;
                // Checking resolveActivity first avoids ActivityNotFoundException on devices
                // without a picker; those devices get a toast instead.
                if (intent.resolveActivity(sTTActivity.getPackageManager()) != null) {
                    sTTActivity.startActivityForResult(intent, 111);
                    return;
                }
                Toast.makeText(sTTActivity, sTTActivity.getString(R.string.contacts_error), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                // The message is checked before the number, so at most one field shows an error
                // per tap.
                if (this.activity.dictationText.getText().toString().length() == 0) {
                    this.activity.dictationText.setError("Empty!");
                    return;
                } else if (this.activity.numberText.getText().toString().length() == 0) {
                    this.activity.numberText.setError("Empty!");
                    return;
                } else {
                    // The number goes into the "sms:" URI and the text into the sms_body extra, so
                    // the SMS app opens prefilled rather than sending.
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("sms:" + this.activity.numberText.getText().toString()));
                    intent2.putExtra("sms_body", this.activity.dictationText.getText().toString());
                    STTActivity sTTActivity2 = this.activity;
                    if (intent2.resolveActivity(sTTActivity2.getPackageManager()) != null) {
                        sTTActivity2.startActivity(intent2);
                        return;
                    } else {
                        Toast.makeText(sTTActivity2, sTTActivity2.getString(R.string.sms_error), Toast.LENGTH_SHORT).show();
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
                STTActivity sTTActivity3 = this.activity;
                int i = STTActivity.DEFAULT_INDEX;
                sTTActivity3.getClass();
                // listFiles returns null when the folder is missing or unreadable. That case gets
                // the no_saved_dictations toast below.
                File[] listFiles = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Text Speech/Files/").listFiles();
                if (listFiles != null) {
                    String[] strArr = new String[listFiles.length];
                    for (int i2 = 0; i2 < listFiles.length; i2++) {
                        strArr[i2] = listFiles[i2].getName();
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(sTTActivity3);
                    builder.setTitle(sTTActivity3.getString(R.string.select_dictation));
                    ListView listView = new ListView(sTTActivity3);
                    listView.setAdapter(new ArrayAdapter(sTTActivity3, R.layout.spinner_item, strArr));
                    builder.setView(listView);
                    // An existing but empty folder yields a zero-length array. It gets "Empty log"
                    // instead of an empty dialog.
                    if (listView.getAdapter().getCount() == 0) {
                        Toast.makeText(sTTActivity3, "Empty log", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AlertDialog create = builder.create();
                    create.show();
                    // Names were copied from listFiles in the same order, so a list position
                    // indexes listFiles directly.
                    listView.setOnItemClickListener(new FileItemClickListener(sTTActivity3, create, listFiles));
                    return;
                }
                Toast.makeText(sTTActivity3, sTTActivity3.getString(R.string.no_saved_dictations) + sTTActivity3.filePath, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
