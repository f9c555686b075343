/*
 * Either renders a loaded native ad into a StartActivity's FrameLayout, or, as a deferred handler,
 * wraps an executor and token-change listener in a NativeAdRenderer for the delivered l5.a_2.
 * Rendering inflates the unified ad layout and registers every asset view with the NativeAdView.
 * It then fills or hides each view depending on whether the ad supplies that asset, attaches the
 * ad, and swaps the result into the container. InterstitialAdProvider.addTokenChangeListener
 * creates the handler role.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;
import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.calrelio.indian.application.voice_caller_dialer.Activity.StartActivity;
import com.calrelio.indian.application.voice_caller_dialer.R;

import java.util.concurrent.ExecutorService;

import adsinternal.NativeAdImpl;

import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * The constructor decides the role. onNativeAdLoaded() renders into a StartActivity's FrameLayout,
 * and handle() passes the executor and listener on to a NativeAdRenderer. Each cast fails for the
 * other constructor.
 */
public final class NativeAdBinder implements Deferred.DeferredHandler, NativeAd.OnNativeAdLoadedListener {
    public final Object context;
    public final Object container;

    public NativeAdBinder(StartActivity context, FrameLayout container) {
        this.context = context;
        this.container = container;
    }

    public NativeAdBinder(ExecutorService executor, TokenProvider.TokenChangeListener listener) {
        this.context = executor;
        this.container = listener;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Activity activity = (StartActivity) this.context;
        FrameLayout frameLayout = (FrameLayout) this.container;
        int zero = StartActivity.zeroValue;
        // A fresh view is inflated for each load, with no parent, so it can be added to the
        // container at the end.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_unified, null);
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        mediaView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each asset view is registered so the ad SDK knows which view shows which asset. Every id
        // looked up here must exist in google_ad_unified, because the registered views are used
        // below without null checks.
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // A missing text asset becomes INVISIBLE, which keeps its layout space, so the card keeps
        // its shape.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The icon is read from a NativeAdImpl field, so nativeAd must be a NativeAdImpl instance or
        // the cast throws.
        if (((NativeAdImpl) nativeAd).icon == null) {
            // A missing icon is GONE instead, so its space collapses.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((NativeAdImpl) nativeAd).icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            // getStarRating() must return a Double, which is narrowed to float for the RatingBar.
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is attached only after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
        // Clearing first means a later load replaces the previous ad instead of stacking beside
        // it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    @Override
    public void handle(Provider provider) {
        // These casts hold only for the executor and listener constructor, and provider.get() must
        // return an l5.a_2.
        ExecutorService executor = (ExecutorService) this.context;
        TokenProvider.TokenChangeListener listener = (TokenProvider.TokenChangeListener) this.container;
        ((l5.a_2) provider.get()).a(new NativeAdRenderer(executor, listener));
    }
}
