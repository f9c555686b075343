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

/**
 * Handler for the buttons of a contacts row. action picks the intent, and adapter.contacts at
 * position supplies the number.
 */
public final class ContactClickListener implements View.OnClickListener {

    // 0: open the dialer, 1: send an SMS, 2: call directly
    public final int action;
    public final ContactsAdapter adapter;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ContactsAdapter contactsAdapter = this.adapter;
                int i = this.position;
                ContactItem contactItem = contactsAdapter.contacts.get(i);
                // ACTION_DIAL only opens the dialer with the number filled in. Unlike action 2, it
                // needs no call permission.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + contactItem.number));
                contactsAdapter.context.startActivity(intent);
                Log.e("positon_name", "" + contactItem.number);
                Log.e("positon_position", "" + i);
                return;
            case 1:
                ContactsAdapter contactsAdapter2 = this.adapter;
                int i2 = this.position;
                contactsAdapter2.getClass();
                try {
                    ContactItem contactItem2 = contactsAdapter2.contacts.get(i2);
                    Context context = contactsAdapter2.context;
                    String str = contactItem2.number;
                    // Uses the legacy mms-sms type, with the number in the "address" extra. If no
                    // app handles it, a toast is shown instead.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setType("vnd.android-dir/mms-sms");
                    intent2.putExtra("address", str);
                    context.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(contactsAdapter2.context, R.string.invalid_sms_app, 0).show();
                    return;
                }
            default:
                ContactsAdapter contactsAdapter3 = this.adapter;
                int i3 = this.position;
                ContactItem contactItem3 = contactsAdapter3.contacts.get(i3);
                // ACTION_CALL starts the call immediately and requires the CALL_PHONE permission.
                Intent intent3 = new Intent("android.intent.action.CALL");
                intent3.setData(Uri.parse("tel:" + contactItem3.number));
                contactsAdapter3.context.startActivity(intent3);
                return;
        }
    }

    public ContactClickListener(ContactsAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }
}
