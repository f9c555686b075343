/*
 * Runs after the delay set by ContactItemClickListener. It records the tapped position, opens the
 * favorite dialog, shows the loaded interstitial if there is one, and then closes the progress
 * dialog shown before the delay.
 */
package app.dialer;

import com.calrelio.indian.application.voice_caller_dialer.Activity.ContactActivity;

public final class ContactSelectRunnable implements Runnable {
    public final ContactActivity activity;
    public final int position;

    @Override
    public final void run() {
        ContactActivity contactActivity = this.activity;
        contactActivity.selectedIndex = this.position;
        contactActivity.showFavoriteDialog();
        if (contactActivity.interstitialAd != null) {
            contactActivity.interstitialAd.show(contactActivity);
        }
        contactActivity.progressDialog.dismiss();
    }

    public ContactSelectRunnable(ContactActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
