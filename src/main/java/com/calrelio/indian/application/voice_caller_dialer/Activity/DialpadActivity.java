/*
 * Runs a dial pad screen that types digits into a number field, filters a list of device contacts
 * by those digits, and dials by tap or by speech. onCreate reads the phone contacts, then swaps in
 * the lists cached in ContactPrefs. If either cache is empty, it starts ContactLoadTask, which
 * rereads the contacts provider off the main thread behind a progress dialog, then sorts, shows
 * and caches the result. The refresh button clears the shared lists and runs that task again. SIM
 * details are probed once per process into SimInfo.instance and handed to the call button's
 * listener, and a banner ad loads with one fallback unit.
 */
package com.calrelio.indian.application.voice_caller_dialer.Activity;

import androidx.recyclerview.widget.DividerItemDecoration;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import util.ContactPrefs;
import util.PreferenceUtils;
import util.SimInfo;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ActionMode;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import text.StringBuilders;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelio.indian.application.voice_caller_dialer.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;

import com.google.android.gms.ads.LoadAdError;

import app.dialer.DialClickListener;
import app.dialer.DialerSortComparator;
import app.dialer.DialpadClearLongClickListener;
import app.dialer.DialpadEditorActionListener;
import app.dialer.DialpadTouchListener;
import app.dialer.NavClickListener;

import peldaza.contacts.ContactsAdapter;

import model.ContactItem;

public class DialpadActivity extends AppCompatActivity implements View.OnClickListener {
    public CardView callCard, speakCard;
    /**
     * Names given to the adapter; onCreate replaces this list with the cached one, and
     * ContactLoadTask appends to it alongside contacts.
     */
    public ArrayList<String> contactNames;
    public EditText numberField;
    public ImageView deleteButton, backButton, refreshButton;
    /**
     * lastNumber holds the field text as it was before the latest appendDigit; progressTitle is
     * the progress dialog message, read from and saved to preferences.
     */
    public String lastNumber, progressTitle;
    public ProgressDialog progressDialog;
    /**
     * Full contact list; the text filter builds subsets of it for the adapter without changing it.
     */
    public ArrayList<ContactItem> contacts;
    public RecyclerView contactsList;
    public ContactPrefs storage;
    public LinearLayout noContactsLayout;
    public ContactsAdapter adapter;
    public final static int defaultCode = 0;

    public DialpadActivity() {
        contactNames = new ArrayList<>();
    }

    /**
     * Adds a new adaptive banner to the adView container, sized to the screen width in dp; e.g.
     * 1080 pixels at density 3.0 give 360. On a failed load the listener calls this method again
     * with the fallback unit, which adds a second AdView to the container.
     */
    public void loadBanner(String adUnitId) {
        RelativeLayout adcontainer = findViewById(R.id.adView);
        BaseAdView mAdView = new AdView(this);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));

        mAdView.setAdUnitId(adUnitId);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Retries only when the failing unit is the primary one and the fallback is a
                // different id, so a fallback equal to the primary is not reloaded.
                if (adUnitId.matches(PreferenceUtils.getString(DialpadActivity.this, "second_a_banner")) && !adUnitId.equals(PreferenceUtils.getString(DialpadActivity.this, "second_banner"))) {
                    loadBanner(PreferenceUtils.getString(DialpadActivity.this, "second_banner"));
                }
            }
        });
        adcontainer.addView(mAdView);
        AdRequest.Builder builder = new AdRequest.Builder();
        mAdView.loadAd(new AdRequest(builder));
    }

    /**
     * Returning false from onCreateActionMode stops the selection action mode from starting, so
     * the number field shows no cut, copy or paste bar.
     */
    static class NoActionModeCallback implements ActionMode.Callback {
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            return false;
        }

        public void onDestroyActionMode(ActionMode actionMode) {
        }

        public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
            return false;
        }

        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        NoActionModeCallback() {
        }
    }

    /**
     * Request code 100 is the one used for speech input in onClick. The first recognised phrase is
     * dialled with its spaces removed. Then every contact whose name equals that phrase, ignoring
     * spaces and case, opens a further dial screen, so duplicate names open several.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            Log.e("onActivityResult", "speak");
            ArrayList<String> result = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            // e.g. a spoken "98765 43210" is dialled as tel:9876543210, whether or not any contact
            // name matches below.
            startActivity(new Intent("android.intent.action.DIAL", Uri.parse(StringBuilders.of("tel:").append(result.get(0).replace(" ", "")).toString())));
            for (int i = 0; i < contacts.size(); i++) {
                if (contacts.get(i).name.replace(" ", "").equalsIgnoreCase(result.get(0).replace(" ", ""))) {
                    String number = contacts.get(i).number;
                    Log.e("MainActivity-->", "match found contact_number::" + number);
                    startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + number)));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Request code 100 ties this speech intent to onActivityResult; the recogniser language
        // follows the device locale, and with no recogniser installed a toast is shown.
        if (view.getId() == R.id.cv_speak) {
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
            intent.putExtra("android.speech.extra.PROMPT", getString(R.string.speech_prompt));
            try {
                startActivityForResult(intent, 100);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
            }
            Log.e("speak===>", "contact");
        } else if (view.getId() == R.id.imgBack) {
            onBackPressed();
        } else if (view.getId() == R.id.imgRefresh) {
            try {
                // The refresh button stays unclickable until ContactLoadTask.onPostExecute enables
                // it again, so taps during a load start no second task.
                findViewById(R.id.imgRefresh).setClickable(false);
                // Both shared lists are emptied and the adapter notified before the task runs,
                // because onPostExecute appends to them rather than replacing them; without this,
                // every contact would appear twice.
                contacts.clear();
                contactNames.clear();
                contactsList.getRecycledViewPool().clear();
                contactsList.n0();
                adapter.notifyDataSetChanged();
                contactsList.invalidate();
                new ContactLoadTask().execute(new String[0]);
            } catch (Exception e) {
                // If any step throws, an open progress dialog is closed.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                e.printStackTrace();
            }
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dial_pad);

        // The banner starts with the primary unit id; loadBanner switches to the fallback on
        // failure.
        loadBanner(PreferenceUtils.getString(this, "second_a_banner"));

        storage = new ContactPrefs(this);
        contacts = new ArrayList<>();
        // One ContactItem per phone row, sorted by display name, with "Unknown" for a missing
        // name; a contact with two numbers therefore gives two items. The cached list replaces
        // this one below.
        Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, "display_name ASC");
        while (phones != null && phones.moveToNext()) {
            String name = phones.getString(phones.getColumnIndex("display_name"));
            String phoneNumber = phones.getString(phones.getColumnIndex("data1"));
            ContactItem model = new ContactItem();
            if (name == null) {
                name = "Unknown";
            }
            model.name = name;
            model.number = phoneNumber;
            contacts.add(model);
        }
        if (phones != null) {
            phones.close();
        }

        deleteButton = (ImageView) findViewById(R.id.dial_pad_delete);
        speakCard = (CardView) findViewById(R.id.cv_speak);
        numberField = (EditText) findViewById(R.id.et_number);
        noContactsLayout = (LinearLayout) findViewById(R.id.layoutnocontacts);
        ((TextView) findViewById(R.id.counter_text)).setText("Dialpad");
        backButton = (ImageView) findViewById(R.id.imgBack);
        refreshButton = (ImageView) findViewById(R.id.imgRefresh);
        speakCard.setOnClickListener(this);
        backButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);

        // With long click off and the selection callback below, the field offers no selection
        // menu, and disableSoftKeyboard keeps the system keyboard from covering the keypad.
        numberField.setLongClickable(false);
        // SIM detection runs only while SimInfo.instance is null, so later creations of this
        // screen reuse the first result.
        if (SimInfo.instance == null) {
            // Vendor-specific dual-SIM methods are tried first, then the standard single-SIM ones.
            SimInfo.instance = new SimInfo();
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService("phone");
            // deviceId2 stays null unless a second-slot id is read, and a null deviceId2 is what
            // marks the device as single-SIM below.
            SimInfo.instance.deviceId2 = null;
            try {
                SimInfo.instance.deviceId1 = SimInfo.readDeviceId(this, "getDeviceIdGemini", 0);
                SimInfo.instance.deviceId2 = SimInfo.readDeviceId(this, "getDeviceIdGemini", 1);
            } catch (SimInfo.MethodNotFoundException e) {
                e.printStackTrace();
                try {
                    SimInfo.instance.deviceId1 = SimInfo.readDeviceId(this, "getDeviceId", 0);
                    SimInfo.instance.deviceId2 = SimInfo.readDeviceId(this, "getDeviceId", 1);
                } catch (SimInfo.MethodNotFoundException fallbackException) {
                    fallbackException.printStackTrace();
                }
            }
            // This is the default for SIM 1 when neither reflective method is found, and SIM 2 then
            // defaults to not ready.
            SimInfo.instance.sim1Ready = telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
            SimInfo.instance.sim2Ready = false;
            try {
                SimInfo.instance.sim1Ready = SimInfo.readSimState(this, "getSimStateGemini", 0);
                SimInfo.instance.sim2Ready = SimInfo.readSimState(this, "getSimStateGemini", 1);
            } catch (SimInfo.MethodNotFoundException e) {
                e.printStackTrace();
                try {
                    SimInfo.instance.sim1Ready = SimInfo.readSimState(this, "getSimState", 0);
                    SimInfo.instance.sim2Ready = SimInfo.readSimState(this, "getSimState", 1);
                } catch (SimInfo.MethodNotFoundException fallbackException) {
                    fallbackException.printStackTrace();
                }
            }
        }
        SimInfo info = SimInfo.instance;
        boolean isSim1Ready = info.sim1Ready;
        boolean isSim2Ready = info.sim2Ready;
        boolean dualSim = info.deviceId2 != null;

        callCard = (CardView) findViewById(R.id.cv_call);

        disableSoftKeyboard(numberField);

        contactsList = findViewById(R.id.rv_contacts);

        // The call listener receives the SIM flags as values fixed at this point, so later changes
        // in SIM state do not reach it.
        callCard.setOnClickListener(new DialClickListener(this, dualSim, isSim1Ready, isSim2Ready));

        contacts = new ArrayList<>();
        // The cached lists replace the ones read above; if either cache is empty, both are cleared
        // and ContactLoadTask refills them, and its onPostExecute writes the caches under these
        // same keys.
        contacts = storage.loadContacts("contact");
        contactNames = storage.loadNames("key_mdataaarya");
        if (contacts.size() == 0 || contactNames.size() == 0) {
            contacts.clear();
            contactNames.clear();
            new ContactLoadTask().execute(new String[0]);
        }
        contactsList.setLayoutManager(new LinearLayoutManager(1, false));
        adapter = new ContactsAdapter(this, contactNames, contacts);
        contactsList.setAdapter(adapter);

        contactsList.addItemDecoration(new DividerItemDecoration(this, 0));

        numberField.setOnClickListener(null);
        numberField.setCustomSelectionActionModeCallback(new NoActionModeCallback());

        numberField.setOnEditorActionListener(DialpadEditorActionListener.INSTANCE);
        numberField.setOnClickListener(new NavClickListener(this));
        numberField.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!numberField.getText().toString().equals("")) {
                }
                ArrayList<ContactItem> filterNames = new ArrayList<>();
                for (ContactItem c : contacts) {
                    // Matches on the number alone: dashes and spaces are stripped, and the typed
                    // text may appear anywhere in it. E.g. "98-765 43210" becomes "9876543210", so
                    // typing 6543 keeps it, and empty text matches every contact.
                    if (c.number.toLowerCase().replace("-", "").replace(" ", "").contains(s.toString().toLowerCase())) {
                        filterNames.add(c);
                    }
                }
                // Only the adapter's list is swapped while contacts stays whole, so deleting
                // digits widens the match again.
                adapter.contacts = filterNames;
                adapter.notifyDataSetChanged();
                if (filterNames.size() == 0) {
                    // The empty-state layout replaces the list when nothing matches.
                    contactsList.setVisibility(View.GONE);
                    noContactsLayout.setVisibility(View.VISIBLE);
                    return;
                }
                contactsList.setVisibility(View.VISIBLE);
                noContactsLayout.setVisibility(View.GONE);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        numberField.setOnTouchListener(new DialpadTouchListener(this));
        deleteButton.setOnLongClickListener(new DialpadClearLongClickListener(this));
    }

    /**
     * setShowSoftInputOnFocus(false) is reached by reflection, and any failure is only logged, so
     * the field still takes focus.
     */
    public void disableSoftKeyboard(EditText editText) {
        // The window mode keeps the keyboard hidden when the screen opens; the reflective call
        // below stops focus on the field from raising it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", Boolean.TYPE);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class ContactLoadTask extends AsyncTask<String, Integer, String> {
        public static final int initialValue = 0;
        /**
         * contactCount is the row count used as the dialog maximum; rowCount counts the rows
         * processed and is the progress value.
         */
        public int contactCount;
        public int rowCount = 0;
        // Filled in the background and added to the shown lists on the main thread only.
        public ArrayList<ContactItem> loadedContacts = new ArrayList<>();
        public ArrayList<String> loadedNames = new ArrayList<>();

        @Override
        @SuppressLint("Recycle")
        public void onPreExecute() {
            super.onPreExecute();
            try {
                // The dialog message comes from preferences: "Importing Contact..." until a load
                // succeeds, after which onPostExecute saves "Refreshing...".
                progressTitle = storage.sharedPreferences.getString("key_pdtitle", "Importing Contact...");

                progressDialog = new ProgressDialog(DialpadActivity.this);
                progressDialog.setMessage(progressTitle);
                progressDialog.setIndeterminate(true);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                // A separate count query sets the bar's maximum; e.g. 250 rows give a maximum of
                // 250, and progress then climbs from 1 to 250 as rows are read.
                Cursor countCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, "display_name ASC");
                contactCount = countCursor.getCount();
                countCursor.close();
                progressDialog.setMax(contactCount);
                if (!progressDialog.isShowing() && progressDialog != null && !DialpadActivity.this.isFinishing()) {
                    progressDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        @SuppressLint("WrongConstant")
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                findViewById(R.id.imgRefresh).setClickable(true);
                // Appends, so callers must empty contacts and contactNames first, as onCreate and
                // the refresh handler do.
                contacts.addAll(loadedContacts);
                contactNames.addAll(loadedNames);
                // Sorting and caching happen only when at least one contact was loaded. The dialog
                // is dismissed either way.
                if (contacts.size() != 0) {
                    // Names are sorted case-insensitively and the items by DialerSortComparator,
                    // each list on its own.
                    Collections.sort(contactNames, String::compareToIgnoreCase);
                    Collections.sort(contacts, DialerSortComparator.INSTANCE);
                    adapter.updateList(contacts, contactNames);
                    // Caching under the keys that onCreate reads lets the next launch skip this
                    // load unless a cache is empty.
                    storage.saveContacts("contact", contacts);
                    storage.saveNames("key_mdataaarya", contactNames);

                    // Later runs of the task show this message instead of the import one.
                    progressTitle = "Refreshing...";
                    storage.saveString("key_pdtitle", progressTitle);

                    if (contactNames.size() == 0) {
                        contactsList.setVisibility(View.GONE);
                        noContactsLayout.setVisibility(View.VISIBLE);
                    } else {
                        contactsList.setVisibility(View.VISIBLE);
                        noContactsLayout.setVisibility(View.GONE);
                    }
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            try {
                if (!DialpadActivity.this.isFinishing() && progressDialog != null) {
                    // The first report switches the bar from indeterminate to determinate against
                    // the maximum set in onPreExecute.
                    progressDialog.setIndeterminate(false);
                    progressDialog.setProgress(progress[0]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public String doInBackground(String... params) {
            Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, "display_name ASC");
            contactCount = phones.getCount();
            Log.e("TAG", StringBuilders.of("onPreExecute: ").append(contactCount).toString());
            while (phones.moveToNext()) {
                String name = phones.getString(phones.getColumnIndex("display_name"));
                String phoneNumber = phones.getString(phones.getColumnIndex("data1"));
                ContactItem model = new ContactItem();
                // A missing name is shown as "Unknown", as in onCreate.
                if (name == null) {
                    name = "Unknown";
                }
                model.name = name;
                loadedNames.add(name);
                model.number = phoneNumber;

                // A random int is the fallback id, kept when the lookup below finds no row or
                // throws IllegalArgumentException; when several rows match, the last one's _id
                // wins.
                long contctId = new Random().nextInt();
                String encodedNumber = Uri.encode(phoneNumber);
                if (encodedNumber != null) {
                    try {
                        Cursor cur = getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, encodedNumber), new String[]{"display_name", "_id"}, null, null, null);
                        while (cur.moveToNext()) {
                            contctId = cur.getLong(cur.getColumnIndexOrThrow("_id"));
                        }
                        cur.close();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }

                model.contactId = String.valueOf(contctId);
                loadedContacts.add(model);

                rowCount++;
                // Each row sends its running count to onProgressUpdate on the main thread.
                publishProgress(rowCount);
                Log.e("prog", StringBuilders.of("").append(rowCount).toString());
            }
            phones.close();
            return null;
        }
    }

    @SuppressLint("SetTextI18n")
    public void appendDigit(String digit) {
        lastNumber = numberField.getText().toString();
        if (numberField.getText().length() == 0) {
            numberField.setText(digit);
        } else {
            numberField.setText(lastNumber + digit);
        }
        numberField.setGravity(Gravity.CENTER);
    }

    /**
     * Removes the last character, leaving an empty field as it is; the text change reruns the
     * contact filter.
     */
    public void delete(View view) {
        if (numberField.getText().length() != 0) {
            numberField.setText(numberField.getText().toString().substring(0, numberField.getText().length() - 1));
        }
    }

    /**
     * Each keypad handler ignores its View and passes its key's character to appendDigit.
     */
    public void one(View view) {
        appendDigit("1");
    }

    public void two(View view) {
        appendDigit("2");
    }

    public void three(View view) {
        appendDigit("3");
    }

    public void four(View view) {
        appendDigit("4");
    }

    public void five(View view) {
        appendDigit("5");
    }

    public void six(View view) {
        appendDigit("6");
    }

    public void seven(View view) {
        appendDigit("7");
    }

    public void eight(View view) {
        appendDigit("8");
    }

    public void nine(View view) {
        appendDigit("9");
    }

    public void star(View view) {
        appendDigit("*");
    }

    public void zero(View view) {
        appendDigit("0");
    }

    @SuppressLint("SetTextI18n")
    public void hash(View view) {
        appendDigit("#");
    }
}
