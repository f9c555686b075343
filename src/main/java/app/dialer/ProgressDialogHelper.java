/*
 * Shows the given progress dialog and returns a new Handler, which the caller can use to post a
 * delayed follow-up.
 */
package app.dialer;

import android.app.ProgressDialog;
import android.os.Handler;

public final class ProgressDialogHelper {
    public static Handler showAndCreateHandler(ProgressDialog progressDialog) {
        progressDialog.show();
        return new Handler();
    }
}
