/*
 * Shows the call history screen: creating the view wires the list, empty-state layout, progress
 * bar and dialpad card, then starts a background task. The task reads every record from the
 * helper's DAO, turns each into a CallLogEntry with a formatted date and null-safe text, and sorts
 * them newest first. Back on the main thread, it copies the results into the static callLogs list,
 * picks the list or the empty layout, and attaches a fresh adapter. When a loader over the system
 * call log finishes, the same task runs again. Static fields carry the list, view and adapter
 * across fragment instances.
 */
package app.calllog;

import android.annotation.SuppressLint;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.CallLog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.indian.application.voice_caller_dialer.Activity.DialpadActivity;
import com.calrelio.indian.application.voice_caller_dialer.R;

import peldaza.contacts.CallLogAdapter;
import data.CallLogHelper;
import data.CallLogRecord;
import model.CallLogEntry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CallLogFragment extends Fragment implements LoaderManager.LoaderCallbacks, View.OnClickListener {

    /**
     * Static, so every fragment instance shares it; onPostExecute replaces its contents as a whole
     * rather than appending.
     */
    public static List<CallLogEntry> callLogs = new ArrayList<>();
    public static ArrayList<String> callNumbers = new ArrayList<>();
    public static RecyclerView recyclerView;
    public ProgressBar progressBar;
    public LinearLayout noContactsLayout;
    @SuppressLint("StaticFieldLeak")
    public static CallLogAdapter callLogAdapter;

    @SuppressLint("StaticFieldLeak")
    public class LoadCallLogsTask extends AsyncTask<Void, Integer, Void> {

        /**
         * Counts converted records, one per loop pass, and is pushed to the progress bar as a
         * running total.
         */
        public int progress = 0;

        public static final int ZERO = 0x0;
        public CallLogHelper helper;
        public List<CallLogRecord> records;
        // Filled in the background and moved into callLogs on the main thread only.
        public List<CallLogEntry> loadedLogs = new ArrayList<>();

        public LoadCallLogsTask() {
            Log.e("managedCursor1", "--> ");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Built on the main thread before the background step, because doInBackground queries
            // it right away.
            helper = new CallLogHelper(getContext());

            progressBar.setVisibility(View.VISIBLE);
            Log.e("CallLog", "onPreExecute");
        }

        @Override
        protected Void doInBackground(Void... params) {

            records = helper.getCallLogDao().getAllCallLogs();

            for (int i = 0; i < records.size(); i++) {
                CallLogEntry entry = new CallLogEntry();

                // hh is a 12-hour field, so the trailing a (AM/PM marker) is what tells morning
                // from evening times apart.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yy hh:mm a");
                String dateString = simpleDateFormat.format(new Date((long) records.get(i).getStartTime()));

                entry.duration = String.valueOf(records.get(i).getDuration());
                // Null names and numbers become empty strings, so later code that reads these
                // fields gets text rather than null.
                entry.name = (records.get(i).getPersonName() != null ? records.get(i).getPersonName() : "");
                Log.e("callLogsList", "managedCursor name --> " + (records.get(i).getPersonName() != null ? records.get(i).getPersonName() : "null"));
                entry.number = (records.get(i).getPhoneNumber() != null ? records.get(i).getPhoneNumber() : "");
                Log.e("callLogsList", "managedCursor phNumber --> " + (records.get(i).getPhoneNumber() != null ? records.get(i).getPhoneNumber() : "null"));
                // The type is the string form of whatever getOutgoing returns.
                String resultOut = String.valueOf(records.get(i).getOutgoing());
                entry.type = resultOut;
                entry.dateText = dateString;
                // The raw start time is kept alongside the formatted text because the comparator
                // sorts on this number.
                entry.timestamp = records.get(i).getStartTime();

                loadedLogs.add(entry);
                progress++;
                publishProgress(progress);

            }
            // Collections.sort is stable, so reversing first decides ties: records A then B with
            // equal start times end up as B then A.
            Collections.reverse(loadedLogs);
            Collections.sort(loadedLogs, CallLogDateComparator.INSTANCE);

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressBar.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressBar.setVisibility(View.GONE);
            // The shared list is changed only here on the main thread, after the background work
            // has finished.
            callLogs.clear();
            callLogs.addAll(loadedLogs);

            Log.i("onPostExecute", "onPostExecute: ");
            // With no records, the placeholder layout replaces the list.
            if (callLogs.size() == 0) {
                noContactsLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                noContactsLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            // The layout manager and adapter are set again on every run, so a reload replaces the
            // previous adapter.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setNestedScrollingEnabled(false);
            callLogAdapter = new CallLogAdapter(getContext(), callNumbers);
            recyclerView.setAdapter(callLogAdapter);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.e("call history==>", "sucess");
        View view = inflater.inflate(R.layout.fragment_calllog, container, false);

        recyclerView = view.findViewById(R.id.recycler_view);
        noContactsLayout = view.findViewById(R.id.layoutnocontacts);
        progressBar = view.findViewById(R.id.progress_bar);

        CardView cardView = view.findViewById(R.id.cv_dialpad);
        cardView.setOnClickListener(this);

        // Each view creation starts a new load, so returning to this screen reads the DAO again.
        new LoadCallLogsTask().execute();
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cv_dialpad) {
            startActivity(new Intent(getContext(), DialpadActivity.class));
        }

    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        // Only loader id 1 gets a CursorLoader over the system call log; any other id gets null.
        if (id != 1)
            return null;

        return new CursorLoader(getContext(), CallLog.Calls.CONTENT_URI, null, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader loader, Object dataObj) {
        // The reload below goes through LoadCallLogsTask, which reads the helper's DAO rather than
        // this cursor.
        Cursor data = (Cursor) dataObj;
        Log.e("CallLog", "onLoadFinished");

        try {
            new LoadCallLogsTask().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
        Log.e("CallLog", "onLoaderReset()");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
