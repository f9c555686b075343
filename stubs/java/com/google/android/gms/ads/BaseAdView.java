// Stand-in for Google Mobile Ads (called members only).
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import ads.AdCore;

public class BaseAdView extends View {
    private String adUnitId;
    private AdListener adListener;

    public BaseAdView(Context context) {
        super(context);
    }

    // A banner that draws nothing takes no room unless its parent fixes its size.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    /**
     * Ignores the size, which the SDK's banner requires before loadAd.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Ignores the request, and a successful load never reaches AdListener.onAdLoaded, which the
     * SDK calls.
     */
    public void loadAd(AdRequest request) {
        AdCore.load(adUnitId, error -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        }, () -> {
        });
    }
}
