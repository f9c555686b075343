/*
 * A ListView adapter for Contact objects that filters in place by text. The constructor copies the
 * initial contacts into allContacts as the unfiltered source. filter clears the displayed list and
 * refills it from that copy, so the list the caller passed in is the one that changes. Each row
 * shows the name, the number and an initial. The call button goes to DialOrReviewClickListener and
 * the SMS button to SmsClickListener, and both hold the row's Contact object rather than its
 * position.
 */
package peldaza.contacts;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrelio.indian.application.voice_caller_dialer.R;

import java.util.ArrayList;
import java.util.List;

import app.dialer.DialOrReviewClickListener;

import text.StringBuilders;

import model.Contact;

public class ContactListAdapter extends BaseAdapter {
    /**
     * Every contact given to the constructor; filter reads from it and never changes it.
     */
    public ArrayList<Contact> allContacts = new ArrayList<>();
    public Context context;
    /**
     * The list currently displayed; this is the caller's own list object, which filter clears and
     * refills.
     */
    public List<Contact> contacts;
    public static final int defaultValue = 0;

    @Override
    @SuppressLint({"InflateParams", "UseCompatLoadingForDrawables", "SetTextI18n"})
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public View getView(int position, View view, ViewGroup viewGroup) {
        View convertView = view;
        // A recycled row supplied by ListView is reused; only new rows are inflated. The null root
        // means the layout's root keeps no parent-derived layout params.
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.contact_list_item, null);
        }
        final  Contact contact = this.contacts.get(position);
        TextView numberView = (TextView) convertView.findViewById(R.id.number);
        TextView nameView = (TextView) convertView.findViewById(R.id.name);
        ImageView sms = (ImageView) convertView.findViewById(R.id.btn_sms);
        ImageView call = (ImageView) convertView.findViewById(R.id.btn_call);
        TextView firstLetter = (TextView) convertView.findViewById(R.id.tv_contact_first_letter);
        // Shows the upper-cased first character of the name, or nothing for an empty name.
        firstLetter.setText(contact.name.isEmpty() ? "" : StringBuilders.of("").append(Character.toUpperCase(contact.name.charAt(0))).toString());

        nameView.setText(contact.name);
        numberView.setText(contact.number);

        // Both listeners capture the Contact itself, so a later filter that shifts rows does not
        // change which contact a button acts on.
        call.setOnClickListener(new DialOrReviewClickListener(this,contact));
        sms.setOnClickListener(new SmsClickListener(this,contact));

        // The tag carries the row's Contact, so code holding only the View can recover it.
        convertView.setTag(contact);
        return convertView;
    }

    public ContactListAdapter(List<Contact> contacts, Context context) {
        this.contacts = contacts;
        this.context = context;
        this.allContacts.addAll(contacts);
    }

    /**
     * Shows the contacts whose name or number contains text, ignoring case; empty text shows all.
     */
    public void filter(String text) {
        // Only the query and the names are lower-cased; numbers are compared as they are. For
        // example, "an" matches the name "Ann" and "55" matches the number "0155". An empty query
        // matches every contact, because contains("") is true.
        String query = text.toLowerCase();
        this.contacts.clear();
        for (Contact contact : this.allContacts) {
            if (contact.name.toLowerCase().contains(query) || contact.number.contains(query)) {
                this.contacts.add(contact);
            }
        }
        // Without this notification, the ListView would keep drawing the rows from before the
        // filter.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return this.contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The ID is just the position, so the same contact gets different IDs before and after a
        // filter.
        return (long) position;
    }
}
