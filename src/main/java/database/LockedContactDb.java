/*
 * Creates the table on first open and keeps one writable handle for the helper's lifetime.
 * addContact inserts or replaces by key, and getFavorites reads the names back in rowid order.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import model.FavContact;

// The favourites: table "locked_contact", keyed by phone_number, which holds the stored name too.
public class LockedContactDb extends SQLiteOpenHelper {
    public final SQLiteDatabase db;

    public LockedContactDb(Context context) {
        super(context, "locked_contacts.db", null, 1);
        // Opening here runs onCreate on first use, so the table exists before any add or read.
        db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase sqlite) {
        sqlite.execSQL("CREATE TABLE locked_contact (phone_number TEXT PRIMARY KEY, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqlite, int oldVersion, int newVersion) {
    }

    /**
     * The single argument fills both columns, so the key is the name itself: adding "Bob" twice
     * leaves one row.
     */
    public void addContact(String name) {
        ContentValues values = new ContentValues();
        values.put("phone_number", name);
        values.put("name", name);
        // REPLACE deletes the clashing row and inserts a new one, so a re-added name moves to the
        // end of the rowid order.
        db.insertWithOnConflict("locked_contact", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<FavContact> getFavorites() {
        List<FavContact> favorites = new ArrayList<>();
        try (Cursor cursor = db.query("locked_contact", new String[]{"name"}, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                FavContact contact = new FavContact();
                contact.name = cursor.getString(0);
                favorites.add(contact);
            }
        }
        return favorites;
    }
}
