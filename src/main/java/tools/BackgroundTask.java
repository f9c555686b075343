/*
 * Reads every phone entry sorted by display name, then saves two lists to ContactPrefs. The items,
 * sorted by DialerSortComparator, go under "contact", and the bare names go under
 * "key_mdataaarya". If the query fails or finds nothing, nothing is written and the old cache
 * stays.
 */
package tools;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Collections;

import app.dialer.DialerSortComparator;
import model.ContactItem;
import util.ContactPrefs;

// Started by StartActivity: refreshes the contacts cache that Dialpad and Call History read, when contacts can be read.
public class BackgroundTask extends AsyncTask<String, Void, Void> {
    private final Context context;

    public BackgroundTask(Context context) {
        // Keeping the application context means the task holds no reference to the starting
        // activity.
        this.context = context.getApplicationContext();
    }

    @Override
    protected Void doInBackground(String... params) {
        ArrayList<ContactItem> contacts = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        // A null cursor or a missing column throws a RuntimeException, which is caught below.
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, "display_name ASC")) {
            while (cursor.moveToNext()) {
                ContactItem item = new ContactItem();
                String name = cursor.getString(cursor.getColumnIndexOrThrow("display_name"));
                // A null name becomes "Unknown". The number may still be null, and contactId is
                // never set here.
                item.name = name == null ? "Unknown" : name;
                item.number = cursor.getString(cursor.getColumnIndexOrThrow("data1"));
                contacts.add(item);
                names.add(item.name);
            }
        } catch (RuntimeException e) {
            return null;
        }
        if (!contacts.isEmpty()) {
            // Both sorts ignore case, and the item comparator keeps equal names in their query
            // order.
            Collections.sort(names, String::compareToIgnoreCase);
            Collections.sort(contacts, DialerSortComparator.INSTANCE);
            ContactPrefs prefs = new ContactPrefs(context);
            prefs.saveContacts("contact", contacts);
            prefs.saveNames("key_mdataaarya", names);
        }
        return null;
    }
}
