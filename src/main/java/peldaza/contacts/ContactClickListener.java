/*
 * Handles taps on a ContactsAdapter row. Action 0 opens the dialer prefilled with the contact's
 * number, 1 opens a messaging app addressed to it, and any other value calls it directly. The
 * contact is fetched from adapter.contacts by position when the tap happens, not when the row was
 * bound.
 */
package peldaza.contacts;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.calrelio.indian.application.voice_caller_dialer.R;

import model.ContactItem;

public final class ContactClickListener implements View.OnClickListener {

    // 0: open the dialer, 1: send an SMS, 2: call directly
    public final int action;
    public final ContactsAdapter adapter;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ContactItem contactItem = this.adapter.contacts.get(this.position);
                // ACTION_DIAL only prefills the dialer and needs no call permission, unlike the
                // CALL intent in the default branch.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + contactItem.number));
                this.adapter.context.startActivity(intent);
                Log.e("positon_name", "" + contactItem.number);
                Log.e("positon_position", "" + this.position);
                return;
            case 1:
                this.adapter.getClass();
                // Only ActivityNotFoundException, thrown when no app handles the SMS intent, is
                // turned into a toast; the dial and call branches catch nothing.
                try {
                    ContactItem smsContact = this.adapter.contacts.get(this.position);
                    Context context = this.adapter.context;
                    String number = smsContact.number;
                    Intent smsIntent = new Intent("android.intent.action.VIEW");
                    // The "vnd.android-dir/mms-sms" type, together with an "address" extra, is the
                    // intent form that messaging apps supporting it read to prefill the recipient.
                    smsIntent.setType("vnd.android-dir/mms-sms");
                    smsIntent.putExtra("address", number);
                    context.startActivity(smsIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this.adapter.context, R.string.invalid_sms_app, Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                ContactItem callContact = this.adapter.contacts.get(this.position);
                // ACTION_CALL places the call immediately and requires the CALL_PHONE permission.
                Intent callIntent = new Intent("android.intent.action.CALL");
                callIntent.setData(Uri.parse("tel:" + callContact.number));
                this.adapter.context.startActivity(callIntent);
                return;
        }
    }

    public ContactClickListener(ContactsAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }
}
