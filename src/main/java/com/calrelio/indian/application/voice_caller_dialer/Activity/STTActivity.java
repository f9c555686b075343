/*
 * Runs a speech-to-text screen whose dictation field grows with recognised speech, optionally
 * prefixed with a date pattern chosen in a spinner. The spinner position and a default number are
 * kept in the "preferences" file, and onActivityResult routes results from contact pickers and the
 * recognizer by request code. saveDictation either asks for a file name, prefilled with a
 * formatted date, or overwrites the file at filePath with the current text. Click listeners are
 * attached by index to each action, and a native ad plus an interstitial are loaded on creation,
 * the native one falling back once to a second unit id.
 */
package com.calrelio.indian.application.voice_caller_dialer.Activity;

import util.PreferenceUtils;

import logging.AdLogger;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import adsinternal.AdListenerWrapper;
import adsinternal.LoaderBuilderTask;
import adsinternal.RequestData;
import adsinternal.RequestDataBuilder;
import adsinternal.RequestParcelFactory;
import adsinternal.AdapterCreator;
import adsinternal.ClientRegistry;
import adsinternal.ClientApi;
import adsinternal.LoaderBuilderService;
import adsinternal.NativeAdListenerWrapper;
import adsinternal.NativeAdOptionsParcel;
import adsinternal.LoaderService;
import adsinternal.NoOpLoaderStub;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.speech.RecognizerIntent;
import android.text.Selection;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.calrelio.indian.application.voice_caller_dialer.R;

import app.dialer.InterstitialLoader;
import app.dialer.MainActionClickListener;
import app.dialer.SaveFileClickListener;
import app.dialer.ToolbarClickListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.ads.NativeAdRenderer;

public class STTActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    public SharedPreferences prefs;
    public EditText dictationText;
    public EditText numberText;
    public ImageView addNumberButton;
    public Spinner timeDateSpinner;
    public CardView speakCard;
    public ProgressDialog progressDialog;
    public SimpleDateFormat dateFormat;
    public Date lastDate;
    /**
     * Mirrors the spinner, updated only by its selection listener; it stays 0 until that listener
     * first runs.
     */
    public int timeDatePosition;
    public RelativeLayout openLayout, copyLayout, clearLayout, shareTextLayout;
    public RelativeLayout sendSmsLayout;
    public RelativeLayout saveLayout;

    /**
     * Indexed by spinner position, so the order must match the labels built in onCreate; index 0
     * is empty and means no prefix. Every pattern ends with " - ", so "dd.MM.yyyy - " yields
     * day.month.year followed by a dash separator. The patterns write dots where the labels show
     * slashes and colons.
     */
    public String[] dateFormats = {"", "dd.MM.yyyy - ", "MM.dd.yyyy - ",
            "HH.mm - dd.MM.yyyy - ", "HH.mm - MM.dd.yyyy - ",
            "dd.MM.yyyy - HH.mm - ", "MM.dd.yyyy - HH.mm - "};
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    /**
     * When this stays null, saveDictation prompts for a name; once it holds a path, later saves
     * overwrite that file without asking.
     */
    public String filePath = null;
    public ViewGroup.LayoutParams originalLayoutParams = null;

    public class MarketLaunchListener implements DialogInterface.OnClickListener {
        @Override
        @SuppressLint("WrongConstant")
        public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=com.google.android.googlequicksearchbox"));
            // NO_HISTORY keeps the opened page off the back stack, and NEW_DOCUMENT opens it as
            // its own entry in recents.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

            if (intent.resolveActivity(getPackageManager()) != null) {
                STTActivity.this.startActivity(intent);
            }
        }
    }

    /**
     * Same native ad flow as the home screen, but the primary key is "first_a_native" and the
     * fallback is "first_native"; the primary id is matched as a regular expression, so a failed
     * fallback normally ends the chain.
     */
    public final void loadNativeAd(final String adUnitId) {
        FrameLayout frameL = (FrameLayout) findViewById(R.id.google_native_lay1);
        Preconditions.checkNotNull(this, "context cannot be null");
        ClientApi broker = ClientRegistry.INSTANCE.clientApi;
        AdapterCreator adapterCreator = new AdapterCreator();
        LoaderBuilderService builder = new LoaderBuilderTask(broker, this, adUnitId, adapterCreator).execute(this, false);
        try {
            builder.setNativeAdListener(new NativeAdListenerWrapper(new NativeAdRenderer(this, frameL)));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add google native ad listener", e);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (adUnitId.matches(PreferenceUtils.getString(STTActivity.this, "first_a_native")) && !adUnitId.equals(PreferenceUtils.getString(STTActivity.this, "first_native"))) {
                    STTActivity.this.loadNativeAd(PreferenceUtils.getString(STTActivity.this, "first_native"));
                }
            }
        };
        try {
            builder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to set AdListener.", e);
        }
        try {
            builder.setNativeAdOptions(new NativeAdOptionsParcel(new NativeAdOptions(new NativeAdOptions.Builder())));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to specify native ad options", e);
        }
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(this, builder.build(), RequestParcelFactory.INSTANCE);
        } catch (RemoteException e) {
            AdLogger.error("Failed to build AdLoader.", e);
            NoOpLoaderStub stubBuilder = new NoOpLoaderStub();
            adLoader = new AdLoader(this, new LoaderService(stubBuilder), RequestParcelFactory.INSTANCE);
        }
        // request that registers a test device
        RequestDataBuilder configBuilder = new RequestDataBuilder();
        configBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestData requestConfig = new RequestData(configBuilder);
        try {
            adLoader.loaderService.loadAd(adLoader.requestFactory.create(adLoader.context, requestConfig));
        } catch (RemoteException e) {
            AdLogger.error("Failed to load ad.", e);
        }
    }

    @SuppressLint("SimpleDateFormat")
    public void saveDictation() {
        // Only the exact state "mounted" allows saving; read-only or removed storage gets the
        // failure toast.
        if (!"mounted".equals(Environment.getExternalStorageState())) {
            Toast.makeText(this, getString(R.string.storage_fail), Toast.LENGTH_SHORT).show();
        } else if (filePath == null) {
            final EditText eNew = new EditText(this);

            // Position 0 has no date pattern, so the file name falls back to pattern 1 and the
            // suggestion is never empty.
            if (timeDatePosition == 0) {
                dateFormat = new SimpleDateFormat(dateFormats[1]);
                lastDate = new Date();
            } else {
                dateFormat = new SimpleDateFormat(dateFormats[timeDatePosition]);
                lastDate = new Date();
            }

            eNew.setText(dateFormat.format(lastDate));
            // Selecting the whole suggestion lets typing replace it in one go.
            eNew.selectAll();
            // OK hands the field to SaveFileClickListener, which decides what happens with the
            // typed name; Cancel does nothing beyond closing the dialog.
            new AlertDialog.Builder(this).setTitle(getString(R.string.save_dictation)).setMessage(getString(R.string.enter_filename)).setView(eNew).setPositiveButton("OK", new SaveFileClickListener(this, eNew)).setNegativeButton("Cancel", new EmptyClickListener()).show();
        } else {
            Environment.getExternalStorageDirectory().getAbsolutePath();

            try {
                // mkdirs below creates any missing parent folders, so a path into a new folder can
                // still be written.
                File commandFile = new File(filePath);
                commandFile.getParentFile().mkdirs();
                // false truncates, so the file holds only the current text.
                // The writer is closed whether or not the write throws.
                try (OutputStreamWriter dos = new OutputStreamWriter(new FileOutputStream(commandFile, false))) {
                    dos.write(dictationText.getText().toString());
                }

                // The toast reports success only after the writer has closed; an IOException from
                // opening, writing or closing shows the failure toast instead.
                Toast.makeText(STTActivity.this, getString(R.string.file_changes_success) + filePath, Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                Toast.makeText(STTActivity.this, getString(R.string.file_fail) + filePath, Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 fills numberText from a picked contact, and code 112 reads a picked
        // contact's number. Code 113 continues to the append step below. Any other code returns.
        switch (requestCode) {
            case 111:
                Cursor phones = null;
                String phoneNumber = "";
                // A cancelled or empty pick leaves numberText unchanged.
                if ((resultCode == Activity.RESULT_OK) && data != null) {
                    Uri contactData = data.getData();
                    phones = getContentResolver().query(contactData, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
                    phones.moveToFirst();
                    // Only the first row is used, and hyphens are removed from it before it fills
                    // the number field.
                    if (phones.getCount() > 0) {
                        int phoneIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        phoneNumber = phones.getString(phoneIndex);
                        phoneNumber = phoneNumber.replace("", "");
                        phoneNumber = phoneNumber.replace("-", "");
                    }
                    phones.close();
                    numberText.setText(phoneNumber);
                }
                return;
            case 112:
                Cursor contacts = null;
                String cpt = "";
                if ((resultCode == Activity.RESULT_OK) && data != null) {
                    Uri contactData = data.getData();
                    contacts = getContentResolver().query(contactData, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
                    contacts.moveToFirst();
                    if (contacts.getCount() > 0) {
                        int cptIndex = contacts.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        cpt = contacts.getString(cptIndex);
                        cpt = cpt.replace("", "");
                    }
                    contacts.close();
                    return;
                } else {
                    return;
                }
            case 113:
                break;
            default:
                return;
        }

        // Only recognizer results that came back OK with data reach this point; the prefix is
        // formatted now from the spinner's current position, not from timeDatePosition.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String extraPrefix = "";
            if (timeDateSpinner.getSelectedItemPosition() != 0) {
                String datePattern = dateFormats[timeDateSpinner.getSelectedItemPosition()];
                SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
                Date currentDate = new Date();
                extraPrefix = sdf.format(currentDate);
            }

            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first entry of the result list is used.
            String newText = result.get(0);

            String oldText = dictationText.getText().toString();
            // An empty regular expression matches only the empty string, so this branch runs when
            // the field is empty or whitespace.
            if (oldText.trim().matches("")) {
                newText = newText.replace(" i ", " I ");
                newText = newText.replace("i'", "I'");
                newText = newText.length() == 0 ? newText : newText.substring(0, 1).toUpperCase() + newText.substring(1);
                dictationText.setText(extraPrefix + newText);
            } else {
                // One space, then the date prefix, is inserted between the old and new text. The
                // " i " fix then runs over the whole combined string.
                StringBuilder oldTextBuilder = new StringBuilder(oldText);
                oldTextBuilder.append(
                        " ")
                        .append(extraPrefix + newText.replace("i'", "I'"));
                oldText = oldTextBuilder.toString();
                oldText = oldText.replace(" i ", " I ");
                dictationText.setText(oldText);
            }

            // Moves the cursor to the end so the next dictation continues after the newest text.
            Selection.setSelection(dictationText.getText(), dictationText.length());

        }

    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    @SuppressLint({"SetTextI18n", "IntentReset"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The interstitial load and native ad below both run before any views are found, so
        // activity_s_t_t must contain google_native_lay1.
        setContentView(R.layout.activity_s_t_t);

        String interstitialId = PreferenceUtils.getString(this, "third_a_interstitial");
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        InterstitialAd.load(this, interstitialId, new AdRequest(requestBuilder), new InterstitialLoader(this, interstitialId));

        loadNativeAd(PreferenceUtils.getString(this, "first_a_native"));

        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Show Ads...");

        // The same file holds "default_number" and the spinner position.
        prefs = getSharedPreferences("preferences", MODE_PRIVATE);
        speakCard = (CardView) findViewById(R.id.cv_speak);
        clearLayout = (RelativeLayout) findViewById(R.id.cv_clear);
        copyLayout = (RelativeLayout) findViewById(R.id.cv_copy);
        saveLayout = (RelativeLayout) findViewById(R.id.cv_save);
        openLayout = (RelativeLayout) findViewById(R.id.cv_open);
        addNumberButton = (ImageView) findViewById(R.id.add_number);
        sendSmsLayout = (RelativeLayout) findViewById(R.id.cv_send_sms);
        timeDateSpinner = (Spinner) findViewById(R.id.spinner_stt_time_date);
        dictationText = (EditText) findViewById(R.id.edittext_dictation);
        numberText = (EditText) findViewById(R.id.edittext_number);

        ImageView backButton = (ImageView) findViewById(R.id.imgBack);
        TextView titleText = (TextView) findViewById(R.id.counter_text);
        shareTextLayout = (RelativeLayout) findViewById(R.id.cv_share_text);
        titleText.setText("Speech To Text");
        backButton.setOnClickListener(new ToolbarClickListener(STTActivity.this, 0));

        // Restores the saved default number, or an empty field when none is stored.
        numberText.setText(prefs.getString("default_number", ""));

        // backup original layout params of speak button
        if (originalLayoutParams == null) {
            // The field starts null on every new instance, so this always captures the speak
            // card's params during onCreate.
            originalLayoutParams = speakCard.getLayoutParams();
        }

        // time date spinner
        ArrayAdapter<String> adp = new ArrayAdapter(this, R.layout.spinner_item, new String[]{getString(R.string.prefix) + ": None", getString(R.string.prefix) + ": DD/MM/YYYY", getString(R.string.prefix) + ": MM/DD/YYYY", getString(R.string.prefix) + ": HH:MM DD/MM/YYYY", getString(R.string.prefix) + ": HH:MM MM/DD/YYYY", getString(R.string.prefix) + ": DD/MM/YYYY HH:MM", getString(R.string.prefix) + ": MM/DD/YYYY HH:MM"});
        timeDateSpinner.setAdapter(adp);
        // Restores the saved prefix choice, defaulting to 0, meaning no prefix.
        timeDateSpinner.setSelection(prefs.getInt("stt_time_date_position", 0));
        timeDateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                timeDatePosition = timeDateSpinner.getSelectedItemPosition();
                // apply writes asynchronously, and the value is read back the next time onCreate
                // runs.
                prefs.edit().putInt("stt_time_date_position", timeDatePosition).apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Each listener class acts on the index it is given: MainActionClickListener gets 0 to 3,
        // and ToolbarClickListener 0 to 4 here plus 0 on the back button, so an index decides what
        // a view does.
        addNumberButton.setOnClickListener(new MainActionClickListener(STTActivity.this, 0));
        // Share Text
        shareTextLayout.setOnClickListener(new ToolbarClickListener(STTActivity.this, 1));
        sendSmsLayout.setOnClickListener(new MainActionClickListener(STTActivity.this, 1));
        copyLayout.setOnClickListener(new ToolbarClickListener(STTActivity.this, 2));
        saveLayout.setOnClickListener(new MainActionClickListener(STTActivity.this, 2));
        clearLayout.setOnClickListener(new ToolbarClickListener(STTActivity.this, 3));
        openLayout.setOnClickListener(new MainActionClickListener(STTActivity.this, 3));

        // The speak card uses ToolbarClickListener index 4.
        speakCard.setOnClickListener(new ToolbarClickListener(STTActivity.this, 4));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Used for the Cancel button of the save dialog, which closes on the click and does nothing
     * else.
     */
    public static class EmptyClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
    }
}
