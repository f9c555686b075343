/*
 * Builds the dialer home screen: it loads an interstitial, a native ad and an adaptive banner,
 * tints five menu labels with gradients and wires each card and toolbar icon to a click listener.
 * Native and banner loads fall back once from a primary ad unit id to a secondary one, both read
 * from stored preferences. Device contacts arrive through the loader callbacks, which query phone
 * rows and append them to one of two lists through readContacts. The interstitialAd field is only
 * read here, in showInterstitialAd.
 */
package com.calrelio.indian.application.voice_caller_dialer.Activity;

import util.PreferenceUtils;

import logging.AdLogger;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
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
import android.app.ProgressDialog;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.calrelio.indian.application.voice_caller_dialer.R;

import app.dialer.HomeAdLoader;
import app.dialer.HomeMenuClickListener;
import app.dialer.HomeNavClickListener;

import gradient.GradientTextUtil;

import app.ads.NativeAdRenderer;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import loader.LoaderManager;

import model.Item;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class HomeActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Column order matters: readContacts reads index 1 as the name, 2 as the number and 3 as the
     * photo URI, while index 0 is the row id and is not read. "data1" is the phone number column
     * for phone rows.
     */
    public static final String[] CONTACT_PROJECTION = new String[]{"_id", "display_name", "data1", "photo_uri"};

    public CardView dialpadCard;
    public CardView callCard;
    public CardView smsCard;
    public CardView testCard;
    public CardView favCard;
    public ImageView backButton;
    public ImageView settingButton;
    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;
    public TextView fourthText;
    public TextView fifthText;
    public TextView titleText;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    /**
     * Both lists only grow; readContacts appends and nothing in this class clears them.
     */
    public List<Item> contacts = new ArrayList<>();
    public List<Item> filteredContacts = new ArrayList<>();

    /**
     * Renders a native ad into google_native_lay1 for the given unit id, passing the loader
     * builder through each setup step in turn. Each step catches its own RemoteException and only
     * logs it, so the ad listener, options and load are still attempted after an earlier step
     * fails.
     */
    public final void loadNativeAd(final String adUnitId) {
        FrameLayout frameL = (FrameLayout) findViewById(R.id.google_native_lay1);
        Preconditions.checkNotNull(this, "context cannot be null");
        ClientApi broker = ClientRegistry.INSTANCE.clientApi;
        AdapterCreator adapterCreator = new AdapterCreator();
        // The native renderer, ad listener and options set below are all attached to this builder
        // before build() is called.
        LoaderBuilderService builder = new LoaderBuilderTask(broker, this, adUnitId, adapterCreator).execute(this, false);
        try {
            builder.setNativeAdListener(new NativeAdListenerWrapper(new NativeAdRenderer(this, frameL)));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add google native ad listener", e);
        }
        // Only a failure of the primary unit ("second_a_native") triggers one retry with
        // "second_native", so a failed fallback ends the chain. String.matches reads the stored id
        // as a regular expression. If both keys hold the same id, no retry is made.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (adUnitId.matches(PreferenceUtils.getString(HomeActivity.this, "second_a_native")) && !adUnitId.equals(PreferenceUtils.getString(HomeActivity.this, "second_native"))) {
                    HomeActivity home = HomeActivity.this;
                    home.loadNativeAd(PreferenceUtils.getString(home, "second_native"));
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
            // If build() throws, the AdLoader is made from a NoOpLoaderStub instead, so adLoader
            // is never null when loadAd is called below.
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
            // The request parcel comes from the loader's own factory and context, combined with
            // the request data that carries the test device id.
            adLoader.loaderService.loadAd(adLoader.requestFactory.create(adLoader.context, requestConfig));
        } catch (RemoteException e) {
            AdLogger.error("Failed to load ad.", e);
        }
    }

    /**
     * Walks every cursor row and appends an Item for each row with both a name and a number,
     * skipping a number equal to the previously added one once spaces and hyphens are removed. A
     * null cursor leaves the list unchanged.
     */
    public final void readContacts(Cursor cursor, List<Item> list) {
        String number = "";
        if (cursor != null) {
            // Any exception while reading stops the walk silently; rows added before it stay in
            // the list.
            try {
                // On an empty cursor isAfterLast is true at once, so the loop body never runs.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String name = cursor.getString(1);
                    String phone = cursor.getString(2);
                    // skips a row whose number repeats the previously added one
                    if (phone != null && name != null && (!phone.replaceAll(" ", "").replaceAll("-", "").equals(number.replaceAll(" ", "").replaceAll("-", "")))) {
                        Item contactsItem = new Item(name, phone, cursor.getString(3));
                        list.add(contactsItem);
                        // number changes only when a row is kept, and starts empty, so a row whose
                        // number is empty or only spaces and hyphens is skipped until a number is
                        // kept. Example: "98765 43210" then "98765-43210" both reduce to
                        // "9876543210", so the second row is skipped; a different number in
                        // between would let it through.
                        number = phone;
                    }
                    cursor.moveToNext();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Adds a new adaptive banner to the adView layout and loads it, retrying once with
     * "second_banner" when the "second_a_banner" unit fails, with the same matching rule as the
     * native ad above.
     */
    public void loadBannerAd(final String adUnitId) {
        RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.adView);
        BaseAdView bannerAdView = new AdView(this);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        float widthPixels = (float) metrics.widthPixels;
        float density = metrics.density;
        // The width is converted to density-independent pixels and truncated: 1080 px at density
        // 2.75 gives 392.7, passed as 392.
        AdSize bannerSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / density));
        bannerAdView.setAdSize(bannerSize);
        bannerAdView.setAdUnitId(adUnitId);
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (adUnitId.matches(PreferenceUtils.getString(HomeActivity.this, "second_a_banner")) && !adUnitId.equals(PreferenceUtils.getString(HomeActivity.this, "second_banner"))) {
                    HomeActivity home = HomeActivity.this;
                    home.loadBannerAd(PreferenceUtils.getString(home, "second_banner"));
                }
            }
        };
        bannerAdView.setAdListener(adListener);
        // Every call adds its own AdView, so after a fallback retry the layout holds both the
        // failed banner and the new one.
        adLayout.addView(bannerAdView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        bannerAdView.loadAd(new AdRequest(requestBuilder));
    }

    @Override
    public void onBackPressed() {
        // Hands the back press to the dispatcher, so any registered back callbacks run before the
        // default finish.
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        String interstitialAdId = PreferenceUtils.getString(this, "second_a_interstitial");
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // HomeAdLoader receives the loaded unit id; this class never assigns interstitialAd
        // itself, so showInterstitialAd does nothing until something else sets it.
        InterstitialAd.load(this, interstitialAdId, new AdRequest(requestBuilder), new HomeAdLoader(this, interstitialAdId));

        // Both ad loads start before the views below are looked up, and they rely on
        // google_native_lay1 and adView existing in activity_home.
        loadNativeAd(PreferenceUtils.getString(this, "second_a_native"));
        loadBannerAd(PreferenceUtils.getString(this, "second_a_banner"));

        // The dialog is only created and given its message here; this class never shows it.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Show Ads...");

        this.dialpadCard = (CardView) findViewById(R.id.cv_dialpad);
        this.callCard = (CardView) findViewById(R.id.cv_call);
        this.smsCard = (CardView) findViewById(R.id.cv_sms);
        this.testCard = (CardView) findViewById(R.id.cv_test);
        this.favCard = (CardView) findViewById(R.id.cv_fav);
        this.settingButton = (ImageView) findViewById(R.id.cv_setting);
        this.settingButton.setVisibility(View.VISIBLE);
        this.firstText = (TextView) findViewById(R.id.firsttext);
        this.secondText = (TextView) findViewById(R.id.sectext);
        this.thirdText = (TextView) findViewById(R.id.thrdtext);
        this.fourthText = (TextView) findViewById(R.id.fourtext);
        this.fifthText = (TextView) findViewById(R.id.fivetext);
        // Each label gets its own two-colour gradient.
        GradientTextUtil.applyGradient(this.firstText, Color.parseColor("#1DA1F2"), Color.parseColor("#009FFC"));
        GradientTextUtil.applyGradient(this.secondText, Color.parseColor("#0CEBEB"), Color.parseColor("#20E3B2"));
        GradientTextUtil.applyGradient(this.thirdText, Color.parseColor("#DA22FF"), Color.parseColor("#9733EE"));
        GradientTextUtil.applyGradient(this.fourthText, Color.parseColor("#4E54C8"), Color.parseColor("#8F94FB"));
        GradientTextUtil.applyGradient(this.fifthText, Color.parseColor("#FDC830"), Color.parseColor("#F37335"));

        titleText = (TextView) findViewById(R.id.counter_text);
        backButton = (ImageView) findViewById(R.id.imgBack);
        titleText.setText("Voice Call Dialer");
        // The int passed to each listener selects its action: HomeMenuClickListener gets 0 to 3
        // and HomeNavClickListener 0 to 2, so changing a value changes what that view does.
        backButton.setOnClickListener(new HomeMenuClickListener(HomeActivity.this, 0));
        this.dialpadCard.setOnClickListener(new HomeNavClickListener(HomeActivity.this, 0));
        this.callCard.setOnClickListener(new HomeMenuClickListener(HomeActivity.this, 1));
        this.smsCard.setOnClickListener(new HomeNavClickListener(HomeActivity.this, 1));
        this.testCard.setOnClickListener(new HomeMenuClickListener(HomeActivity.this, 2));
        this.favCard.setOnClickListener(new HomeNavClickListener(HomeActivity.this, 2));
        this.settingButton.setOnClickListener(new HomeMenuClickListener(HomeActivity.this, 3));
        LoaderManager.getInstance(this).c(0, null, this);
        LoaderManager.getInstance(this).c(1, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The same phone query, sorted by display name, is returned whatever the id is, so both
        // lists receive the same rows.
        return new CursorLoader(this, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, CONTACT_PROJECTION, null, null, "display_name ASC");
    }

    // Loader 0 fills contacts, loader 1 filteredContacts.
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Any id other than 0 goes to filteredContacts. Because the lists are appended to, a
        // second delivery of the same load adds its rows again.
        readContacts(cursor, loader.getId() == 0 ? contacts : filteredContacts);
    }

    public final void showInterstitialAd() {
        // The null check makes this a silent no-op until an interstitial has been assigned.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
