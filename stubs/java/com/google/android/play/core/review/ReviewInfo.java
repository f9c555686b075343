// Stand-in for Play Core's ReviewInfo (called members only).
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewInfo {
    private final PendingIntent confirmationIntent;
    private final boolean noDialog;

    public ReviewInfo(PendingIntent confirmationIntent, boolean noDialog) {
        this.confirmationIntent = confirmationIntent;
        this.noDialog = noDialog;
    }

    public PendingIntent getConfirmationIntent() {
        return confirmationIntent;
    }

    public boolean isNoDialog() {
        return noDialog;
    }
}
