// Stand-in for Material's snackbar action click handler (called members only).
package widget;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarActionListener implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public SnackbarActionListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        // Dismisses as a manual event; Material reports DISMISS_EVENT_ACTION here.
        snackbar.dismiss();
    }
}
