/*
 * Opens a messaging app addressed to one Contact when tapped, using the Contact captured at bind
 * time by ContactListAdapter and that adapter's context.
 */
package peldaza.contacts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import model.Contact;

public final class SmsClickListener implements View.OnClickListener {
    public final ContactListAdapter adapter;
    public final Contact contact;

    @Override
    public final void onClick(View view) {
        Context context = adapter.context;
        String number = contact.number;
        Intent intent = new Intent("android.intent.action.VIEW");
        // The mms-sms type with an "address" extra prefills the recipient in messaging apps that
        // read it.
        intent.setType("vnd.android-dir/mms-sms");
        intent.putExtra("address", number);
        context.startActivity(intent);
    }

    public SmsClickListener(ContactListAdapter contactListAdapter, Contact contact) {
        this.adapter = contactListAdapter;
        this.contact = contact;
    }
}
