// Stand-in for Material's snackbar manager (called members only).
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// c is the snackbar shown, d the one waiting; a shown one is dismissed when its duration ends.
public class SnackbarManager {
    private static SnackbarManager manager;
    public final Object lock = new Object();
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        SnackbarRecord record = (SnackbarRecord) message.obj;
        synchronized (lock) {
            if (currentSnackbar == record || nextSnackbar == record) {
                cancelSnackbarLocked(record, 2);
            }
        }
        return true;
    });

    public static SnackbarManager getInstance() {
        if (manager == null) {
            manager = new SnackbarManager();
        }
        return manager;
    }

    public boolean isCurrentSnackbarLocked(Callback callback) {
        return currentSnackbar != null && currentSnackbar.callback == callback;
    }

    public boolean isNextSnackbarLocked(Callback callback) {
        return nextSnackbar != null && nextSnackbar.callback == callback;
    }

    public void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750);
    }

    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        handler.removeCallbacksAndMessages(record);
        record.callback.dismiss(event);
        return true;
    }

    public void showNextSnackbarLocked() {
        if (nextSnackbar != null) {
            currentSnackbar = nextSnackbar;
            nextSnackbar = null;
            currentSnackbar.callback.show();
        }
    }

    void shown(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                scheduleTimeoutLocked(currentSnackbar);
            }
        }
    }

    void dismissed(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                currentSnackbar = null;
                showNextSnackbarLocked();
            }
        }
    }

    void dismiss(Callback callback, int event) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                cancelSnackbarLocked(currentSnackbar, event);
            } else if (isNextSnackbarLocked(callback)) {
                nextSnackbar = null;
            }
        }
    }

    public interface Callback {
        void show();

        void dismiss(int event);
    }

    public static final class SnackbarRecord {
        /**
         * Held strongly here. Material keeps the callback in a WeakReference, so its
         * cancelSnackbarLocked returns false once the callback is collected, while this one always
         * returns true.
         */
        final Callback callback;
        public int duration;

        public SnackbarRecord(int duration, Callback callback) {
            this.duration = duration;
            this.callback = callback;
        }
    }
}
