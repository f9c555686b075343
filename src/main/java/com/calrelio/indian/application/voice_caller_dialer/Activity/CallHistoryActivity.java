/*
 * Shows a two-page call history screen, with the call log on one page and phone contacts on the
 * other, and an adaptive banner ad above them. Each load runs as an AsyncTask that shows a
 * progress dialog and fills lists held by the activity off the main thread. Its onPostExecute then
 * rebuilds the pager adapter from the shared fragments list and pushes the data into static state
 * on CallLogFragment or ContactsFragment. onCreate must run before either load, because the tasks
 * use preferences, viewPager and refreshButton, which it sets. Contacts are also saved through
 * ContactPrefs once each load finishes.
 */
package com.calrelio.indian.application.voice_caller_dialer.Activity;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import android.annotation.SuppressLint;
import android.app.LoaderManager;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;

import data.CallLogRecord;

import com.calrelio.indian.application.voice_caller_dialer.R;

import app.calllog.CallLogFragment;
import app.calllog.ContactsFragment;

import app.dialer.CallTimeComparator;
import app.dialer.ContactNameComparator;
import app.dialer.NavClickListener;
import app.dialer.SecondaryClickListener;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import com.google.android.gms.ads.LoadAdError;

import mapping.ColumnField;
import mapping.SkipField;

import model.CallLogEntry;
import model.ContactItem;

import app.internal.TaggedHolder;

import util.ContactPrefs;
import util.PreferenceUtils;

/**
 * onCreateLoader builds a CursorLoader for id 1 only, and onLoadFinished reads nothing from its
 * cursor, so the call log data shown here comes from CallLogLoadTask.
 */
public class CallHistoryActivity extends AppCompatActivity implements View.OnClickListener, LoaderManager.LoaderCallbacks {
    public ImageView backButton;
    public CallLogFragment callLogFragment;
    /**
     * onPostExecute refills this same list object rather than replacing it, and hands it to
     * CallLogFragment.callLogs. So a list handed over earlier sees the new rows as well.
     */
    public List<CallLogEntry> callLogEntries = new ArrayList<>();
    public ContactsFragment contactsFragment;
    /**
     * loadContacts clears this list before ContactLoadTask appends to it on the background thread.
     * Sorting and saving happen only later, in onPostExecute on the main thread.
     */
    public ArrayList<ContactItem> contacts = new ArrayList<>();
    public ContactPrefs preferences;
    public ImageView refreshButton;

    public TabPagerAdapter pagerAdapter;
    /**
     * Shared by both tasks. Each onPreExecute creates a new dialog into this field, so every later
     * dismiss acts on whichever dialog was created last.
     */
    public ProgressDialog progressDialog;
    /**
     * Starts as the stored "key_pdtitle" value, or "Importing Contact..." if none is stored. After
     * a contact load finishes it is saved as "Refreshing...", so later contact loads show that
     * message.
     */
    public String title;
    public ViewPager2 viewPager;
    public RelativeLayout logTab,contactsTab;

    public View logView, contactsView;
    @Override
    public void onStart() {
        super.onStart();
    }
    /**
     * Each call adds a new AdView to the R.id.adView container, so a retried load leaves two views
     * in it.
     */
    public void loadBanner(String bannerId){
        BaseAdView adView = new AdView(this);
        RelativeLayout admobBannar = this.findViewById(R.id.adView);
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to dp and drops the fraction. For example, 1080 px
        // at density 2.75 gives 392.7, which becomes 392.
        int adWidth = (int) (widthPixels / density);

        // The SDK picks the banner height that suits this width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.setAdUnitId(bannerId);
        // On a failed load, retry with the "second_banner" id, but only if the failing id matches
        // the "second_a_banner" value. String.matches treats that stored value as a regular
        // expression over the whole id, not as plain equality. The retry never chains, since its id
        // is "second_banner".
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // falls back to the second banner id when the first one fails
                if (bannerId.matches(PreferenceUtils.getString(CallHistoryActivity.this,"second_a_banner")) && !bannerId.equals(PreferenceUtils.getString(CallHistoryActivity.this, "second_banner"))){
                    loadBanner(PreferenceUtils.getString(CallHistoryActivity.this,"second_banner"));

                }

            }

        };
        adView.setAdListener(adListener);
        admobBannar.addView(adView);
        AdRequest.Builder builder = new AdRequest.Builder();

        adView.loadAd(new AdRequest(builder));
    }

    /**
     * Appended in the same loop as contacts, but sorted on its own with a case-insensitive string
     * compare, not kept paired with contacts.
     */
    public ArrayList<String> contactNames = new ArrayList<>();
    @SuppressLint("StaticFieldLeak")
    public class CallLogLoadTask extends AsyncTask<Void, Integer, Void> {
        public static final int ZERO = 0x0;
        public int progressCount = 0;
        public List<CallLogRecord> callLogs;
        // Filled in the background and moved into callLogEntries on the main thread only.
        public List<CallLogEntry> loadedEntries = new ArrayList<>();

        public CallLogLoadTask() {
            // Query only the columns mapped by the fields of CallLogRecord
            ContentResolver contentResolver = getContentResolver();
            Uri uri = CallLogRecord.uri;
            ArrayList<String> columns = new ArrayList<>();
            // A field with SkipField is left out even if it also has ColumnField, and a field
            // without ColumnField adds nothing. The projection names columns, so the order of the
            // reflected fields does not matter.
            Field[] declaredFields = CallLogRecord.class.getDeclaredFields();
            for (Field field : declaredFields) {
                if (!field.isAnnotationPresent(SkipField.class)) {
                    ColumnField annotation = field.getAnnotation(ColumnField.class);
                    if (annotation != null) {
                        columns.add(annotation.columnName());
                    }
                }
            }
            // Selection and sort order are null, so rows come back in the provider's default
            // order.
            Cursor cursor = contentResolver.query(uri, columns.toArray(new String[columns.size()]), null, null, null);
            // A null cursor reads as no calls.
            this.callLogs = new TaggedHolder(cursor, CallLogRecord.class).readAll();
            Log.e("managedCursor1","--> ");
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Builds one entry per record and publishes the running count 1..n, which matches the
            // dialog maximum n set in onPreExecute.
            for (int i = 0; i < callLogs.size(); i++) {
                CallLogEntry callLogEntry = new CallLogEntry();



                // getStartTime is treated as epoch milliseconds. The formatter below renders it in
                // the device's default time zone and locale.
                Date callDate = new Date(callLogs.get(i).getStartTime());

                // hh is the 12-hour field that the am/pm marker goes with, e.g. 02:05 PM in an
                // English locale.
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yy hh:mm a");

                String dateString = formatter.format(callDate);
                callLogEntry.setUid(String.valueOf(callLogs.get(i).getUid()));

                String name = callLogs.get(i).getPersonName();
                // Null or empty names and numbers are stored as "", so no entry holds null in
                // these fields.
                if (name == null || name.isEmpty()) {
                    name = "";
                    Log.e("callLogsList", "managedCursor name --> null");
                }

                String phoneNumber = callLogs.get(i).getPhoneNumber();
                if (phoneNumber == null || phoneNumber.isEmpty()) {
                    phoneNumber = "";
                    Log.e("callLogsList", "managedCursor phNumber --> null");
                }

                callLogEntry.setType("null");
                callLogEntry.setDate(dateString);
                callLogEntry.setDuration(callLogs.get(i).getDuration());
                callLogEntry.setNumber(phoneNumber);
                callLogEntry.setName(name);

                loadedEntries.add(callLogEntry);

                progressCount++;
                publishProgress(progressCount);
            }
            // The later sort by CallTimeComparator decides the final order. Collections.sort is
            // stable, so this reversal only settles the order of entries the comparator treats as
            // equal.
            Collections.reverse(loadedEntries);
            return null;

        }
        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Refresh stays disabled while the list and the pager are swapped, and is enabled
            // again at the end of this method.
            refreshButton.setEnabled(false);
            callLogEntries.clear();
            callLogEntries.addAll(loadedEntries);
            Collections.sort(callLogEntries, CallTimeComparator.INSTANCE);
            Log.e("calllog", String.valueOf(callLogEntries.size()));

            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The pager is rebuilt from callLogFragment and contactsFragment, the instances held
            // in the fields, not the ones created into pages in onCreate.
            fragments.clear();
            fragments.add(callLogFragment);
            fragments.add(contactsFragment);
            pagerAdapter = new TabPagerAdapter(CallHistoryActivity.this, fragments);
            viewPager.setAdapter(pagerAdapter);
            // The cast succeeds only because callLogEntries is created as an ArrayList.
            CallLogFragment.callLogs = (ArrayList<CallLogEntry>) callLogEntries;
            // CallLogFragment.callLogAdapter must already be set. Otherwise this throws on the
            // main thread, outside the try blocks in loadCallLogs.
            CallLogFragment.callLogAdapter.notifyDataSetChanged();
            getLoaderManager().destroyLoader(1);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            refreshButton.setEnabled(true);

        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressDialog.setIndeterminate(false);
            // values[0] is the running count, measured against a maximum of callLogs.size().
            progressDialog.setProgress(values[0]);

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the thread that calls execute, before doInBackground starts.
            progressDialog = new ProgressDialog(CallHistoryActivity.this);
            progressDialog.setMessage("Importing Call Logs...");
            progressDialog.setIndeterminate(true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.setMax(callLogs.size());
            progressDialog.show();
        }

    }

    @SuppressLint("StaticFieldLeak")
    public class ContactLoadTask extends AsyncTask<String, Integer, String> {
        public static final int ZERO = 0x0;
        public int contactCount;
        public int progressCount = 0;

        private ContactLoadTask() {
        }

        @Override
        public String doInBackground(String... params) {
            // A null projection returns every column. "data1" is the column that holds the phone
            // number for these rows.
            Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, "display_name ASC");
            // Overwrites the count taken in onPreExecute. The two queries run at different times,
            // so their counts can differ.
            this.contactCount = cursor.getCount();
            Log.e("TAG", "onPreExecute: " + this.contactCount);
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("display_name"));
                String number = cursor.getString(cursor.getColumnIndex("data1"));
                ContactItem contactItem = new ContactItem();
                contactItem.setName(name);
                contactNames.add(name);

                contactItem.setPhoneNumber(number);
                // Runs one ContactsFragment.lookupContactId call per row, on the background
                // thread.
                contactItem.setPhotoId(ContactsFragment.lookupContactId(number, CallHistoryActivity.this));

                contacts.add(contactItem);
                this.progressCount++;
                publishProgress(this.progressCount);
                Log.e("prog", "" + this.progressCount);
            }
            cursor.close();
            return null;
        }


        @Override
        @SuppressLint("Recycle")
        public void onPreExecute() {
            super.onPreExecute();

            title = preferences.sharedPreferences.getString("key_pdtitle", "Importing Contact...");

            progressDialog = new ProgressDialog(CallHistoryActivity.this);
            progressDialog.setMessage(title);
            progressDialog.setIndeterminate(true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            // A separate counting query runs on the main thread, only to set the dialog maximum
            // before the background query starts.
            Cursor countCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, "display_name ASC");
            int count = countCursor.getCount();
            countCursor.close();
            this.contactCount = count;
            progressDialog.setMax(count);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
                progressDialog.show();
                progressDialog.show();
            }
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgress(values[0].intValue());
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.e("dataarray", String.valueOf(contactNames.size()));
            Collections.sort(contactNames, String::compareToIgnoreCase);
            Collections.sort(contacts, ContactNameComparator.INSTANCE);
            // Both lists are stored sorted, under the keys "contact" and "key_mdataaarya".
            preferences.saveContacts("contact", contacts);
            preferences.saveNames("key_mdataaarya", contactNames);


            title = "Refreshing...";
            preferences.saveString("key_pdtitle", title);
            fragments.clear();
            fragments.add(callLogFragment);
            fragments.add(contactsFragment);
            pagerAdapter = new TabPagerAdapter(CallHistoryActivity.this, fragments);
            viewPager.setAdapter(pagerAdapter);
            // ContactsFragment.contactAdapter must already be set when this runs, otherwise it
            // throws on the main thread.
            ContactsFragment.contactAdapter.updateList(contacts,contactNames);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
    /**
     * From any page except the first, back returns to page 0. On page 0 it falls through to the
     * dispatcher's default handling.
     */
    @Override
    public void onBackPressed() {
        if (viewPager.getCurrentItem() != 0){
            viewPager.setCurrentItem(0);
        }else {
            // default back handling
            onBackPressedDispatcher.onBackPressed();
        }
    }

    /**
     * The refresh branch acts on the current page. Page 0 only logs, page 1 clears the static call
     * log state and reloads call logs, and page 2 resets the contacts list and reloads contacts.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgBack) {
            onBackPressed();
        } else if (id == R.id.imgRefresh) {
            try {
                Log.e("ibtn_refresh===>", "click");
                if (viewPager.getCurrentItem() == 0) {
                    Log.e("ContectActivity", "---------pos>>0-----");
                } else if (viewPager.getCurrentItem() == 1) {
                    refreshButton.setEnabled(false);
                    // The inner try lets loadCallLogs still start if clearing the static fragment
                    // state throws.
                    try {
                        CallLogFragment.callNumbers.clear();
                        CallLogFragment.callLogs.clear();
                        CallLogFragment.recyclerView.n0();
                        CallLogFragment.recyclerView.getRecycledViewPool().clear();
                        CallLogFragment.callLogAdapter.notifyDataSetChanged();
                        CallLogFragment.recyclerView.invalidate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    loadCallLogs();
                } else if (viewPager.getCurrentItem() == 2) {
                    Log.e("ContectActivity", "---------pos>>2-----");
                    ContactsFragment.contactsRecycler.n0();
                    ContactsFragment.contactsRecycler.getRecycledViewPool().clear();
                    ContactsFragment.contactAdapter.notifyDataSetChanged();
                    ContactsFragment.contactsRecycler.invalidate();
                    loadContacts();
                }
            } catch (Exception exception) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                exception.printStackTrace();
            }
        }
    }
    /**
     * Reused by both tasks. It is cleared and refilled before each new TabPagerAdapter is built
     * from it.
     */
    public List<Fragment> fragments = new ArrayList<>();
    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById here, including the R.id.adView lookup inside
        // loadBanner.
        setContentView(R.layout.activity_call_history);
        loadBanner(PreferenceUtils.getString(this,"second_a_banner"));
        // Must be set before any ContactLoadTask runs, because its onPreExecute reads
        // preferences.sharedPreferences.
        this.preferences = new ContactPrefs(this);
        logView = findViewById(R.id.vLog);
        contactsView = findViewById(R.id.vContact);
        logTab = (RelativeLayout) findViewById(R.id.rel_log);
        contactsTab = (RelativeLayout) findViewById(R.id.rel_Contacts);

        viewPager = (ViewPager2) findViewById(R.id.pager);
        // The pager first shows these new instances. The callLogFragment and contactsFragment
        // fields hold separate instances, which the tasks later swap in.
        ArrayList<Fragment> pages = new ArrayList<>();
        pages.add(new CallLogFragment());
        pages.add(new ContactsFragment());
        callLogFragment = new CallLogFragment();
        contactsFragment = new ContactsFragment();
        this.pagerAdapter = new TabPagerAdapter(this, pages);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.backButton = (ImageView) findViewById(R.id.imgBack);

        this.refreshButton = (ImageView) findViewById(R.id.imgRefresh);
        // Refresh starts hidden. Nothing else in onCreate makes it visible.
        this.refreshButton.setVisibility(View.GONE);
        TextView cText = (TextView) findViewById(R.id.counter_text);
        cText.setText("Call History");
        this.backButton.setOnClickListener(this);
        this.refreshButton.setOnClickListener(this);
        viewPager.setCurrentItem(0);
        logView.setVisibility(View.VISIBLE);
        contactsView.setVisibility(View.GONE);

        // registers the page change callback on the pager
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                if (position == 0){
                    viewPager.setCurrentItem(0);
                    logView.setVisibility(View.VISIBLE);
                    contactsView.setVisibility(View.GONE);
                }
                else if (position == 1){
                    viewPager.setCurrentItem(1);
                    logView.setVisibility(View.GONE);
                    contactsView.setVisibility(View.VISIBLE);
                }

            }
        });
        // Each tab gets a listener object that is given this activity.
        logTab.setOnClickListener(new SecondaryClickListener(this));
        contactsTab.setOnClickListener(new NavClickListener(this));


    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so getItemCount follows later
     * changes to that list. createFragment returns the stored instance instead of building a new
     * one.
     */
    public static class TabPagerAdapter extends FragmentStateAdapter {
        public List<Fragment> fragments;

        public TabPagerAdapter(FragmentActivity activity, List<Fragment> fragments) {
            super(activity);
            this.fragments = fragments;
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }

        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    /**
     * The task's constructor runs its query inside this try, so a failing query is caught and any
     * showing dialog is dismissed. Failures in onPostExecute happen later and are not caught here.
     */
    public final void loadCallLogs() {
        try {
            Log.e("CallLog", "initialize()");
            Log.e("CallLog", "initialize() >> initialise loader");
            try {
                new CallLogLoadTask().execute();
            } catch (Exception e) {
                e.printStackTrace();
                if (this.progressDialog != null && this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Clears both lists first, so the task appends onto empty lists. The empty String array
     * matches the task's parameter type, and doInBackground does not read it.
     */
    public final void loadContacts() {
        try {
            contacts.clear();
            contactNames.clear();
            new ContactLoadTask().execute(new String[0]);
        } catch (Exception e) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            e.printStackTrace();
            Log.e("exception", e.getMessage());
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Log.d("CallLog", "onCreateLoader() >> loaderID : " + id);
        if (id != 1) {
            return null;
        }
        return new CursorLoader(this, CallLog.Calls.CONTENT_URI, null, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor) data;

    }

}
