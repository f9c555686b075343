/*
 * Shows the device's phone contacts in a searchable list with an adaptive banner and an
 * interstitial ad, and lets the user store a chosen contact's name in a LockedContactDb. onCreate
 * requests the ads, opens a Phone cursor sorted by display name and starts LoadContactsTask, which
 * reads the rows off the main thread and then, in onPostExecute, gives them to a fresh
 * ContactListAdapter on the list. Typing in the search field filters the current adapter. A
 * contact picked with request 1 or speech results from request 2 are written into that field, so
 * they filter the list too. showFavoriteDialog needs selectedIndex and lockedContactsDb to be set
 * before it runs.
 */
package com.calrelio.indian.application.voice_caller_dialer.Activity;

import com.calrelio.indian.application.voice_caller_dialer.R;

import util.PreferenceUtils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.BaseAdView;

import app.dialer.ContactInterstitialListener;
import app.dialer.ContactItemClickListener;
import app.dialer.EmptyClickListener;
import app.dialer.VoiceSearchClickListener;

import java.io.IOException;
import java.util.ArrayList;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import peldaza.contacts.ContactListAdapter;

import database.LockedContactDb;

import model.Contact;

public class ContactActivity extends AppCompatActivity {

    public InterstitialAd interstitialAd;

    public int prefCount;
    public ProgressDialog progressDialog;
    public SharedPreferences preferences;

    public static final int defaultCode = 0;

    public ListView contactsList;
    public ContentResolver contentResolver;
    /**
     * Backing list shared by every adapter built here; it starts empty and is filled in
     * onPostExecute.
     */
    public ArrayList<Contact> contacts;
    /**
     * Opened on the main thread in onCreate, then read and closed by LoadContactsTask.
     */
    public Cursor contactsCursor;

    public EditText etxt_search;
    public CardView cv_speak;

    public SpeechRecognizer speechRecognizer;
    public Intent recognizerIntent;

    // Adapter object
    public ContactListAdapter adapter;

    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        String ad = PreferenceUtils.getString(this, "second_a_banner");
        loadBannerAd(ad);
        final String admobInter = PreferenceUtils.getString(this, "second_a_interstitial");
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // The interstitial loads asynchronously; ContactInterstitialListener receives the result
        // along with this activity and the unit id.
        InterstitialAd.load(this, admobInter, adRequest, new ContactInterstitialListener(this, admobInter));

        progressDialog = new ProgressDialog(ContactActivity.this);
        progressDialog.setMessage("Show Ads...");
        preferences = getPreferences(Context.MODE_PRIVATE);
        // prefCount falls back to defaultCode (0) when nothing is stored under that key.
        prefCount = preferences.getInt(null, defaultCode);

        contacts = new ArrayList<>();

        contentResolver = getContentResolver();


        contactsList = findViewById(R.id.contacts_list);
        // This first adapter wraps the still-empty list and is not set on the list view;
        // onPostExecute replaces it, so a filter typed before loading finishes reaches only this
        // adapter.
        adapter = new ContactListAdapter(contacts, this);


        // Read contacts from users device address book
        contactsCursor = getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");


        // The cursor must already be open here, because doInBackground reads the contactsCursor
        // field instead of running its own query.
        new LoadContactsTask().execute();


        TextView textView = findViewById(R.id.counter_text);
        textView.setText("Contacts");

        // The back image and the speak card both use VoiceSearchClickListener; only the int
        // argument, 0 here and 1 below, tells them apart.
        findViewById(R.id.imgBack).setOnClickListener(new VoiceSearchClickListener(this, 0));

        etxt_search = findViewById(R.id.etxt_search);
        cv_speak = findViewById(R.id.cv_speak);


        etxt_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // The adapter field is read on each keystroke, so once loading is done the filter
                // goes to the adapter built in onPostExecute.
                String text = s.toString();
                adapter.filter(text);

            }
        });

        // showFavoriteDialog writes through this database, so it has to exist before that dialog
        // can be confirmed.
        lockedContactsDb = new LockedContactDb(this);



        contactsList.setOnItemClickListener(new ContactItemClickListener(this));


        cv_speak.setOnClickListener(new VoiceSearchClickListener(this, 1));


    }

    public void loadBannerAd(final String unitId) {
        RelativeLayout adContainerView = findViewById(R.id.adView);

        BaseAdView adView = new AdView(ContactActivity.this);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts physical pixels to density-independent pixels, the unit the adaptive size
        // expects; for example, 1080 px at density 2.625 gives 411.43, truncated to 411.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ContactActivity.this, adWidth);
        adView.setAdSize(adSize);
        adView.setAdUnitId(unitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Retries only when the failing unit is the primary id and the fallback is another
                // id, so the chain stops after one retry.
                if (unitId.matches(PreferenceUtils.getString(ContactActivity.this, "second_a_banner")) && !unitId.equals(PreferenceUtils.getString(ContactActivity.this, "second_banner"))) {
                    loadBannerAd(PreferenceUtils.getString(ContactActivity.this, "second_banner"));
                }

            }
        });
        // Each call, including the retry from onAdFailedToLoad, adds a new AdView to the same
        // container.
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        adView.loadAd(adRequest);
    }

    @SuppressLint("StaticFieldLeak")
    public class LoadContactsTask extends AsyncTask<Void, Void, Void> {
        // Filled in the background and added to contacts on the main thread only.
        public ArrayList<Contact> loadedContacts = new ArrayList<>();

        public void onPreExecute() {
            super.onPreExecute();
        }



        /**
         * Runs off the main thread and fills loadedContacts. Phone.CONTENT_URI yields one row per
         * phone number, so a contact with two numbers appears twice.
         */
        public Void doInBackground(Void... params) {

            if (contactsCursor != null) {
                try {
                    // An empty cursor only triggers the toast; the loop below then finds no rows
                    // and loadedContacts stays empty.
                    if (contactsCursor.getCount() == 0) {
                        // The adapter and the toast are reached on the main thread only.
                        runOnUiThread(() -> {
                            adapter.notifyDataSetChanged();

                            Toast toast = Toast.makeText(ContactActivity.this, "No contacts in your contact list.", Toast.LENGTH_LONG);
                            toast.show();
                        });

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                while (contactsCursor.moveToNext()) {
                    String contact_id = contactsCursor
                            .getString(contactsCursor
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));

                    String name = contactsCursor
                            .getString(contactsCursor
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

                    String phonenumber = contactsCursor
                            .getString(contactsCursor
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    String numberType = contactsCursor
                            .getString(contactsCursor
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                    String photo_uri = contactsCursor
                            .getString(contactsCursor
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI));

                    Bitmap photo = null;

                    // A thumbnail URI, when present, is decoded into a Bitmap; an IOException is
                    // printed, photo stays null and the row is still added.
                    if (photo_uri != null) {
                        try {
                            photo = MediaStore.Images.Media.getBitmap(
                                    contentResolver, Uri.parse(photo_uri));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Create contact
                    Contact contact = new Contact();
                    contact.name = name;
                    contact.number = phonenumber;

                    // Add to ArrayList
                    loadedContacts.add(contact);
                }
                // Closes the cursor opened in onCreate once this task, its only reader, is done.
                contactsCursor.close();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the main thread, so the shared contacts list changes here only, after the
            // background read has finished.
            contacts.addAll(loadedContacts);
            // Reset adapter with new values
            adapter = new ContactListAdapter(contacts, ContactActivity.this);

            // Make adapter the source of data for this list
            contactsList.setAdapter(adapter);
        }

    }

    @Override
    public void onBackPressed() {
        // The dispatcher handles back first; then FavContactActivity's adapter and grid are
        // refreshed.
        onBackPressedDispatcher.onBackPressed();
        // These are static fields of FavContactActivity, and they must already be set when back is
        // pressed.
        FavContactActivity.favAdapter.notifyDataSetChanged();
        FavContactActivity.favGrid.invalidateViews();

    }


    /**
     * Created in onCreate; showFavoriteDialog adds names to it.
     */
    public LockedContactDb lockedContactsDb;

    /**
     * Index into contacts of the row the dialog acts on. If it is outside the list when Add is
     * pressed, contacts.get throws, the catch prints it, and nothing is stored.
     */
    public int selectedIndex;


    /**
     * Asks for confirmation; on Add it turns the selected number into a display name, stores that
     * name, refreshes the adapter and closes this activity.
     */
    public void showFavoriteDialog() {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage("Do you want to add this contact as favorite?");
        alert.setPositiveButton("Add", new DialogInterface.OnClickListener() {

            @SuppressLint("WrongConstant")
            public void onClick(DialogInterface dialog, int whichButton) {
                try {


                    // Get phone number based on the index which was selected
                    String latestNumber = contacts.get(selectedIndex).number;

                    String name = null;

                    // Encoding the number keeps characters such as '+' or '#' from breaking the
                    // lookup URI path; only the first matching row's name is used.
                    Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                            Uri.encode(latestNumber));
                    String[] projection = new String[]{ContactsContract.Data.DISPLAY_NAME};

                    Cursor cursor = getContentResolver().query(uri, projection, null, null, null);

                    if (cursor == null) {
                    } else {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME);

                            name = cursor.getString(columnIndex);
                        }
                        if (!cursor.isClosed()) {
                            cursor.close();
                        }
                    }

                    // Write contact that should be locked into database

                    if (name == null) {
                        name = latestNumber;
                    }
                    lockedContactsDb.addContact(name);
                    Toast.makeText(getApplicationContext(), name + " Added", Toast.LENGTH_LONG).show();

                    adapter.notifyDataSetChanged();
                    // The activity closes right after saving; an exception anywhere earlier in the
                    // try is printed and leaves the activity open.
                    finish();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        alert.setNegativeButton("Cancel", EmptyClickListener.INSTANCE);
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1 delivers a picked contact URI; request 2 delivers speech recognition results.
        switch (requestCode) {
            case 1:
                if (resultCode != RESULT_OK) {
                    return;
                }

                Uri result = data.getData();

                // managedQuery hands the cursor's lifecycle to this activity, which is why it is
                // not closed here.
                @SuppressLint("Recycle") Cursor cursor = managedQuery(result, null, null, null, null);

                if (!cursor.moveToFirst()) {
                    return;
                }

                String id = cursor.getString(cursor
                        .getColumnIndexOrThrow(ContactsContract.Contacts._ID));

                String hasPhone = cursor
                        .getString(cursor
                                .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                // HAS_PHONE_NUMBER holds "1" or "0"; a contact without numbers leaves the search
                // field unchanged.
                if (!hasPhone.equalsIgnoreCase("1")) {
                    return;
                }

                Cursor phones = getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                + " = ?",
                        new String[]{id},
                        null);

                // Only the first phone row of the contact is used; "data1" is the column that
                // Phone.NUMBER names.
                phones.moveToFirst();

                String cNumber = phones.getString(phones
                        .getColumnIndex("data1"));

                phones.close();
                // Setting the text fires the TextWatcher, so the list is filtered by this number.
                etxt_search.setText(cNumber);

                break;

            case 2:
                // The recognizer is stopped and cancelled before the result code is checked, and
                // any exception from this is ignored.
                try {
                    speechRecognizer.stopListening();
                    speechRecognizer.cancel();
                } catch (Exception e) {
                }

                if (resultCode != RESULT_OK) {
                    return;
                }

                ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // The recognizer orders its results by confidence, so the first entry is the best
                // guess; writing it into the search field filters the list.
                etxt_search.setText(matches.get(0));

                break;

        }
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    public void onStart() {
        super.onStart();
    }




}
