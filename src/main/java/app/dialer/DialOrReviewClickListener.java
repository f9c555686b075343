/*
 * Serves two click roles, picked by the constructor that built it. Built from a StartActivity and
 * a Dialog, it starts an in-app review request and closes the dialog. Built from a
 * ContactListAdapter and a Contact, it opens the dialer with that contact's number. target and
 * argument hold the two objects as Object, and the type set by the constructor decides how onClick
 * casts them.
 */
package app.dialer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calrelio.indian.application.voice_caller_dialer.Activity.StartActivity;

import peldaza.contacts.ContactListAdapter;
import app.ads.ReviewRequestListener;
import logging.PlayLogger;
import model.Contact;
import playcore.RequestError;
import playcore.ReviewRequestRunnable;
import review.ReviewClient;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;

public final class DialOrReviewClickListener implements View.OnClickListener {
    public final int type;

    public final Object target;

    public final Object argument;

    public DialOrReviewClickListener(StartActivity startActivity, Dialog dialog) {
        this.type = 0;
        this.target = startActivity;
        this.argument = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                StartActivity startActivity = (StartActivity) this.target;
                Dialog dialog = (Dialog) this.argument;
                Context applicationContext = startActivity.getApplicationContext();
                // The application context is preferred, and the activity itself is used when that
                // context is null.
                ReviewManager reviewManager = new ReviewManager(new ReviewClient(applicationContext == null ? startActivity : applicationContext));
                ReviewClient client = reviewManager.client;
                PlayLogger logger = ReviewClient.LOGGER;
                logger.info("requestInAppReview (%s)", client.packageName);

                Task task;
                // Without a bound service, the task is created already failed, so the listener
                // attached below still receives an outcome.
                if (client.service == null) {
                    logger.error("Play Store app is either not installed or not the official version");
                    RequestError error = new RequestError(-1, 1);
                    task = new Task<>();
                    task.setException(error);
                } else {
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    client.service.execute(new ReviewRequestRunnable(client, source, source), source);
                    task = source.task;
                }
                // Attached on both paths, the listener receives the activity and the review
                // manager.
                task.addOnCompleteListener(new ReviewRequestListener(startActivity, reviewManager));
                // The dialog is cancelled right away, without waiting for the task to complete.
                dialog.cancel();
                return;
            default:
                ContactListAdapter contactListAdapter = (ContactListAdapter) this.target;
                Contact contact = (Contact) this.argument;
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + contact.number));
                contactListAdapter.context.startActivity(intent);
                return;
        }
    }

    public DialOrReviewClickListener(ContactListAdapter contactListAdapter, Contact contact) {
        this.type = 1;
        this.target = contactListAdapter;
        this.argument = contact;
    }
}
