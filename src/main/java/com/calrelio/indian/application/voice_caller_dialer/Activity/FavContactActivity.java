/*
 * Lists the favourite contacts stored in LockedContactDb in a grid, giving each one a background
 * colour from a fixed palette. onCreate loads a banner with one fallback unit, starts an
 * interstitial load whose result goes to FavContactAdLoader, and wires the back and add buttons.
 * onResume rereads the favourites, rebuilds the colour list and sets a fresh adapter, so changes
 * made on other screens show on return. favorites, favAdapter, favGrid and colorList are static,
 * so they hold the values set by the latest instance.
 */
package com.calrelio.indian.application.voice_caller_dialer.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import util.PreferenceUtils;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelio.indian.application.voice_caller_dialer.R;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.LoadAdError;

import app.dialer.FavContactAdLoader;
import app.dialer.NavClickListener;
import app.dialer.SecondaryClickListener;

import peldaza.contacts.FavContactAdapter;

import database.LockedContactDb;

import model.FavContact;

public class FavContactActivity extends AppCompatActivity {
    public static List<FavContact> favorites;
    public CardView addCard;
    @SuppressLint("StaticFieldLeak")
    public static FavContactAdapter favAdapter;
    @SuppressLint("StaticFieldLeak")
    public static GridView favGrid;

    /**
     * Twelve colours, the last four repeating the first four, so a grid of nine or more favourites
     * repeats colours before the palette wraps.
     */
    public String[] colors = new String[]{"#76E6FF", "#FDC7FF", "#F9CC7B", "#A0DBDB","#CEEB05", "#EE7CFF","#FF8585", "#77B5A6","#76E6FF", "#FDC7FF"
            , "#F9CC7B", "#A0DBDB"};
    public static ArrayList<String> colorList = new ArrayList<>();;
    /**
     * Index in colors of the last colour assigned; -1 before the first one.
     */
    public int colorIndex = -1;
    public LockedContactDb dbHelper;
    public TextView emptyView;
    public int savedValue;
    public SharedPreferences prefs;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;

    public FavContactActivity() {
    }

    /**
     * Builds the same adaptive banner as the dial pad screen but with the third banner keys; e.g.
     * 1080 pixels at density 2.75 give a width of 392 dp after truncation.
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
                // Falls back once to third_banner, only for the primary unit and only when the two
                // ids differ.
                if (adUnitId.matches(PreferenceUtils.getString(FavContactActivity.this, "third_a_banner")) && !adUnitId.equals(PreferenceUtils.getString(FavContactActivity.this, "third_banner"))) {
                    loadBanner(PreferenceUtils.getString(FavContactActivity.this, "third_banner"));
                }
            }
        });
        adcontainer.addView(mAdView);
        AdRequest.Builder builder = new AdRequest.Builder();
        mAdView.loadAd(new AdRequest(builder));
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_contact);

        loadBanner(PreferenceUtils.getString(this, "third_a_banner"));

        String adUnitId = PreferenceUtils.getString(this, "third_a_interstitial");
        InterstitialAd.load(this, adUnitId, new AdRequest(new AdRequest.Builder()), new FavContactAdLoader(this, adUnitId));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        prefs = getPreferences(MODE_PRIVATE);
        savedValue = prefs.getInt(null, 0);

        addCard = (CardView) findViewById(R.id.cv_add);
        emptyView = (TextView) findViewById(R.id.nofav);
        favGrid = (GridView) findViewById(R.id.fav_cont_list);
        ((TextView) findViewById(R.id.counter_text)).setText("Favorites");
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new SecondaryClickListener(this));
        dbHelper = new LockedContactDb(this);
        addCard.setOnClickListener(new NavClickListener(this));

    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        // Rereading here rather than in onCreate picks up favourites changed while this screen was
        // in the background.
        favorites = dbHelper.getFavorites();
        // One colour per favourite, rebuilt on each resume from the start of the palette.
        colorList.clear();
        colorIndex = -1;
        for (int i = 0; i < favorites.size(); i++) {
            // The palette index wraps from the last entry back to 0; e.g. 14 favorites use indices
            // 0 to 11, then 0 and 1.
            if (colorIndex == -1 || colorIndex == colors.length - 1) {
                colorIndex = 0;
            } else {
                colorIndex += 1;
            }
            colorList.add(colors[colorIndex]);
        }
        // Position i of colorList is the colour for favourite i, since the loop above adds one
        // colour per favourite in order.
        favAdapter = new FavContactAdapter(favorites, colorList,this);
        favGrid.setAdapter(favAdapter);

        // The empty message is hidden with INVISIBLE, so it keeps its layout space.
        if (favorites.size() > 0) {
            emptyView.setVisibility(View.INVISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        favAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
