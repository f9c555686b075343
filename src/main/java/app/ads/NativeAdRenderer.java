package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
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

import l3.jz;

import s5.m0_2;

/**
 * kind picks the branch of a(). It is 1 for HomeActivity, 2 for TTSActivity and the other screens
 * (STTActivity, VoiceSMSActivity, TestActivity), and 0 for the executor and listener pair.
 */
public final class NativeAdRenderer implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final Object activity;
    public final Object container;
    public NativeAdRenderer(Activity activity, FrameLayout container) {
        this.kind = 2;
        this.activity = activity;
        this.container = container;
    }

    public NativeAdRenderer(ExecutorService executor, m0_2.b_2 listener) {
        this.kind = 0;
        this.activity = executor;
        this.container = listener;
    }

    public NativeAdRenderer(HomeActivity activity, FrameLayout container) {
        this.kind = 1;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        View advertiserView;
        // Starts as INVISIBLE (4) and becomes VISIBLE (0) only when an advertiser name exists.
        // Each branch returns, so the value never carries into another call.
        int advertiserVisibility = 4;
        // Only kind 1 has its own case. Kinds 0 and 2 both fall to default, which casts to
        // Activity and FrameLayout, so default only fits the kind 2 constructor.
        switch (this.kind) {
            case 1:
                Activity activity2 = (HomeActivity) this.activity;
                FrameLayout frameLayout2 = (FrameLayout) this.container;
                String[] projection = HomeActivity.CONTACT_PROJECTION;
                // Inflated without a parent, so the root's layout_* attributes are dropped and the
                // FrameLayout's default params apply at addView.
                NativeAdView adView2 = (NativeAdView) activity2.getLayoutInflater().inflate(R.layout.google_ad_unified, (ViewGroup) null);
                MediaView mediaView2 = (MediaView) adView2.findViewById(R.id.ad_media);
                mediaView2.setMediaContent(nativeAd.getMediaContent());
                mediaView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                adView2.setMediaView(mediaView2);
                adView2.setHeadlineView(adView2.findViewById(R.id.ad_headline));
                adView2.setBodyView(adView2.findViewById(R.id.ad_body));
                adView2.setCallToActionView(adView2.findViewById(R.id.ad_call_to_action));
                adView2.setIconView(adView2.findViewById(R.id.ad_app_icon));
                adView2.setPriceView(adView2.findViewById(R.id.ad_price));
                adView2.setStarRatingView(adView2.findViewById(R.id.ad_stars));
                adView2.setStoreView(adView2.findViewById(R.id.ad_store));
                adView2.setAdvertiserView(adView2.findViewById(R.id.ad_advertiser));
                ((TextView) adView2.getHeadlineView()).setText(nativeAd.getHeadline());
                if (nativeAd.getBody() == null) {
                    adView2.getBodyView().setVisibility(4);
                } else {
                    adView2.getBodyView().setVisibility(0);
                    ((TextView) adView2.getBodyView()).setText(nativeAd.getBody());
                }
                if (nativeAd.getCallToAction() == null) {
                    adView2.getCallToActionView().setVisibility(4);
                } else {
                    adView2.getCallToActionView().setVisibility(0);
                    ((Button) adView2.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
                // The icon comes from an l3.jz field, so the cast throws for any other ad type. A
                // missing icon uses GONE (8) while other missing assets use INVISIBLE (4).
                if (((jz) nativeAd).c == null) {
                    adView2.getIconView().setVisibility(8);
                } else {
                    ((ImageView) adView2.getIconView()).setImageDrawable(((jz) nativeAd).c.b);
                    adView2.getIconView().setVisibility(0);
                }
                if (nativeAd.getPrice() == null) {
                    adView2.getPriceView().setVisibility(4);
                } else {
                    adView2.getPriceView().setVisibility(0);
                    ((TextView) adView2.getPriceView()).setText(nativeAd.getPrice());
                }
                if (nativeAd.getStore() == null) {
                    adView2.getStoreView().setVisibility(4);
                } else {
                    adView2.getStoreView().setVisibility(0);
                    ((TextView) adView2.getStoreView()).setText(nativeAd.getStore());
                }
                // g() must return a Double, and the rating is narrowed to float.
                if (nativeAd.getStarRating() == null) {
                    adView2.getStarRatingView().setVisibility(4);
                } else {
                    ((RatingBar) adView2.getStarRatingView()).setRating(((Double) nativeAd.getStarRating()).floatValue());
                    adView2.getStarRatingView().setVisibility(0);
                }
                if (nativeAd.getAdvertiser() == null) {
                    advertiserView = adView2.getAdvertiserView();
                } else {
                    ((TextView) adView2.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    advertiserView = adView2.getAdvertiserView();
                    advertiserVisibility = 0;
                }
                // One setVisibility call covers both outcomes of the advertiser check.
                advertiserView.setVisibility(advertiserVisibility);
                // Called only after every asset view has been assigned and filled.
                adView2.setNativeAd(nativeAd);
                // Removes any previous ad so the container shows exactly one.
                frameLayout2.removeAllViews();
                frameLayout2.addView(adView2);
                return;
            default:
                // Same steps as case 1 on the other screens. Keep both branches in step when the
                // layout, asset ids or visibility rules change.
                Activity activity3 = (Activity) this.activity;
                FrameLayout frameLayout3 = (FrameLayout) this.container;
                int code = TTSActivity.defaultCode;
                NativeAdView adView3 = (NativeAdView) activity3.getLayoutInflater().inflate(R.layout.google_ad_unified, (ViewGroup) null);
                MediaView mediaView3 = (MediaView) adView3.findViewById(R.id.ad_media);
                mediaView3.setMediaContent(nativeAd.getMediaContent());
                mediaView3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                adView3.setMediaView(mediaView3);
                adView3.setHeadlineView(adView3.findViewById(R.id.ad_headline));
                adView3.setBodyView(adView3.findViewById(R.id.ad_body));
                adView3.setCallToActionView(adView3.findViewById(R.id.ad_call_to_action));
                adView3.setIconView(adView3.findViewById(R.id.ad_app_icon));
                adView3.setPriceView(adView3.findViewById(R.id.ad_price));
                adView3.setStarRatingView(adView3.findViewById(R.id.ad_stars));
                adView3.setStoreView(adView3.findViewById(R.id.ad_store));
                adView3.setAdvertiserView(adView3.findViewById(R.id.ad_advertiser));
                ((TextView) adView3.getHeadlineView()).setText(nativeAd.getHeadline());
                if (nativeAd.getBody() == null) {
                    adView3.getBodyView().setVisibility(4);
                } else {
                    adView3.getBodyView().setVisibility(0);
                    ((TextView) adView3.getBodyView()).setText(nativeAd.getBody());
                }
                if (nativeAd.getCallToAction() == null) {
                    adView3.getCallToActionView().setVisibility(4);
                } else {
                    adView3.getCallToActionView().setVisibility(0);
                    ((Button) adView3.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
                // A missing icon collapses with GONE (8). Other missing assets stay INVISIBLE (4).
                if (((jz) nativeAd).c == null) {
                    adView3.getIconView().setVisibility(8);
                } else {
                    ((ImageView) adView3.getIconView()).setImageDrawable(((jz) nativeAd).c.b);
                    adView3.getIconView().setVisibility(0);
                }
                if (nativeAd.getPrice() == null) {
                    adView3.getPriceView().setVisibility(4);
                } else {
                    adView3.getPriceView().setVisibility(0);
                    ((TextView) adView3.getPriceView()).setText(nativeAd.getPrice());
                }
                if (nativeAd.getStore() == null) {
                    adView3.getStoreView().setVisibility(4);
                } else {
                    adView3.getStoreView().setVisibility(0);
                    ((TextView) adView3.getStoreView()).setText(nativeAd.getStore());
                }
                if (nativeAd.getStarRating() == null) {
                    adView3.getStarRatingView().setVisibility(4);
                } else {
                    ((RatingBar) adView3.getStarRatingView()).setRating(((Double) nativeAd.getStarRating()).floatValue());
                    adView3.getStarRatingView().setVisibility(0);
                }
                if (nativeAd.getAdvertiser() == null) {
                    advertiserView = adView3.getAdvertiserView();
                } else {
                    ((TextView) adView3.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    advertiserView = adView3.getAdvertiserView();
                    advertiserVisibility = 0;
                }
                // A single call applies whichever advertiser visibility was chosen above.
                advertiserView.setVisibility(advertiserVisibility);
                adView3.setNativeAd(nativeAd);
                // Replaces any earlier ad in this container.
                frameLayout3.removeAllViews();
                frameLayout3.addView(adView3);
                return;
        }
    }
}
