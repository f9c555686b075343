/*
 * Shows the settings screen: a title bar with a back button, a settings fragment placed in the frm
 * container and an adaptive anchored banner at the bottom. The banner loads from the
 * "third_a_banner" unit id and, on failure, retries once with "third_banner".
 */
package com.calrelio.indian.application.voice_caller_dialer.Activity;

import util.PreferenceUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import calllog.SettingsFragment;

import com.google.android.gms.ads.BaseAdView;
import com.calrelio.indian.application.voice_caller_dialer.R;

import app.dialer.NavClickListener;

public class SettingsActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;

    /**
     * Each call adds a new AdView to the adView layout, sized to the screen width in
     * density-independent pixels, for example 720 px at density 2 giving 360.
     */
    public void loadBannerAd(final String adUnitId) {
        RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.adView);
        BaseAdView bannerAdView = new AdView(this);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        float widthPixels = (float) metrics.widthPixels;
        float density = metrics.density;
        AdSize bannerSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / density));
        bannerAdView.setAdSize(bannerSize);
        bannerAdView.setAdUnitId(adUnitId);
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // The primary id is matched as a regular expression. A fallback id that fails no
                // longer matches it, so there is one retry at most, and none when both keys hold
                // the same id.
                if (adUnitId.matches(PreferenceUtils.getString(SettingsActivity.this, "third_a_banner")) && !adUnitId.equals(PreferenceUtils.getString(SettingsActivity.this, "third_banner"))) {
                    SettingsActivity settings = SettingsActivity.this;
                    settings.loadBannerAd(PreferenceUtils.getString(settings, "third_banner"));
                }
            }
        };
        bannerAdView.setAdListener(adListener);
        adLayout.addView(bannerAdView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        bannerAdView.loadAd(new AdRequest(requestBuilder));
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        loadBannerAd(PreferenceUtils.getString(this, "third_a_banner"));
        TextView titleText = (TextView) findViewById(R.id.counter_text);
        titleText.setText("Settings");
        findViewById(R.id.imgBack).setOnClickListener(new NavClickListener(SettingsActivity.this));
        // replace removes any fragment already in R.id.frm before adding the new settings
        // fragment.
        getFragmentManager().beginTransaction().replace(R.id.frm, new SettingsFragment()).commit();
    }
}
