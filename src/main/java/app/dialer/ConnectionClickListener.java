/*
 * Handles start-screen clicks in two modes chosen by the int given at construction. In mode 0 it
 * checks connectivity. Online, it shows the activity's progress dialog and posts navigation after
 * a delay. Offline, it builds a snackbar by hand under the nearest suitable ancestor, styles it,
 * gives it a "TURN ON" action wired to a new listener in mode 1, and queues it with the shared
 * SnackbarManager. Any other mode opens the system data roaming settings, which is where that
 * snackbar action leads.
 */
package app.dialer;

import com.google.android.material.snackbar.SnackbarManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.calrelio.indian.application.voice_caller_dialer.Activity.StartActivity;
import com.calrelio.indian.application.voice_caller_dialer.R;

import compat.ColorCompat;
import util.NetworkUtils;
import widget.SnackbarActionListener;

public final class ConnectionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 runs the connectivity check, and any other value falls to
     * default.
     */
    public final int type;

    public final StartActivity activity;

    public ConnectionClickListener(StartActivity startActivity, int type) {
        this.type = type;
        this.activity = startActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                final StartActivity startActivity = this.activity;
                // When connected, the progress dialog stays up for 1500 ms before
                // ActivityNavigationTask runs. The early return skips the snackbar entirely.
                if (NetworkUtils.isNetworkAvailable(startActivity)) {
                    startActivity.progressDialog.show();
                    new Handler().postDelayed(new ActivityNavigationTask(startActivity),
                            1500L);
                    return;
                }
                // walk up to the nearest CoordinatorLayout or the content frame to host the snackbar
                View ancestor = startActivity.coordinatorLayout;
                // Becomes the snackbar's host, and stays null only when no CoordinatorLayout or
                // FrameLayout lies on the path to the root.
                ViewGroup viewGroup = null;
                while (true) {
                    if (ancestor instanceof CoordinatorLayout) {
                        viewGroup = (ViewGroup) ancestor;
                        break;
                    }
                    if (ancestor instanceof FrameLayout) {
                        if (ancestor.getId() == android.R.id.content) {
                            viewGroup = (ViewGroup) ancestor;
                            break;
                        }
                        // A FrameLayout other than the content frame is kept as a fallback while
                        // the walk goes on, so the outermost such frame wins. Example: with
                        // LinearLayout > FrameLayout A > FrameLayout B > start view and no content
                        // frame, B is kept first, A then replaces it, and A hosts the snackbar.
                        viewGroup = (ViewGroup) ancestor;
                    }
                    if (ancestor != null) {
                        ViewParent parent = ancestor.getParent();
                        ancestor = parent instanceof View ? (View) parent : null;
                    }
                    if (ancestor == null) {
                        break;
                    }
                }
                if (viewGroup == null) {
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }
                Context context = viewGroup.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                TypedArray styledAttributes = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
                // Indexes 0 and 1 read the first two attributes of SNACKBAR_CONTENT_STYLE_ATTRS,
                // and -1 comes back when the theme does not set one.
                int buttonStyleId = styledAttributes.getResourceId(0, -1);
                int actionType = 1;
                int textViewStyleId = styledAttributes.getResourceId(1, -1);
                styledAttributes.recycle();
                boolean hasContentStyle = buttonStyleId != -1 && textViewStyleId != -1;
                // Having both style ids selects the Material layout, otherwise the older design
                // layout; attachToRoot false keeps the inflated view out of viewGroup here.
                SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate(hasContentStyle ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
                Snackbar snackbar = new Snackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
                // The content layout is the first child of the snackbar's view, and the message
                // and action views are reached through it each time.
                TextView messageView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView();
                messageView.setText("No Internet Connection!");

                snackbar.duration = 0;
                // Mode 1 sends the action's click to the default branch.
                final ConnectionClickListener connectionClickListener = new ConnectionClickListener(startActivity, actionType);
                TextView actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
                if (TextUtils.isEmpty("TURN ON")) {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);
                    snackbar.hasAction = false;
                } else {
                    snackbar.hasAction = true;
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText("TURN ON");
                    actionView.setOnClickListener(new SnackbarActionListener(snackbar, connectionClickListener));
                }
                // The action text uses colorPrimary and the message uses black on a white
                // background, all resolved against the activity.
                int actionColor = ColorCompat.getColor(startActivity, R.color.colorPrimary);
                ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(actionColor);
                int messageColor = ColorCompat.getColor(startActivity, R.color.black);
                ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setTextColor(messageColor);
                snackbar.view.setBackgroundColor(ColorCompat.getColor(startActivity, R.color.white));
                // queue the snackbar with the shared snackbar manager
                SnackbarManager manager = SnackbarManager.getInstance();
                int duration = snackbar.getDuration();
                SnackbarManager.Callback callback = snackbar.managerCallback;
                // Entries are changed only while holding the monitor on manager.lock. The return
                // inside the block keeps case 0 from falling into default.
                synchronized (manager.lock) {
                    // If this snackbar is already showing, only its duration changes: the
                    // handler's pending messages for that record are cleared and its timeout is
                    // scheduled again.
                    if (manager.isCurrentSnackbarLocked(callback)) {
                        SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                        current.duration = duration;
                        manager.handler.removeCallbacksAndMessages(current);
                        manager.scheduleTimeoutLocked(manager.currentSnackbar);
                    } else {
                        // Otherwise this snackbar becomes the next record, reusing that record if
                        // it is already queued, and then the current one is asked to cancel.
                        if (manager.isNextSnackbarLocked(callback)) {
                            manager.nextSnackbar.duration = duration;
                        } else {
                            manager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, callback);
                        }
                        SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                        // With no current snackbar, or when cancelling returns false, the slot is
                        // cleared and the next record is shown at once. When cancelling returns
                        // true, nothing is shown from here.
                        if (current == null || !manager.cancelSnackbarLocked(current, 4)) {
                            manager.currentSnackbar = null;
                            manager.showNextSnackbarLocked();
                        }
                    }
                    return;
                }
            default:
                // Reached by every mode other than 0, including the snackbar's TURN ON action.
                this.activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                return;
        }
    }
}
