/*
 * Renders a loaded native ad into an activity's FrameLayout, using the same steps as
 * NativeAdBinder. It inflates the unified ad layout and registers every asset view. It then fills
 * or hides each view depending on whether the ad has that asset, attaches the ad, and swaps the
 * view into the container. The constructor sets kind, and kind selects the switch branch.
 * NativeAdBinder.handle builds the executor and listener instance and passes it to an l5.a_2
 * source.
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
import com.calrelio.indian.application.voice_caller_dialer.Activity.HomeActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.TTSActivity;
import com.calrelio.indian.application.voice_caller_dialer.R;

import java.util.concurrent.ExecutorService;

import adsinternal.NativeAdImpl;

import com.google.firebase.database.core.TokenProvider;

/**
 * kind picks the branch of onNativeAdLoaded(). It is 1 for HomeActivity, 2 for TTSActivity and the other screens
 * (STTActivity, VoiceSMSActivity, TestActivity), and 0 for the executor and listener pair.
 */
public final class NativeAdRenderer implements NativeAd.OnNativeAdLoadedListener {
    /**
     * This is final, so the branch an instance takes is fixed when it is built.
     */
    public final int kind;
    /**
     * Holds the activity for kinds 1 and 2, and the executor for kind 0.
     */
    public final Object activity;
    /**
     * Holds the FrameLayout for kinds 1 and 2, and the token-change listener for kind 0.
     */
    public final Object container;
    /**
     * Accepts any Activity, since the default branch needs nothing beyond Activity and
     * FrameLayout.
     */
    public NativeAdRenderer(Activity activity, FrameLayout container) {
        this.kind = 2;
        this.activity = activity;
        this.container = container;
    }

    public NativeAdRenderer(ExecutorService executor, TokenProvider.TokenChangeListener listener) {
        this.kind = 0;
        this.activity = executor;
        this.container = listener;
    }

    /**
     * Java picks this overload over the Activity one only when the argument's static type is
     * HomeActivity. A HomeActivity passed as a plain Activity gets kind 2 and renders through the
     * default branch.
     */
    public NativeAdRenderer(HomeActivity activity, FrameLayout container) {
        this.kind = 1;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        View advertiserView;
        // Starts at INVISIBLE (4) and is raised to VISIBLE only when the ad has an advertiser.
        // Each branch applies it with one setVisibility call near its end.
        int advertiserVisibility = View.INVISIBLE;
        // Only kind 1 has its own case. Kinds 0 and 2 both fall to default, which casts to
        // Activity and FrameLayout, so default only fits the kind 2 constructor.
        switch (this.kind) {
            case 1:
                Activity homeActivity = (HomeActivity) this.activity;
                FrameLayout homeContainer = (FrameLayout) this.container;
                String[] projection = HomeActivity.CONTACT_PROJECTION;
                // A fresh view is inflated for each load, with no parent, so it can be added to
                // the container below.
                NativeAdView homeAdView = (NativeAdView) homeActivity.getLayoutInflater().inflate(R.layout.google_ad_unified, null);
                MediaView homeMediaView = (MediaView) homeAdView.findViewById(R.id.ad_media);
                homeMediaView.setMediaContent(nativeAd.getMediaContent());
                homeMediaView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each asset view is registered so the ad SDK knows which view shows which asset.
                // The ids must exist in google_ad_unified, since the views are used below without
                // null checks.
                homeAdView.setMediaView(homeMediaView);
                homeAdView.setHeadlineView(homeAdView.findViewById(R.id.ad_headline));
                homeAdView.setBodyView(homeAdView.findViewById(R.id.ad_body));
                homeAdView.setCallToActionView(homeAdView.findViewById(R.id.ad_call_to_action));
                homeAdView.setIconView(homeAdView.findViewById(R.id.ad_app_icon));
                homeAdView.setPriceView(homeAdView.findViewById(R.id.ad_price));
                homeAdView.setStarRatingView(homeAdView.findViewById(R.id.ad_stars));
                homeAdView.setStoreView(homeAdView.findViewById(R.id.ad_store));
                homeAdView.setAdvertiserView(homeAdView.findViewById(R.id.ad_advertiser));
                ((TextView) homeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
                // A missing text asset is INVISIBLE, which keeps its layout space so the card
                // keeps its shape.
                if (nativeAd.getBody() == null) {
                    homeAdView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    homeAdView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) homeAdView.getBodyView()).setText(nativeAd.getBody());
                }
                if (nativeAd.getCallToAction() == null) {
                    homeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    homeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) homeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
                // The icon comes from a NativeAdImpl field, so the cast throws for any other ad type. A
                // missing icon uses GONE (8) while other missing assets use INVISIBLE (4).
                if (((NativeAdImpl) nativeAd).icon == null) {
                    homeAdView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) homeAdView.getIconView()).setImageDrawable(((NativeAdImpl) nativeAd).icon.drawable);
                    homeAdView.getIconView().setVisibility(View.VISIBLE);
                }
                if (nativeAd.getPrice() == null) {
                    homeAdView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    homeAdView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) homeAdView.getPriceView()).setText(nativeAd.getPrice());
                }
                if (nativeAd.getStore() == null) {
                    homeAdView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    homeAdView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) homeAdView.getStoreView()).setText(nativeAd.getStore());
                }
                // getStarRating() must return a Double, and the rating is narrowed to float.
                if (nativeAd.getStarRating() == null) {
                    homeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) homeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                    homeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                }
                // This if only chooses the view and the target visibility. For example, an ad with
                // no advertiser leaves advertiserVisibility at 4, and the call after the if hides
                // the view.
                if (nativeAd.getAdvertiser() == null) {
                    advertiserView = homeAdView.getAdvertiserView();
                } else {
                    ((TextView) homeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    advertiserView = homeAdView.getAdvertiserView();
                    advertiserVisibility = View.VISIBLE;
                }
                advertiserView.setVisibility(advertiserVisibility);
                // The ad is attached only after all asset views are registered and filled.
                homeAdView.setNativeAd(nativeAd);
                // Clearing first means each new load replaces the previous ad instead of stacking
                // beside it.
                homeContainer.removeAllViews();
                homeContainer.addView(homeAdView);
                // Returning here keeps case 1 from falling through into default.
                return;
            default:
                // Same steps as case 1 on the other screens. Keep both branches in step when the
                // layout, asset ids or visibility rules change.
                Activity screenActivity = (Activity) this.activity;
                FrameLayout screenContainer = (FrameLayout) this.container;
                int code = TTSActivity.defaultCode;
                // As in case 1, one parentless view is inflated for each load.
                NativeAdView screenAdView = (NativeAdView) screenActivity.getLayoutInflater().inflate(R.layout.google_ad_unified, null);
                MediaView screenMediaView = (MediaView) screenAdView.findViewById(R.id.ad_media);
                screenMediaView.setMediaContent(nativeAd.getMediaContent());
                screenMediaView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                screenAdView.setMediaView(screenMediaView);
                screenAdView.setHeadlineView(screenAdView.findViewById(R.id.ad_headline));
                screenAdView.setBodyView(screenAdView.findViewById(R.id.ad_body));
                screenAdView.setCallToActionView(screenAdView.findViewById(R.id.ad_call_to_action));
                screenAdView.setIconView(screenAdView.findViewById(R.id.ad_app_icon));
                screenAdView.setPriceView(screenAdView.findViewById(R.id.ad_price));
                screenAdView.setStarRatingView(screenAdView.findViewById(R.id.ad_stars));
                screenAdView.setStoreView(screenAdView.findViewById(R.id.ad_store));
                // The same ids as case 1 are registered here, and each must exist in the layout.
                screenAdView.setAdvertiserView(screenAdView.findViewById(R.id.ad_advertiser));
                ((TextView) screenAdView.getHeadlineView()).setText(nativeAd.getHeadline());
                if (nativeAd.getBody() == null) {
                    screenAdView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    screenAdView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) screenAdView.getBodyView()).setText(nativeAd.getBody());
                }
                if (nativeAd.getCallToAction() == null) {
                    screenAdView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    screenAdView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) screenAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
                // Icon handling matches case 1: the icon is GONE when absent, and the ad must be a
                // NativeAdImpl for the cast.
                if (((NativeAdImpl) nativeAd).icon == null) {
                    screenAdView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) screenAdView.getIconView()).setImageDrawable(((NativeAdImpl) nativeAd).icon.drawable);
                    screenAdView.getIconView().setVisibility(View.VISIBLE);
                }
                if (nativeAd.getPrice() == null) {
                    screenAdView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    screenAdView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) screenAdView.getPriceView()).setText(nativeAd.getPrice());
                }
                if (nativeAd.getStore() == null) {
                    screenAdView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    screenAdView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) screenAdView.getStoreView()).setText(nativeAd.getStore());
                }
                // A present rating is narrowed from Double to float, so for example 4.5 becomes
                // 4.5f on the RatingBar.
                if (nativeAd.getStarRating() == null) {
                    screenAdView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) screenAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                    screenAdView.getStarRatingView().setVisibility(View.VISIBLE);
                }
                // As in case 1, only the view and the target visibility are chosen here, and the
                // single call that follows applies them.
                if (nativeAd.getAdvertiser() == null) {
                    advertiserView = screenAdView.getAdvertiserView();
                } else {
                    ((TextView) screenAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    advertiserView = screenAdView.getAdvertiserView();
                    advertiserVisibility = View.VISIBLE;
                }
                advertiserView.setVisibility(advertiserVisibility);
                // The ad is attached after all views are filled, as in case 1.
                screenAdView.setNativeAd(nativeAd);
                // Replaces whatever the container showed before.
                screenContainer.removeAllViews();
                screenContainer.addView(screenAdView);
                // Both branches return, so nothing runs after the switch.
                return;
        }
    }
}
