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

/**
 * The static adapter and recycler are replaced each time the view is built, and the text watcher
 * and the load task reach them through the class.
 */
public class ContactsFragment extends Fragment implements View.OnClickListener {


    @SuppressLint("StaticFieldLeak")
    public static ContactsAdapter contactAdapter;
    public static RecyclerView contactsRecycler;
    public ArrayList<ContactItem> contacts;
    public Intent speechIntent;
    public EditText searchBox;
    public CardView speakCard;
    public LinearLayout emptyLayout;
    public SpeechRecognizer speechRecognizer;
    public RecognitionListener recognitionListener;
    public ContactPrefs contactStore;
    public String progressTitle;
    public ProgressDialog progressDialog;
    public ArrayList<String> contactNames = new ArrayList<>();

    // Falls back to a random id when no contact matches the number.
    public static String lookupContactId(String str, Context context) {
        long j = (long) new Random().nextInt();
        String encode = Uri.encode(str);
        if (encode != null) {
            Cursor query = context.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, encode), new String[]{"display_name", "_id"}, null, null, null);
            // If several rows match, the id of the last row read is kept.
            while (query.moveToNext()) {
                j = query.getLong(query.getColumnIndexOrThrow("_id"));
            }
            query.close();
        }
        return String.valueOf(j);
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
    public void onActivityResult(int i, int i2, Intent intent) {
        EditText editText;
        String str;
        // Only result codes 1 and 2 are handled, and for each of them only when i2 is -1.
        if (i != 1) {
            if (i == 2) {
                try {
                    // The recognizer is stopped before i2 is checked, so it is also released when
                    // no result comes back.
                    speechRecognizer.stopListening();
                    speechRecognizer.cancel();
                } catch (Exception unused) {
                }
                if (i2 != -1) {
                    return;
                }
                editText = searchBox;
                // Only the first entry of the recognition results is used.
                str = intent.getStringArrayListExtra("android.speech.extra.RESULTS").get(0);
            } else {
                return;
            }
        } else if (i2 != -1) {
            return;
        } else {
            Cursor managedQuery = getActivity().managedQuery(intent.getData(), null, null, null, null);
            // A picked contact without a phone number leaves the search box unchanged.
            if (!managedQuery.moveToFirst()) {
                return;
            }
            String string = managedQuery.getString(managedQuery.getColumnIndexOrThrow("_id"));
            if (!managedQuery.getString(managedQuery.getColumnIndex("has_phone_number")).equalsIgnoreCase("1")) {
                return;
            }
            Cursor query = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{string}, null);
            query.moveToFirst();
            editText = searchBox;
            // Only the first phone row of the contact is used. Setting the text then runs the
            // search filter below.
            str = query.getString(query.getColumnIndex("data1"));
            query.close();
        }
        editText.setText(str);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Log.e("Contact history==>", "sucess");
        View inflate = layoutInflater.inflate(R.layout.fragment_contacts, viewGroup, false);
        this.contactStore = new ContactPrefs(getActivity());
        contactsRecycler = (RecyclerView) inflate.findViewById(R.id.fast_scroller_recycler);
        this.speakCard = (CardView) inflate.findViewById(R.id.cv_speak);
        this.emptyLayout = (LinearLayout) inflate.findViewById(R.id.layoutnocontacts);
        this.speakCard.setOnClickListener(this);
        this.contacts = new ArrayList<>();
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
        // The adapter gets the lists that the load task fills. The task notifies the adapter when
        // it is done.
        ContactsAdapter contactsAdapter = new ContactsAdapter(getActivity(), this.contactNames, this.contacts);
        contactAdapter = contactsAdapter;
        contactsRecycler.setAdapter(contactsAdapter);
        RecyclerView recyclerView = contactsRecycler;
        recyclerView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getActivity()), 0));
        ((ImageView) inflate.findViewById(R.id.imgAdd)).setOnClickListener(this);
        EditText editText = (EditText) inflate.findViewById(R.id.etxt_search);
        this.searchBox = editText;
        editText.getText().toString();
        this.searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                ArrayList arrayList = new ArrayList();
                Iterator<ContactItem> it = ContactsFragment.this.contacts.iterator();
                while (it.hasNext()) {
                    ContactItem next = it.next();
                    // Both sides are lowercased and stripped of hyphens and spaces. For example,
                    // the stored number "555-12 34" becomes "5551234" and matches the typed
                    // "51234".
                    if (next.number.toLowerCase().replace("-", "").replace(" ", "").contains(charSequence.toString().toLowerCase().replace("-", "").replace(" ", ""))) {
                        arrayList.add(next);
                    } else if (next.name.toLowerCase().replace("-", "").replace(" ", "").contains(charSequence.toString().toLowerCase().replace("-", "").replace(" ", ""))) {
                        arrayList.add(next);
                    }
                }
                ContactsAdapter adapter = ContactsFragment.contactAdapter;
                adapter.contacts = arrayList;
                adapter.notifyDataSetChanged();
                // If nothing matches, the list is hidden and the empty layout is shown instead.
                if (arrayList.size() == 0) {
                    ContactsFragment.contactsRecycler.setVisibility(8);
                    ContactsFragment.this.emptyLayout.setVisibility(0);
                    return;
                }
                ContactsFragment.contactsRecycler.setVisibility(0);
                ContactsFragment.this.emptyLayout.setVisibility(8);
            }
        });
        this.recognitionListener = new RecognitionListener() {
            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onBufferReceived(byte[] bArr) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onError(int i) {
            }

            @Override
            public void onEvent(int i, Bundle bundle) {
            }

            @Override
            public void onPartialResults(Bundle bundle) {
            }

            @Override
            public void onReadyForSpeech(Bundle bundle) {
            }

            @Override
            public void onResults(Bundle bundle) {
                ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
                Objects.requireNonNull(stringArrayList);
                stringArrayList.toString();
            }

            @Override
            public void onRmsChanged(float f) {
            }
        };
        return inflate;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgAdd) {
            Intent intent = new Intent("android.intent.action.INSERT_OR_EDIT");
            intent.setType("vnd.android.cursor.item/contact");
            startActivity(intent);
        } else if (id == R.id.cv_speak) {
            // The recognizer of an earlier tap is released before a new one replaces it.
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
            }
            SpeechRecognizer createSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(getActivity());
            speechRecognizer = createSpeechRecognizer;
            createSpeechRecognizer.setRecognitionListener(this.recognitionListener);
            Intent intent2 = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            this.speechIntent = intent2;
            intent2.putExtra("android.speech.extra.LANGUAGE", "en_US");
            // The request code 2 passed below is the one the result handler above checks, and it
            // stops this recognizer there.
            this.speechIntent.putExtra("calling_package", ContactsFragment.class.getPackage().getName());
            this.speechIntent.putExtra("android.speech.extra.PROMPT", "Speak Now...");
            speechRecognizer.startListening(this.speechIntent);
            try {
                FragmentHostCallback host = mHost;
                if (host != null) {
                    host.onStartActivityFromFragment(this, this.speechIntent, 2, (Bundle) null);
                    return;
                }
                // This is thrown inside the try, so a missing host ends in the same toast as a
                // failed launch.
                throw new IllegalStateException("Fragment " + this + " not attached to Activity");
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Your device is not registered with TextToSpeech engine, please register through your device settings.", 1).show();
            }
        }
    }

    @SuppressLint({"StaticFieldLeak"})
    public class ContactLoadTask extends AsyncTask<String, Integer, String> {
        public static final int DEFAULT_PROGRESS = 0;
        // The count is raised before each publish, so the first value sent is 1 and the last
        // equals the number of rows, the dialog's maximum.
        public int progressCount = 0;
        // Filled in the background and added to the shown lists on the main thread only.
        public ArrayList<ContactItem> loadedContacts = new ArrayList<>();
        public ArrayList<String> loadedNames = new ArrayList<>();

        @Override
        public void onProgressUpdate(Integer... numArr) {
            super.onProgressUpdate(numArr);
            // The dialog stays indeterminate until the first row has been read.
            ContactsFragment.this.progressDialog.setIndeterminate(false);
            ContactsFragment.this.progressDialog.setProgress(numArr[0]);
        }

        @Override
        @SuppressLint({"Recycle"})
        public void onPreExecute() {
            super.onPreExecute();
            try {
                ContactsFragment contactsFragment = ContactsFragment.this;
                // The first import shows the default title. After a load finishes, "Refreshing..."
                // is stored and used on later runs.
                contactsFragment.progressTitle = contactsFragment.contactStore.sharedPreferences.getString("key_pdtitle", "Importing Contact...");
                ContactsFragment.this.progressDialog = new ProgressDialog(ContactsFragment.this.getActivity());
                ProgressDialog progressDialog = ContactsFragment.this.progressDialog;
                progressDialog.setMessage(ContactsFragment.this.progressTitle);
                ContactsFragment.this.progressDialog.setIndeterminate(true);
                ContactsFragment.this.progressDialog.setProgressStyle(1);
                // The dialog cannot be dismissed while the lists are being filled.
                ContactsFragment.this.progressDialog.setCancelable(false);
                Activity e = ContactsFragment.this.getActivity();
                Objects.requireNonNull(e);
                // This is the same query as in doInBackground, so the maximum matches the number
                // of progress steps.
                Cursor countQuery = e.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, (String) null, (String[]) null, "display_name ASC");
                int count = countQuery.getCount();
                countQuery.close();
                ContactsFragment.this.progressDialog.setMax(count);
                if (!ContactsFragment.this.progressDialog.isShowing()) {
                    ProgressDialog progressDialog2 = ContactsFragment.this.progressDialog;
                    if (progressDialog2 != null) {
                        progressDialog2.show();
                    }
                }
                ContactsFragment.this.progressDialog.show();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        @Override
        public String doInBackground(String... strArr) {
            Activity e = ContactsFragment.this.getActivity();
            Objects.requireNonNull(e);
            // There is one row per phone number, so a contact with two numbers gives two items and
            // two name entries.
            Cursor query = e.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, (String) null, (String[]) null, "display_name ASC");
            query.getCount();
            while (query.moveToNext()) {
                String string = query.getString(query.getColumnIndex("display_name"));
                String string2 = query.getString(query.getColumnIndex("data1"));
                ContactItem contactItem = new ContactItem();
                contactItem.name = string;
                // loadedNames gets one entry per row, in the same order as loadedContacts, keeping
                // index i aligned in both lists.
                this.loadedNames.add(string);
                contactItem.number = string2;
                // This runs a second content query for every row.
                contactItem.contactId = ContactsFragment.lookupContactId(string2, ContactsFragment.this.getActivity());
                this.loadedContacts.add(contactItem);
                int i = this.progressCount + 1;
                this.progressCount = i;
                publishProgress(new Integer[]{Integer.valueOf(i)});
                Log.e("prog", "" + this.progressCount);
            }
            query.close();
            return null;
        }

        @Override
        public void onPostExecute(String obj) {
            super.onPostExecute(obj);
            ContactsFragment.this.contacts.addAll(this.loadedContacts);
            ContactsFragment.this.contactNames.addAll(this.loadedNames);
            // Both lists are sorted by the same case-insensitive name, and the sort is stable.
            // Equal names keep their insertion order, so both lists stay aligned.
            Collections.sort(ContactsFragment.this.contactNames, String::compareToIgnoreCase);
            Collections.sort(ContactsFragment.this.contacts, ContactNameComparator.INSTANCE);
            ContactsFragment.contactAdapter.notifyDataSetChanged();
            // The lists are saved after sorting, so the next view loads them already ordered
            // without querying the provider.
            ContactsFragment.this.contactStore.saveContacts("contact", ContactsFragment.this.contacts);
            ContactsFragment.this.contactStore.saveNames("key_mdataaarya", ContactsFragment.this.contactNames);
            ContactsFragment contactsFragment = ContactsFragment.this;
            contactsFragment.progressTitle = "Refreshing...";
            contactsFragment.contactStore.saveString("key_pdtitle", "Refreshing...");
            // An empty result shows the empty layout instead of the list.
            if (ContactsFragment.this.contactNames.size() == 0) {
                ContactsFragment.contactsRecycler.setVisibility(8);
                ContactsFragment.this.emptyLayout.setVisibility(0);
            } else {
                ContactsFragment.contactsRecycler.setVisibility(0);
                ContactsFragment.this.emptyLayout.setVisibility(8);
            }
            if (ContactsFragment.this.progressDialog.isShowing()) {
                ContactsFragment.this.progressDialog.dismiss();
            }
        }
    }
}
