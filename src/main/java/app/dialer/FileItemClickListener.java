/*
 * Handles a tap in the saved-dictation list. It closes the picker dialog, loads the chosen file's
 * text into the speech-to-text screen's editor, and records the file's canonical path as the open
 * file. The tapped position indexes the files array passed in by the code that built the list, so
 * the two must stay in the same order. Picking the file that is already open only shows a notice,
 * and a read failure is reported in a toast.
 */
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

public final class FileItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertDialog dialog;
    public final File[] files;
    public final STTActivity activity;

    public FileItemClickListener(STTActivity activity, AlertDialog dialog, File[] files) {
        this.activity = activity;
        this.dialog = dialog;
        this.files = files;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        STTActivity sttActivity = this.activity;
        AlertDialog alertDialog = this.dialog;
        File[] savedFiles = this.files;
        int defaultIndex = STTActivity.DEFAULT_INDEX;
        sttActivity.getClass();
        alertDialog.dismiss();
        try {
            String openPath = sttActivity.filePath;
            // Canonical paths are compared so that different spellings of the same file still
            // count as the already-open file.
            if (openPath != null && savedFiles[position].getCanonicalPath().equals(openPath)) {
                Toast.makeText(sttActivity, sttActivity.getString(R.string.file_open), Toast.LENGTH_SHORT).show();
                return;
            }
            FileInputStream fileInputStream = new FileInputStream(savedFiles[position]);
            byte[] content = new byte[fileInputStream.available()];
            fileInputStream.read(content);
            // The bytes are decoded with the platform default charset.
            String text = new String(content);
            fileInputStream.close();
            sttActivity.dictationText.setText("");
            sttActivity.dictationText.setText(text);
            // The path is recorded only after a successful read, so a failed open leaves the
            // previous file marked as open.
            sttActivity.filePath = savedFiles[position].getCanonicalPath();
        } catch (IOException e) {
            Toast.makeText(sttActivity, sttActivity.getString(R.string.file_open_fail) + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
