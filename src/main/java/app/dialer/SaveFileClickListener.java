/*
 * Handles the confirm button of a save dialog. The name typed in the given field becomes a .txt
 * file in the Text Speech/Files folder on external storage, and the file holds the current
 * dictation text. Blank names and names that already exist are refused with a toast, and write
 * failures are reported instead of thrown.
 */
package app.dialer;

import android.content.DialogInterface;
import android.os.Environment;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.calrelio.indian.application.voice_caller_dialer.Activity.STTActivity;
import com.calrelio.indian.application.voice_caller_dialer.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public final class SaveFileClickListener implements DialogInterface.OnClickListener {
    public final STTActivity activity;
    public final EditText input;

    public SaveFileClickListener(STTActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        STTActivity activity = this.activity;
        EditText editText = this.input;
        int defaultIndex = STTActivity.DEFAULT_INDEX;
        activity.getClass();
        String fileName = editText.getText().toString();
        StringBuilder sb = new StringBuilder();
        sb.append(editText.getText().toString());
        String enteredName = sb.toString();
        // Trimming before matching the empty pattern rejects names made only of spaces. For
        // example, "  " trims to "" and is refused, while " a " passes and is used untrimmed,
        // giving " a .txt".
        if (enteredName.trim().matches("")) {
            Toast.makeText(activity, activity.getString(R.string.invalid_filename), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Text Speech/Files/", fileName + ".txt");
            String savePath = "" + file;
            Log.v("savefile-", savePath);
            // Existing files are refused, so the stream below, opened with append set to false,
            // never truncates one.
            if (file.exists()) {
                Toast.makeText(activity, activity.getString(R.string.file_exits), Toast.LENGTH_SHORT).show();
                return;
            }
            // Creates the Files folder and any missing parents on the first save. If the folder
            // cannot be made, opening the stream throws FileNotFoundException, an IOException
            // caught below.
            file.getParentFile().mkdirs();
            // The writer uses the platform default charset, and FileItemClickListener decodes with
            // the same default.
            // The writer is closed whether or not the write throws.
            try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file, false))) {
                outputStreamWriter.write(activity.dictationText.getText().toString());
            }
            // filePath holds the new path only long enough to build the success message and is
            // then reset to null. As a result, the saved file is not marked as open and can be
            // picked from the list.
            activity.filePath = "" + file;
            Toast.makeText(activity, activity.getString(R.string.file_success) + activity.filePath, Toast.LENGTH_SHORT).show();
            activity.filePath = null;
        } catch (IOException e) {
            Toast.makeText(activity, activity.getString(R.string.file_fail) + activity.filePath, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
