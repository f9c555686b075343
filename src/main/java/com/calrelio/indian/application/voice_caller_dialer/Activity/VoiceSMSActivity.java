/*
 * Runs the voice SMS menu screen: onCreate sets the layout, starts an interstitial load and a
 * native ad load, then wires the back image and the two cards. The interstitial for the
 * third_a_interstitial unit is requested with a default AdRequest, and its result goes to
 * VoiceSmsInterstitialListener, which receives this activity and the unit id. loadNativeAd fills
 * the google_native_lay1 frame and, when the third_a_native unit fails, calls itself once more
 * with third_native.
 */
package com.calrelio.indian.application.voice_caller_dialer.Activity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import util.PreferenceUtils;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.dialer.NavClickListener;
import app.dialer.VoiceSmsClickListener;
import app.dialer.VoiceSmsInterstitialListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.calrelio.indian.application.voice_caller_dialer.R;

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

import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.ads.NativeAdRenderer;

import logging.AdLogger;

public class VoiceSMSActivity extends AppCompatActivity {
    public static final int NATIVE_AD_ATTEMPT_LIMIT = 0;
    public CardView voiceSmsCard;
    public CardView textToSpeechCard;
    public ImageView backImage;
    public ProgressDialog progressDialog;

    public TextView counterText;

    // interstitial ads
    public InterstitialAd interstitialAd;


    /**
     * Builds a native ad loader for ad_unit_id with a renderer for the google_native_lay1 frame, a
     * failure listener and default native options, then sends one request. Setter failures are
     * logged and skipped, and only a failed build swaps in a no-op loader.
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
                // String.matches reads the stored third_a_native value as a regular expression
                // over the whole id, so only ids it matches retry with third_native. The equals
                // check stops the retried unit from loading again: if both settings hold X, X
                // matches X but also equals third_native, so nothing reloads.
                if (ad_unit_id.matches(PreferenceUtils.getString(VoiceSMSActivity.this, "third_a_native")) && !ad_unit_id.equals(PreferenceUtils.getString(VoiceSMSActivity.this, "third_native"))) {
                    loadNativeAd(PreferenceUtils.getString(VoiceSMSActivity.this, "third_native")); // redirect to different Ad Instead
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
        try {
            adLoader = new AdLoader(this, loaderBuilder.build(), RequestParcelFactory.INSTANCE);
        } catch (RemoteException e) {
            AdLogger.error("Failed to build AdLoader.", e);
            // The no-op loader lets the request below go out without another null check.
            adLoader = new AdLoader(this, new LoaderService(new NoOpLoaderStub()), RequestParcelFactory.INSTANCE);
        }

        RequestDataBuilder requestBuilder = new RequestDataBuilder();
        // The request carries exactly one test device id.
        requestBuilder.testDeviceIds.add("YOUR_TEST_DEVICE_ID");
        RequestData request = new RequestData(requestBuilder);
        try {
            // Only starts the request; success or failure arrives later through the listeners set
            // above.
            adLoader.loaderService.loadAd(adLoader.requestFactory.create(adLoader.context, request));
        } catch (RemoteException e) {
            AdLogger.error("Failed to load ad.", e);
        }
    }

    @Override
    public void onBackPressed() {
        // Hands the back press to the activity's OnBackPressedDispatcher.
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadNativeAd, which looks up the ad frame in this layout.
        setContentView(R.layout.activity_voise_sms);

        // load interstitial ad
        String ad_interstitial_id = PreferenceUtils.getString(VoiceSMSActivity.this, "third_a_interstitial");
        // Built from a fresh builder with no options set.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // The load result is delivered asynchronously to VoiceSmsInterstitialListener; onCreate
        // does not wait for it, and the interstitialAd field is not assigned in this class.
        InterstitialAd.load(this, ad_interstitial_id, adRequest,
                new VoiceSmsInterstitialListener(VoiceSMSActivity.this, ad_interstitial_id));

        // load Google Native Ads
        String ad_native_id = PreferenceUtils.getString(VoiceSMSActivity.this, "third_a_native");
        loadNativeAd(ad_native_id);

        // Only its message is set here; this class neither shows nor dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");
        voiceSmsCard = (CardView) findViewById(R.id.cv_vsms);
        textToSpeechCard = (CardView) findViewById(R.id.cv_textto);
        Toolbar titleView = (Toolbar) findViewById(R.id.base_toolbar1);
        this.counterText = (TextView) findViewById(R.id.counter_text);
        this.backImage = (ImageView) findViewById(R.id.imgBack);
        // Fixed title for this screen, shown in the counter_text view.
        this.counterText.setText("Voice SMS");
        // The back image and the text-to-speech card share VoiceSmsClickListener and differ only
        // in the int passed, 0 or 1, while the voice SMS card uses NavClickListener.
        this.backImage.setOnClickListener(new VoiceSmsClickListener(this, 0));
        this.voiceSmsCard.setOnClickListener(new NavClickListener(this));
        this.textToSpeechCard.setOnClickListener(new VoiceSmsClickListener(this, 1));
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
