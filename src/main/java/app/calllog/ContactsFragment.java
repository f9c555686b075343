/*
 * Shows the device's phone contacts in a list that filters as the user types or speaks, and opens
 * the system screen to add a contact. onCreateView loads the name and contact lists cached in
 * ContactPrefs and, when either is empty, runs ContactLoadTask, which reads every phone row in the
 * background and then appends, sorts and caches both lists on the main thread. The adapter and
 * recycler sit in static fields so the search watcher and the task reach the current instances. A
 * speech result or picked contact arriving in onActivityResult is written to the search box, which
 * runs the same filter.
 */
package app.calllog;

import util.ContactPrefs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.calrelio.indian.application.voice_caller_dialer.R;

import peldaza.contacts.ContactsAdapter;
import model.ContactItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.Random;

public class ContactsFragment extends Fragment implements View.OnClickListener {


    /**
     * Static so the search watcher and ContactLoadTask reach the adapter and recycler created by
     * the latest onCreateView; each new view replaces both.
     */
    @SuppressLint("StaticFieldLeak")
    public static ContactsAdapter contactAdapter;
    public static RecyclerView contactsRecycler;
    /**
     * Full contact list, index-aligned with contactNames; the search filter only reads it, so
     * clearing the query brings every entry back.
     */
    public ArrayList<ContactItem> contacts;
    public Intent speechIntent;
    public EditText searchBox;
    public CardView speakCard;
    public LinearLayout emptyLayout;
    public SpeechRecognizer speechRecognizer;
    public RecognitionListener recognitionListener;
    /**
     * Holds the cached lists and the progress title between launches.
     */
    public ContactPrefs contactStore;
    public String progressTitle;
    public ProgressDialog progressDialog;
    public ArrayList<String> contactNames = new ArrayList<>();

    // Falls back to a random id when no contact matches the number.
    public static String lookupContactId(String phoneNumber, Context context) {
        long contactId = (long) new Random().nextInt();
        // Uri.encode escapes the number so characters such as '+' or spaces stay inside one path
        // segment of the lookup URI.
        String encodedNumber = Uri.encode(phoneNumber);
        if (encodedNumber != null) {
            Cursor cursor = context.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, encodedNumber), new String[]{"display_name", "_id"}, null, null, null);
            // When several contacts share the number, the loop keeps overwriting contactId, so the
            // id from the last row returned wins.
            while (cursor.moveToNext()) {
                contactId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            }
            cursor.close();
        }
        return String.valueOf(contactId);
    }

    @Override
    public void R() {
        this.mCalled = true;
    }

    @Override
    public void T() {
        this.mCalled = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        EditText editText;
        String text;
        // Only request codes 1 and 2 are handled, and for each of them only when resultCode is
        // RESULT_OK.
        if (requestCode != 1) {
            if (requestCode == 2) {
                try {
                    // The recognizer is stopped before resultCode is checked, so it is also released when
                    // no result comes back.
                    speechRecognizer.stopListening();
                    speechRecognizer.cancel();
                } catch (Exception unused) {
                }
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                editText = searchBox;
                // Only the first candidate is used, e.g. "john smith" out of ["john smith", "jon
                // smith"].
                text = data.getStringArrayListExtra("android.speech.extra.RESULTS").get(0);
            } else {
                return;
            }
        } else if (resultCode != Activity.RESULT_OK) {
            return;
        } else {
            // Request 1 treats data.getData() as a contact row; its _id selects the phone rows,
            // and has_phone_number must read "1" or the search box is left unchanged.
            Cursor contactCursor = getActivity().managedQuery(data.getData(), null, null, null, null);
            if (!contactCursor.moveToFirst()) {
                return;
            }
            String contactId = contactCursor.getString(contactCursor.getColumnIndexOrThrow("_id"));
            if (!contactCursor.getString(contactCursor.getColumnIndex("has_phone_number")).equalsIgnoreCase("1")) {
                return;
            }
            // Only the first phone row is read; data1 holds its number, so a contact with two
            // numbers fills the box with whichever row the provider returns first.
            Cursor phoneCursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{contactId}, null);
            phoneCursor.moveToFirst();
            editText = searchBox;
            text = phoneCursor.getString(phoneCursor.getColumnIndex("data1"));
            phoneCursor.close();
        }
        // Setting the text fires the search TextWatcher, so the list is filtered to the spoken
        // words or the picked number at once.
        editText.setText(text);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("Contact history==>", "sucess");
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        this.contactStore = new ContactPrefs(getActivity());
        contactsRecycler = (RecyclerView) view.findViewById(R.id.fast_scroller_recycler);
        this.speakCard = (CardView) view.findViewById(R.id.cv_speak);
        this.emptyLayout = (LinearLayout) view.findViewById(R.id.layoutnocontacts);
        this.speakCard.setOnClickListener(this);
        this.contacts = new ArrayList<>();
        // Both lists come from the cache written in ContactLoadTask.onPostExecute; these keys must
        // match the ones it saves under.
        this.contacts = this.contactStore.loadContacts("contact");
        this.contactNames = this.contactStore.loadNames("key_mdataaarya");
        // If either cached list is empty, both are cleared and rebuilt together so they stay the
        // same length and in the same order. The load task adds to these same list objects when
        // it is done, so they must not be replaced while it runs.
        if (this.contacts.size() == 0 || this.contactNames.size() == 0) {
            this.contacts.clear();
            this.contactNames.clear();
            new ContactLoadTask().execute(new String[0]);
        }
        contactsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the fragment's own list objects, so rows the load task appends
        // later appear after notifyDataSetChanged without a new adapter.
        ContactsAdapter contactsAdapter = new ContactsAdapter(getActivity(), this.contactNames, this.contacts);
        contactAdapter = contactsAdapter;
        contactsRecycler.setAdapter(contactsAdapter);
        contactsRecycler.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getActivity()), 0));
        ((ImageView) view.findViewById(R.id.imgAdd)).setOnClickListener(this);
        this.searchBox = (EditText) view.findViewById(R.id.etxt_search);
        this.searchBox.getText().toString();
        this.searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke builds a fresh match list from the full contacts list, not from
                // the previous matches, so deleting characters widens the result again.
                ArrayList matches = new ArrayList();
                Iterator<ContactItem> it = ContactsFragment.this.contacts.iterator();
                while (it.hasNext()) {
                    ContactItem contact = it.next();
                    // Both sides are lowercased with hyphens and spaces removed, e.g. query "98
                    // 76" becomes "9876" and matches number "98-7654-3210" read as "9876543210";
                    // an empty query matches every contact.
                    if (contact.number.toLowerCase().replace("-", "").replace(" ", "").contains(s.toString().toLowerCase().replace("-", "").replace(" ", ""))) {
                        matches.add(contact);
                    } else if (contact.name.toLowerCase().replace("-", "").replace(" ", "").contains(s.toString().toLowerCase().replace("-", "").replace(" ", ""))) {
                        matches.add(contact);
                    }
                }
                ContactsAdapter adapter = ContactsFragment.contactAdapter;
                // The adapter now shows the match list while the fragment keeps the full list in
                // contacts.
                adapter.contacts = matches;
                adapter.notifyDataSetChanged();
                // With no match the recycler is hidden and the empty layout shown; any match
                // reverses this.
                if (matches.size() == 0) {
                    ContactsFragment.contactsRecycler.setVisibility(View.GONE);
                    ContactsFragment.this.emptyLayout.setVisibility(View.VISIBLE);
                    return;
                }
                ContactsFragment.contactsRecycler.setVisibility(View.VISIBLE);
                ContactsFragment.this.emptyLayout.setVisibility(View.GONE);
            }
        });
        // Only onResults has a body; the text that reaches the search box comes back through
        // onActivityResult with request code 2.
        this.recognitionListener = new RecognitionListener() {
            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onError(int error) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            @Override
            public void onResults(Bundle results) {
                ArrayList<String> matches = results.getStringArrayList("results_recognition");
                // Throws NullPointerException when the bundle carries no results_recognition list.
                Objects.requireNonNull(matches);
                matches.toString();
            }

            @Override
            public void onRmsChanged(float rmsdB) {
            }
        };
        return view;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgAdd) {
            // Opens the system insert-or-edit screen for a contact; startActivity returns nothing
            // to this fragment.
            Intent intent = new Intent("android.intent.action.INSERT_OR_EDIT");
            intent.setType("vnd.android.cursor.item/contact");
            startActivity(intent);
        } else if (id == R.id.cv_speak) {
            // The recognizer of an earlier tap is released before a new one replaces it.
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
            }
            // A new recognizer is created on each tap, bound to recognitionListener, and listens
            // with the same intent that also launches the speech activity below.
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getActivity());
            speechRecognizer.setRecognitionListener(this.recognitionListener);
            this.speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            // Asks for US English and sets the prompt shown while listening.
            this.speechIntent.putExtra("android.speech.extra.LANGUAGE", "en_US");
            this.speechIntent.putExtra("calling_package", ContactsFragment.class.getPackage().getName());
            this.speechIntent.putExtra("android.speech.extra.PROMPT", "Speak Now...");
            speechRecognizer.startListening(this.speechIntent);
            try {
                // The intent is started through the host with request code 2 so its result reaches
                // onActivityResult; with no host the IllegalStateException falls into the catch
                // below.
                FragmentHostCallback host = mHost;
                if (host != null) {
                    host.onStartActivityFromFragment(this, this.speechIntent, 2, null);
                    return;
                }
                throw new IllegalStateException("Fragment " + this + " not attached to Activity");
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Your device is not registered with TextToSpeech engine, please register through your device settings.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * AsyncTask runs onPreExecute, doInBackground and onPostExecute in that order: the dialog is
     * set up, rows are read off the main thread, then the results are merged into the fragment's
     * lists back on the main thread.
     */
    @SuppressLint({"StaticFieldLeak"})
    public class ContactLoadTask extends AsyncTask<String, Integer, String> {
        public static final int DEFAULT_PROGRESS = 0;
        // Rows read so far; it drives the progress bar, whose max is the row count set in
        // onPreExecute.
        public int progressCount = 0;
        // Filled in the background and added to the shown lists on the main thread only.
        public ArrayList<ContactItem> loadedContacts = new ArrayList<>();
        public ArrayList<String> loadedNames = new ArrayList<>();

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The first update switches the dialog from indeterminate to a bar, e.g. value 30 of
            // max 120 shows a quarter filled.
            ContactsFragment.this.progressDialog.setIndeterminate(false);
            ContactsFragment.this.progressDialog.setProgress(values[0]);
        }

        @Override
        @SuppressLint({"Recycle"})
        public void onPreExecute() {
            super.onPreExecute();
            try {
                // The title starts as the default and becomes "Refreshing..." once onPostExecute
                // saves that under the same key, so later loads show it.
                ContactsFragment.this.progressTitle = ContactsFragment.this.contactStore.sharedPreferences.getString("key_pdtitle", "Importing Contact...");
                ContactsFragment.this.progressDialog = new ProgressDialog(ContactsFragment.this.getActivity());
                ContactsFragment.this.progressDialog.setMessage(ContactsFragment.this.progressTitle);
                ContactsFragment.this.progressDialog.setIndeterminate(true);
                ContactsFragment.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                ContactsFragment.this.progressDialog.setCancelable(false);
                Activity activity = ContactsFragment.this.getActivity();
                Objects.requireNonNull(activity);
                // Counts the same phone rows that doInBackground reads, with the same sort, so the
                // max equals the number of progress steps.
                Cursor countQuery = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, "display_name ASC");
                int count = countQuery.getCount();
                countQuery.close();
                ContactsFragment.this.progressDialog.setMax(count);
                if (!ContactsFragment.this.progressDialog.isShowing()) {
                    if (ContactsFragment.this.progressDialog != null) {
                        ContactsFragment.this.progressDialog.show();
                    }
                }
                ContactsFragment.this.progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public String doInBackground(String... params) {
            Activity activity = ContactsFragment.this.getActivity();
            Objects.requireNonNull(activity);
            // One ContactItem per phone row, not per contact: a contact with two numbers gives two
            // items with the same name.
            Cursor cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, "display_name ASC");
            cursor.getCount();
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("display_name"));
                // data1 is the phone number column for Phone rows.
                String number = cursor.getString(cursor.getColumnIndex("data1"));
                ContactItem contactItem = new ContactItem();
                contactItem.name = name;
                // loadedNames gets one entry per row, in the same order as loadedContacts, keeping
                // index i aligned in both lists.
                this.loadedNames.add(name);
                contactItem.number = number;
                // Runs a PhoneLookup query for every row on this background thread, so load time
                // grows with the number of phone rows.
                contactItem.contactId = ContactsFragment.lookupContactId(number, ContactsFragment.this.getActivity());
                this.loadedContacts.add(contactItem);
                int progress = this.progressCount + 1;
                this.progressCount = progress;
                // publishProgress hands the count to onProgressUpdate on the main thread, e.g. the
                // 30th row sends 30.
                publishProgress(progress);
                Log.e("prog", "" + this.progressCount);
            }
            cursor.close();
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // Appends to the list objects the adapter already holds, so the adapter needs only a
            // notify, not a new list.
            ContactsFragment.this.contacts.addAll(this.loadedContacts);
            ContactsFragment.this.contactNames.addAll(this.loadedNames);
            // Both lists are sorted by the same case-insensitive name key with the stable
            // Collections.sort; since they start aligned, equal names keep the same relative order
            // in each and index i still pairs a name with its contact.
            Collections.sort(ContactsFragment.this.contactNames, String::compareToIgnoreCase);
            Collections.sort(ContactsFragment.this.contacts, ContactNameComparator.INSTANCE);
            ContactsFragment.contactAdapter.notifyDataSetChanged();
            // Caching here lets the next onCreateView skip the load when at least one row was
            // read, since both lists then come back non-empty.
            ContactsFragment.this.contactStore.saveContacts("contact", ContactsFragment.this.contacts);
            ContactsFragment.this.contactStore.saveNames("key_mdataaarya", ContactsFragment.this.contactNames);
            ContactsFragment.this.progressTitle = "Refreshing...";
            ContactsFragment.this.contactStore.saveString("key_pdtitle", "Refreshing...");
            // With zero phone rows the empty layout is shown and the cache stays empty, so the
            // next view runs the load again.
            if (ContactsFragment.this.contactNames.size() == 0) {
                ContactsFragment.contactsRecycler.setVisibility(View.GONE);
                ContactsFragment.this.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                ContactsFragment.contactsRecycler.setVisibility(View.VISIBLE);
                ContactsFragment.this.emptyLayout.setVisibility(View.GONE);
            }
            if (ContactsFragment.this.progressDialog.isShowing()) {
                ContactsFragment.this.progressDialog.dismiss();
            }
        }
    }
}
