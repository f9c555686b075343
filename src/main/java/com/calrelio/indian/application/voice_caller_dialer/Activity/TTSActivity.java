/*
 * Runs a text-to-speech settings screen: a spinner picks the engine's locale, three seek bars set
 * pitch, speech rate and the music stream volume, and a native ad loads into the top frame. The
 * TextToSpeech engine is created in onCreate with this activity as its init listener and shut down
 * in onDestroy. pitch and speechRate are only stored in fields here. languageResult, written by
 * the spinner, is read by onInit to decide whether the volume card gets enabled.
 */
package com.calrelio.indian.application.voice_caller_dialer.Activity;

import util.PreferenceUtils;

import android.annotation.SuppressLint;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.calrelio.indian.application.voice_caller_dialer.R;

import java.util.Locale;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdLoader;

import adsinternal.AdListenerWrapper;
import adsinternal.AdapterCreator;
import adsinternal.ClientApi;
import adsinternal.ClientRegistry;
import adsinternal.LoaderBuilderService;
import adsinternal.LoaderBuilderTask;
import adsinternal.NativeAdListenerWrapper;
import adsinternal.NativeAdOptionsParcel;
import adsinternal.LoaderService;
import adsinternal.NoOpLoaderStub;
import adsinternal.RequestData;
import adsinternal.RequestDataBuilder;
import adsinternal.RequestParcelFactory;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.ads.NativeAdRenderer;

import logging.AdLogger;

import app.dialer.NavClickListener;
import app.dialer.SecondaryClickListener;

public class TTSActivity extends AppCompatActivity implements TextToSpeech.OnInitListener{

    /**
     * pitch and speechRate start at 0.0 and become (progress + 1) / 10 once their bar moves;
     * onCreate sets both bars to 10, giving 1.1.
     */
    public double pitch = 0.0;
    public double speechRate = 0.0;
    public static final int defaultCode;
    static {
        defaultCode = 0;
    }
    public TextToSpeech textToSpeech;
    public EditText pronounceEditText;
    public CardView volumeCard;
    public String selectedAccent;

    /**
     * Null until onCreate fetches the audio service; the volume bar's listener dereferences it, so
     * the setProgress calls in onCreate come after the assignment.
     */
    public AudioManager audioManager = null;

    /**
     * Holds the last setLanguage result, 0 until the spinner first reports a selection.
     */
    public int languageResult;

    /**
     * Same loader steps as the start screen's native ad, but drawn by NativeAdRenderer into
     * google_native_lay1 and falling back from third_a_native to third_native.
     */
    public final void loadNativeAd(final String adUnitId) {

        FrameLayout frameLayout = findViewById(R.id.google_native_lay1);
        AdLoader adLoader;

        Preconditions.checkNotNull(this, "context cannot be null");
        ClientApi clientApi = ClientRegistry.INSTANCE.clientApi;
        AdapterCreator adapterCreator = new AdapterCreator();
        clientApi.getClass();
        LoaderBuilderService builderService = new LoaderBuilderTask(clientApi, this, adUnitId, adapterCreator).execute(this, false);


        try {
            builderService.setNativeAdListener(new NativeAdListenerWrapper(new NativeAdRenderer(this, frameLayout)));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add google native ad listener", e);
        }

        AdListener listener;

        // Fall back to the secondary native unit when the primary one fails
        listener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // With third_a_native = A and third_native = B, a failure of A loads B; B's own
                // failure then stops, since its id equals third_native.
                if (adUnitId.matches(PreferenceUtils.getString(TTSActivity.this, "third_a_native")) && !adUnitId.equals(PreferenceUtils.getString(TTSActivity.this, "third_native"))) {
                    String fallbackAdUnitId = PreferenceUtils.getString(TTSActivity.this, "third_native");
                    int code = TTSActivity.defaultCode;
                    loadNativeAd(fallbackAdUnitId);
                }
            }
        };

        try {
            builderService.setAdListener(new AdListenerWrapper(listener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to set AdListener.", e);
        }

        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        NativeAdOptions nativeOptions = new NativeAdOptions(optionsBuilder);
        try {
            builderService.setNativeAdOptions(new NativeAdOptionsParcel(nativeOptions));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to specify native ad options", e);
        }

        try {
            // Each RemoteException-prone step is caught separately; a failed build() leaves a
            // loader around a NoOpLoaderStub, so the load call below still has a target.
            adLoader = new AdLoader(this, builderService.build(), RequestParcelFactory.INSTANCE);
        } catch (RemoteException e) {
            AdLogger.error("Failed to build AdLoader.", e);
            NoOpLoaderStub loaderStub = new NoOpLoaderStub();
            adLoader = new AdLoader(this, new LoaderService(loaderStub), RequestParcelFactory.INSTANCE);

        }

        RequestDataBuilder requestDataBuilder = new RequestDataBuilder();

        // One fixed test device id is added before the RequestData is built from the builder.
        requestDataBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestData requestData = new RequestData(requestDataBuilder);

        try {
            adLoader.loaderService.loadAd(adLoader.requestFactory.create(adLoader.context, requestData));
        } catch (RemoteException e) {
            AdLogger.error("Failed to load ad.", e);
        }

    }

    @Override
    public void onBackPressed() {
        // Forwards to the OnBackPressedDispatcher; with no callbacks added in this class, it falls
        // back to the default back handling, which finishes the activity.
        onBackPressedDispatcher.onBackPressed();
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_t_s);
        // The ad starts loading before the other views are looked up; it only needs
        // google_native_lay1, which setContentView has already inflated.
        loadNativeAd(PreferenceUtils.getString(this, "third_a_native"));

        SeekBar skRate = findViewById(R.id.skRate);
        SeekBar skPitch = findViewById(R.id.skPitch);
        SeekBar skVolume = findViewById(R.id.skVolume);
        pronounceEditText = findViewById(R.id.eTPronounce);
        volumeCard = findViewById(R.id.cv_volume);

        ImageView imageView = findViewById(R.id.imgBack);
        TextView textView = findViewById(R.id.counter_text);

        textView.setText("Text To Speech");
        imageView.setOnClickListener(new NavClickListener(this));
        Spinner spinner = findViewById(R.id.static_spinner);

        // Application of the Array to the Spinner
        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(this, R.layout.spinner_item,
                new String[]{"Select accent", "US", "UK", "CANADA", "GERMAN", "FRANCE", "ITALIAN"
                });
        // The first entry is a prompt label, yet selecting it still sets a locale below.
        spinner.setAdapter(spinnerArrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every item is a String, so the cast for logging holds.
                Log.v("item", (String) parent.getItemAtPosition(position));
                selectedAccent = parent.getItemAtPosition(position).toString();

                // matches() is a full regex match, and none of these labels holds a regex
                // metacharacter, so each test acts as plain equality; at most one branch applies,
                // and the prompt entry maps to Locale.US.
                if (selectedAccent.matches("Select accent")) {
                    // setLanguage returns a status such as LANG_MISSING_DATA or
                    // LANG_NOT_SUPPORTED, which onInit checks; the call relies on textToSpeech
                    // having been created in onCreate.
                    languageResult = textToSpeech.setLanguage(Locale.US);
                }

                if (selectedAccent.matches("US")) {
                    languageResult = textToSpeech.setLanguage(Locale.US);
                }
                if (selectedAccent.matches("UK")) {
                    languageResult = textToSpeech.setLanguage(Locale.UK);
                }
                if (selectedAccent.matches("CANADA")) {
                    languageResult = textToSpeech.setLanguage(Locale.CANADA);
                }
                if (selectedAccent.matches("GERMAN")) {
                    languageResult = textToSpeech.setLanguage(Locale.GERMAN);
                }
                if (selectedAccent.matches("FRANCE")) {
                    languageResult = textToSpeech.setLanguage(Locale.FRANCE);
                }
                if (selectedAccent.matches("ITALIAN")) {
                    languageResult = textToSpeech.setLanguage(Locale.ITALIAN);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        skVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar's progress is used directly as the STREAM_MUSIC index, with flags 0, so
                // no volume UI or sound is shown.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        skRate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The +1 keeps the rate above zero: progress 0 gives 0.1 and progress 10 gives
                // 1.1.
                speechRate = (((double) progress) + 1.0d) / 10.0d;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        skPitch.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same mapping as the rate bar, so pitch runs from 0.1 upward in steps of 0.1.
                pitch = (((double) progress) + 1.0d) / 10.0d;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        volumeCard.setOnClickListener(new SecondaryClickListener(this));
        // The engine binds asynchronously; onInit on this activity is called later with the
        // outcome.
        textToSpeech = new TextToSpeech(this, this);
        // "audio" is the value of Context.AUDIO_SERVICE, so the cast to AudioManager holds.
        audioManager = (AudioManager) getSystemService("audio");
        // When a bar's progress actually changes, setProgress fires its listener: at 10, pitch and
        // rate become 1.1, and the volume bar at 5 sets index 5.
        skPitch.setProgress(10);
        skRate.setProgress(10);
        skVolume.setProgress(5);
        // Repeats the index 5 that the volume bar's listener just applied.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the engine created in onCreate.
        textToSpeech.shutdown();
    }

    @Override
    public void onInit(int status) {
        // On failure only a toast appears, and volumeCard keeps whatever enabled state the layout
        // gave it.
        if(status != TextToSpeech.SUCCESS) {
            Toast.makeText(this, "TTS Engine Initilization Failed!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Any other stored result, including the initial 0, enables the volume card.
        if (languageResult != TextToSpeech.LANG_MISSING_DATA && languageResult != TextToSpeech.LANG_NOT_SUPPORTED) {
            // The card is only ever enabled in this class, never disabled again.
            volumeCard.setEnabled(true);
        }
    }
}
