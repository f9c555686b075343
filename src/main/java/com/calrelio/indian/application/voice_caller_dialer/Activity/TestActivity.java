/*
 * Runs a test screen that loads a native ad into the google_native_lay1 frame, sets up US English
 * text-to-speech and shows speech recognition text. onCreate sets the layout before calling
 * loadNativeAd, which looks up the ad frame in that layout. A failed load of the third_a_native
 * unit leads to one more loadNativeAd call with the third_native unit. The TextToSpeech engine
 * made in onCreate reports back through onInit, which enables the speaker card only when US
 * English is usable, and onDestroy shuts that engine down.
 */
package com.calrelio.indian.application.voice_caller_dialer.Activity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdListener;
import util.PreferenceUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.dialer.SecondaryClickListener;
import app.dialer.TtsSpeakClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.calrelio.indian.application.voice_caller_dialer.R;

import java.util.Locale;

import com.google.android.gms.ads.LoadAdError;

import adsinternal.AdapterCreator;
import adsinternal.LoaderBuilderService;
import adsinternal.LoaderService;
import adsinternal.NoOpLoaderStub;
import adsinternal.LoaderBuilderTask;
import adsinternal.ClientApi;
import adsinternal.NativeAdListenerWrapper;
import adsinternal.ClientRegistry;
import adsinternal.AdListenerWrapper;
import adsinternal.RequestParcelFactory;
import adsinternal.RequestDataBuilder;
import adsinternal.RequestData;
import adsinternal.NativeAdOptionsParcel;

import app.ads.NativeAdRenderer;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import logging.AdLogger;

public class TestActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    public static final int NATIVE_AD_ATTEMPT_LIMIT = 0;
    public CardView micCard, speakerCard;
    public TextToSpeech textToSpeech;
    public TextView messageText;
    /**
     * Holds the setLanguage result from onInit and stays 0, the int default, until the engine
     * reports success.
     */
    public int ttsLanguageResult;
    /**
     * Absolute index passed to setStreamVolume for STREAM_MUSIC in onCreate, not a percentage; the
     * valid range runs up to the device's maximum for that stream.
     */
    public int volumeLevel = 5;


    /**
     * Builds a native ad loader for ad_unit_id and sends one request, with NativeAdRenderer
     * drawing a loaded ad into the google_native_lay1 frame. A RemoteException from any setter is
     * only logged, so loading goes on with whatever parts were set.
     */
    public final void loadNativeAd(final String ad_unit_id) {
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.google_native_lay1);
        Preconditions.checkNotNull(this, "context cannot be null");
        ClientApi clientApi = ClientRegistry.INSTANCE.clientApi;
        AdapterCreator adapterCreator = new AdapterCreator();
        // Throws NullPointerException here if the registry holds no client API, before any loader
        // is built.
        clientApi.getClass();
        final LoaderBuilderService loaderBuilder = new LoaderBuilderTask(clientApi, this, ad_unit_id, adapterCreator).execute(this, false);
        try {
            loaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(new NativeAdRenderer(this, frameLayout)));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add google native ad listener", e);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // String.matches treats the stored "third_a_native" value as a regular expression
                // that must match the whole id. Only a failure of that unit retries, once, with
                // "third_native". A failure of the retried unit stops the chain.
                if (ad_unit_id.matches(PreferenceUtils.getString(TestActivity.this, "third_a_native")) && !ad_unit_id.equals(PreferenceUtils.getString(TestActivity.this, "third_native"))) {
                    loadNativeAd(PreferenceUtils.getString(TestActivity.this, "third_native")); // redirect to different Ad Instead
                }
            }
        };
        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to set AdListener.", e);
        }
        try {
            loaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(new NativeAdOptions(new NativeAdOptions.Builder())));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to specify native ad options", e);
        }
        AdLoader adLoader;
        // If build fails, the loader wraps a NoOpLoaderStub, so the loadAd call below still has a
        // target and the method returns normally.
        try {
            adLoader = new AdLoader(this, loaderBuilder.build(), RequestParcelFactory.INSTANCE);
        } catch (RemoteException e) {
            AdLogger.error("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new LoaderService(new NoOpLoaderStub()), RequestParcelFactory.INSTANCE);
        }

        RequestDataBuilder requestBuilder = new RequestDataBuilder();
        // The request carries exactly one test device id.
        requestBuilder.testDeviceIds.add("YOUR_TEST_DEVICE_ID");
        RequestData request = new RequestData(requestBuilder);
        try {
            // Only starts the request; the outcome arrives later through the two listeners set
            // above, not as a return value.
            adLoader.loaderService.loadAd(adLoader.requestFactory.create(adLoader.context, request));
        } catch (RemoteException e) {
            AdLogger.error("Failed to load ad.", e);
        }
    }


    @Override
    public void onBackPressed() {
        // Hands the back press to the activity's OnBackPressedDispatcher, which runs any enabled
        // callbacks before the default back handling.
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with RESULT_OK and non-null data is handled, and the first entry of
        // the recognizer's result list replaces the message text.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            messageText.setText(data.getStringArrayListExtra("android.speech.extra.RESULTS").get(0));
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // load Google Native Ads
        String ad_native_id = PreferenceUtils.getString(TestActivity.this, "third_a_native");
        // Example: if third_a_native holds id A and third_native holds B, a failed load of A leads
        // to one load of B; if both settings hold the same id, no retry happens.
        loadNativeAd(ad_native_id);


        // The engine binds asynchronously; onInit sets the language once it is connected.
        this.textToSpeech = new TextToSpeech(this, this);
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, volumeLevel, 0);
        micCard = (CardView) findViewById(R.id.cv_mic);
        speakerCard = (CardView) findViewById(R.id.cv_speaker);
        messageText = (TextView) findViewById(R.id.et_Message);
        TextView counterText = (TextView) findViewById(R.id.counter_text);
        // Fixed title for this screen, shown in the counter_text view.
        counterText.setText("Test");
        // The back image and the speaker card share TtsSpeakClickListener and differ only in the
        // int passed, 0 or 1.
        findViewById(R.id.imgBack).setOnClickListener(new TtsSpeakClickListener(this, 0));
        // The mic card uses its own listener, and the only result this class handles comes back
        // through onActivityResult with request code 2.
        micCard.setOnClickListener(new SecondaryClickListener(this));
        speakerCard.setOnClickListener(new TtsSpeakClickListener(this, 1));

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the text-to-speech engine connection made in onCreate.
        textToSpeech.shutdown();
    }

    @Override
    public void onInit(int status) {
        // Status 0 is TextToSpeech.SUCCESS. The language is set then, and the speaker card is
        // enabled only when its result is neither LANG_MISSING_DATA (-1) nor LANG_NOT_SUPPORTED
        // (-2).
        if (status != TextToSpeech.SUCCESS) {
            // No language is set on this path, so ttsLanguageResult stays 0 and the speaker card
            // is left as it is.
            Toast.makeText(this, "TTS Engine Initilization Failed!", Toast.LENGTH_SHORT).show();
        } else if ((ttsLanguageResult = this.textToSpeech.setLanguage(Locale.US)) != TextToSpeech.LANG_MISSING_DATA && ttsLanguageResult != TextToSpeech.LANG_NOT_SUPPORTED) {
            // For example, LANG_AVAILABLE (0) or LANG_COUNTRY_AVAILABLE (1) from setLanguage both
            // reach this line.
            speakerCard.setEnabled(true);
        }

    }
}
