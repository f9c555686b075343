/*
 * Handles a tap on a contact row. Every fifth tap goes through a progress dialog and a delayed
 * ContactSelectRunnable, which may also show an interstitial; other taps open the favorite dialog
 * at once. A tap counter on the activity decides which path runs, and it is advanced and written
 * to preferences after every tap.
 */
package app.dialer;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.calrelio.indian.application.voice_caller_dialer.Activity.ContactActivity;

public final class ContactItemClickListener implements AdapterView.OnItemClickListener {
    public final ContactActivity activity;

    public ContactItemClickListener(ContactActivity contactActivity) {
        this.activity = contactActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ContactActivity contactActivity = this.activity;
        // Counts 0, 5 and 10 take the delayed path, while counts 1 to 4 open the dialog directly.
        if (contactActivity.prefCount % 5 == 0) {
            Handler handler = ProgressDialogHelper.showAndCreateHandler(contactActivity.progressDialog);
            ContactSelectRunnable runnable = new ContactSelectRunnable(contactActivity, position);
            long delay = 1500L;
            handler.postDelayed(runnable, delay);
        } else {
            contactActivity.selectedIndex = position;
            contactActivity.showFavoriteDialog();
        }
        contactActivity.prefCount++;
        contactActivity.preferences.edit().putInt(null, contactActivity.prefCount).apply();
    }
}
