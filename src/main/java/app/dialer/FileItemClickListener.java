package app.dialer;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.calrelio.indian.application.voice_caller_dialer.Activity.STTActivity;
import com.calrelio.indian.application.voice_caller_dialer.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Loads the tapped saved file into the dictation field and remembers its canonical path.
 */
public final class FileItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertDialog dialog;
    public final File[] files;
    public final STTActivity activity;

    public FileItemClickListener(STTActivity sTTActivity, AlertDialog alertDialog, File[] fileArr) {
        this.activity = sTTActivity;
        this.dialog = alertDialog;
        this.files = fileArr;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        STTActivity sTTActivity = this.activity;
        AlertDialog alertDialog = this.dialog;
        File[] fileArr = this.files;
        int i2 = STTActivity.DEFAULT_INDEX;
        sTTActivity.getClass();
        // The picker closes before loading, whether or not the load succeeds.
        alertDialog.dismiss();
        try {
            String str = sTTActivity.filePath;
            // A file whose canonical path matches the currently open filePath is not reloaded.
            if (str != null && fileArr[i].getCanonicalPath().equals(str)) {
                Toast.makeText(sTTActivity, sTTActivity.getString(R.string.file_open), Toast.LENGTH_SHORT).show();
                return;
            }
            FileInputStream fileInputStream = new FileInputStream(fileArr[i]);
            byte[] bArr = new byte[fileInputStream.available()];
            fileInputStream.read(bArr);
            // Decodes with the platform default charset, matching how SaveFileClickListener wrote
            // it.
            String str2 = new String(bArr);
            fileInputStream.close();
            sTTActivity.dictationText.setText("");
            sTTActivity.dictationText.setText(str2);
            // Recorded only after a successful read, so a failed load keeps the previous path.
            sTTActivity.filePath = fileArr[i].getCanonicalPath();
        } catch (IOException e) {
            // The exception text is appended to the failure toast.
            Toast.makeText(sTTActivity, sTTActivity.getString(R.string.file_open_fail) + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
