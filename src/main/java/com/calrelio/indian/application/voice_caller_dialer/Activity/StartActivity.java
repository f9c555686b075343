/*
 * Builds the main start screen. onCreate loads an adaptive banner, an interstitial and a native
 * ad, each from a unit id read from preferences. It also starts a BackgroundTask on the thread
 * pool, asks for whichever of six permissions are missing, and wires the start and rate cards.
 * loadNativeAd and loadBannerAd each retry once with a secondary unit id by calling themselves
 * from their failure listener. The back key opens an exit dialog instead of closing the activity.
 */
package com.calrelio.indian.application.voice_caller_dialer.Activity;

import tools.BackgroundTask;
import util.PreferenceUtils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.calrelio.indian.application.voice_caller_dialer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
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

import app.ads.NativeAdBinder;

import logging.AdLogger;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import permissions.PermissionCompat;
import permissions.PermissionResultRunnable;

import compat.ColorCompat;

import text.StringBuilders;
import text.StringConcat;

import app.dialer.ConnectionClickListener;
import app.dialer.DialOrReviewClickListener;
import app.dialer.AdapterLatencyLogger;
import app.dialer.StartInterstitialListener;
import app.dialer.NavClickListener;
import app.dialer.SecondaryClickListener;

public class StartActivity extends AppCompatActivity {

    public static final int zeroValue;
    public CoordinatorLayout coordinatorLayout;

    public ProgressDialog progressDialog;

    public InterstitialAd interstitialAd;

    public RelativeLayout startCard;
    public RelativeLayout rateCard;

    static {
        zeroValue = 0;
    }

    /**
     * Builds a native ad loader for adUnitId step by step and sends one request, with the ad drawn
     * into the google_native_lay1 frame. Each call that can throw RemoteException is wrapped on
     * its own, so a failure there is logged and the following steps still run.
     */
    public final void loadNativeAd(final String adUnitId) {

        FrameLayout frameLayout = findViewById(R.id.google_native_lay1);
        AdLoader adLoader;

        Preconditions.checkNotNull(this, "context cannot be null");
        ClientApi clientApi = ClientRegistry.INSTANCE.clientApi;
        AdapterCreator adapterCreator = new AdapterCreator();
        // getClass() throws NullPointerException here if no client API is registered, before the
        // builder task runs.
        clientApi.getClass();
        LoaderBuilderService builderService = new LoaderBuilderTask(clientApi, this, adUnitId, adapterCreator).execute(this, false);


        try {
            // NativeAdBinder receives this activity and the target frame, and is wrapped for the
            // loader as its native-ad listener.
            builderService.setNativeAdListener(new NativeAdListenerWrapper(new NativeAdBinder(this, frameLayout)));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add google native ad listener", e);
        }

        AdListener listener;

        // Fall back to the secondary native unit when the primary one fails
        listener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // matches() is a full regular-expression match against the stored value. Only a
                // failure of the primary unit triggers the fallback, and never with the same id, so
                // the chain stops after one retry.
                if (adUnitId.matches(PreferenceUtils.getString(StartActivity.this, "first_a_native")) && !adUnitId.equals(PreferenceUtils.getString(StartActivity.this, "first_native"))) {
                    // For example, with first_a_native = A and first_native = B, a failure of A
                    // loads B; when B then fails, adUnitId equals first_native, so the test is
                    // false and no third load starts.
                    String fallbackAdUnitId = PreferenceUtils.getString(StartActivity.this, "first_native");
                    int code = StartActivity.zeroValue;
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
        // The options come from an untouched builder, so every native option keeps its default.
        NativeAdOptions nativeOptions = new NativeAdOptions(optionsBuilder);

        try {
            builderService.setNativeAdOptions(new NativeAdOptionsParcel(nativeOptions));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to specify native ad options", e);
        }

        try {
            // If build() throws, the loader is made around a NoOpLoaderStub instead, so adLoader
            // is always set before the load call below.
            adLoader = new AdLoader(this, builderService.build(), RequestParcelFactory.INSTANCE);
        } catch (RemoteException e) {
            AdLogger.error("Failed to build AdLoader.", e);
            NoOpLoaderStub loaderStub = new NoOpLoaderStub();
            adLoader = new AdLoader(this, new LoaderService(loaderStub), RequestParcelFactory.INSTANCE);

        }

        RequestDataBuilder requestDataBuilder = new RequestDataBuilder();

        // One fixed test device id goes into the builder before RequestData is made from it; the
        // banner request below carries none.
        requestDataBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestData requestData = new RequestData(requestDataBuilder);

        try {
            // The loader's request factory turns its context and the request data into the request
            // that its service loads.
            adLoader.loaderService.loadAd(adLoader.requestFactory.create(adLoader.context, requestData));
        } catch (RemoteException e) {
            AdLogger.error("Failed to load ad.", e);
        }

    }

    /**
     * Creates a fresh AdView for adUnitId, sizes it to the screen, adds it to the adView container
     * and loads it; each call, the fallback one included, adds its own view.
     */
    public void loadBannerAd(final String adUnitId) {
        RelativeLayout relativeLayout = findViewById(R.id.adView);

        BaseAdView adView = new AdView(this);
        AdSize adSize = getAdSize();
        // Set the ad view's ad size and ad unit ID.
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Same one-step fallback as the native ad: a failed first_a_banner unit loads
                // first_banner, and a failure of that call stops because its id equals
                // first_banner.
                if (adUnitId.matches(PreferenceUtils.getString(StartActivity.this, "first_a_banner")) && !adUnitId.equals(PreferenceUtils.getString(StartActivity.this, "first_banner"))) {
                    loadBannerAd(PreferenceUtils.getString(StartActivity.this, "first_banner"));
                }
            }

        });

        relativeLayout.addView(adView);

        AdRequest.Builder builder = new AdRequest.Builder();
        // Built from an empty builder, so this request has no test device ids, unlike the native
        // request.
        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density give the width in dp, truncated: 1080 px at density 2.75 is
        // 392.7, so 392 is passed on.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        setContentView(R.layout.activity_start);

        // AdapterLatencyLogger.INSTANCE receives the ads SDK's initialization-complete callback.
        MobileAds.initialize(this, AdapterLatencyLogger.INSTANCE);

        // Banner and native ads start from their first_a_ keys; their failure listeners switch to
        // the matching first_ key.
        loadBannerAd(PreferenceUtils.getString(this, "first_a_banner"));

        String interstitialAdId = PreferenceUtils.getString(this, "first_a_interstitial");
        AdRequest.Builder adBuilder1 = new AdRequest.Builder();
        AdRequest adRequest1 = new AdRequest(adBuilder1);

        // The interstitial loads asynchronously; StartInterstitialListener gets this activity and
        // the unit id, and onCreate does not wait for the result.
        InterstitialAd.load(this, interstitialAdId, adRequest1, new StartInterstitialListener(this, interstitialAdId));

        loadNativeAd(PreferenceUtils.getString(this, "first_a_native"));

        // executeOnExecutor with THREAD_POOL_EXECUTOR runs the task in parallel with other
        // AsyncTasks instead of queueing on the serial default executor; the empty array is its
        // varargs parameter list.
        new BackgroundTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);

        // All six permissions are checked before any request, so the list below names only the
        // missing ones.
        int readStorageResult = ColorCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") ;
        int writeStorageResult = ColorCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") ;
        int readContactsResult = ColorCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") ;
        int writeContactsResult = ColorCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS") ;
        int recordAudioResult = ColorCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") ;
        int callPhoneResult = ColorCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") ;

        List<String> listNeededPermission = new ArrayList<>();
        // A check result other than PERMISSION_GRANTED queues that permission. The request array
        // follows this order, not the order of the checks above.
        if (writeStorageResult != PackageManager.PERMISSION_GRANTED) {
            listNeededPermission.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (recordAudioResult != PackageManager.PERMISSION_GRANTED) {
            listNeededPermission.add("android.permission.RECORD_AUDIO");
        }
        if (writeContactsResult != PackageManager.PERMISSION_GRANTED) {
            listNeededPermission.add("android.permission.WRITE_CONTACTS");
        }
        if (readContactsResult != PackageManager.PERMISSION_GRANTED) {
            listNeededPermission.add("android.permission.READ_CONTACTS");
        }
        if (readStorageResult != PackageManager.PERMISSION_GRANTED) {
            listNeededPermission.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (callPhoneResult != PackageManager.PERMISSION_GRANTED) {
            listNeededPermission.add("android.permission.CALL_PHONE");
        }
        // With only RECORD_AUDIO and CALL_PHONE missing, for example, the request array is
        // [RECORD_AUDIO, CALL_PHONE]; with none missing, no request is made.
        if (!listNeededPermission.isEmpty()) {
            String[] permissionArray = listNeededPermission.toArray(new String[0]);
            int code = PermissionCompat.code;
            for (String permission : permissionArray) {
                if (TextUtils.isEmpty(permission)) {
                    throw new IllegalArgumentException(StringConcat.build(StringBuilders.of("Permission request for permissions "),
                            Arrays.toString(permissionArray), " must not contain null or empty values"));
                }
            }
            // From API 23 the runtime request goes through requestPermissions with code 1, after
            // validateRequestCode(1). Older versions have no runtime prompt, so a
            // PermissionResultRunnable carrying the array, this activity and code 1 is posted to
            // the main looper instead.
            if (Build.VERSION.SDK_INT >= 23) {
                validateRequestCode(1);
                requestPermissions(permissionArray, 1);
            } else {
                new Handler(Looper.getMainLooper()).post(new PermissionResultRunnable(permissionArray, this, 1));
            }
        }

        // The dialog is created with its message but not shown anywhere in this class.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");
        startCard = findViewById(R.id.cv_start);
        rateCard = findViewById(R.id.cv_rate);
        coordinatorLayout = findViewById(R.id.coordinator);
        // Listeners are attached only after both cards are looked up; the start card's listener
        // also receives the value 0.
        startCard.setOnClickListener(new ConnectionClickListener(this, 0));
        rateCard.setOnClickListener(new SecondaryClickListener(this));

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * super.onBackPressed() is never called, so back never closes this screen directly; it only
     * opens a cancelable exit dialog, which a second back press dismisses.
     */
    @Override
    public void onBackPressed() {
        // FEATURE_NO_TITLE is requested before setContentView, as the window API requires, giving
        // a title-less Theme_Light dialog.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_exit);
        RelativeLayout rateLayout = dialog.findViewById(R.id.lout_rate);
        RelativeLayout exitLayout = dialog.findViewById(R.id.lout_exit);
        // The rate layout's listener gets both the activity and the dialog; the exit layout's
        // listener gets only the dialog.
        rateLayout.setOnClickListener(new DialOrReviewClickListener(this, dialog));
        exitLayout.setOnClickListener(new NavClickListener(dialog));
        dialog.show();
    }
}
