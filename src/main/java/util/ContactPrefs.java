/*
 * Turns lists into JSON text stored under a key and parses them back on load. A key never saved,
 * or text that fails to parse, loads as an empty list. Items become objects with name, number and
 * contactId, while names become a plain array.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import model.ContactItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// The contacts cache: lists stored as JSON strings in the "contact_cache" preferences file.
public class ContactPrefs {
    public final SharedPreferences sharedPreferences;

    public ContactPrefs(Context context) {
        sharedPreferences = context.getSharedPreferences("contact_cache", Context.MODE_PRIVATE);
    }

    public void saveString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a load straight
        // after sees the new value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void saveNames(String key, List<String> names) {
        saveString(key, new JSONArray(names).toString());
    }

    public ArrayList<String> loadNames(String key) {
        ArrayList<String> names = new ArrayList<>();
        JSONArray array = load(key);
        for (int i = 0; i < array.length(); i++) {
            names.add(array.optString(i, null));
        }
        return names;
    }

    public void saveContacts(String key, List<ContactItem> contacts) {
        JSONArray array = new JSONArray();
        try {
            for (ContactItem item : contacts) {
                // JSONObject.put with a null value removes the key. A null field is therefore left
                // out and comes back as null through optString's fallback.
                array.put(new JSONObject().put("name", item.name).put("number", item.number).put("contactId", item.contactId));
            }
        } catch (JSONException e) {
            // Rethrown unchecked so the method declares no JSONException.
            throw new IllegalStateException(e);
        }
        saveString(key, array.toString());
    }

    public ArrayList<ContactItem> loadContacts(String key) {
        ArrayList<ContactItem> contacts = new ArrayList<>();
        JSONArray array = load(key);
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            ContactItem item = new ContactItem();
            item.name = object.optString("name", null);
            item.number = object.optString("number", null);
            item.contactId = object.optString("contactId", null);
            contacts.add(item);
        }
        return contacts;
    }

    private JSONArray load(String key) {
        try {
            // A missing key reads as "[]", an empty array.
            return new JSONArray(sharedPreferences.getString(key, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
