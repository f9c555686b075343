package speechads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.calrelio.indian.application.voice_caller_dialer.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import l3.jz;

/**
 * Renders a loaded native ad into a screen's ad container, with the same steps and visibility
 * rules as app.ads.NativeAdRenderer. Used by STTActivity, VoiceSMSActivity and TestActivity.
 */
public final class SpeechNativeAdRenderer implements y2.b_2.c_2 {
    public final Activity activity;
    public final FrameLayout container;

    public SpeechNativeAdRenderer(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void a(y2.b_2 nativeAd) {
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_unified, (ViewGroup) null);
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(nativeAd.e());
        mediaView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        showText(adView.getBodyView(), nativeAd.b());
        showText(adView.getCallToActionView(), nativeAd.c());
        showText(adView.getPriceView(), nativeAd.f());
        showText(adView.getStoreView(), nativeAd.h());
        showText(adView.getAdvertiserView(), nativeAd.a());
        // A missing icon collapses with GONE (8). Other missing assets stay INVISIBLE (4).
        if (((jz) nativeAd).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((jz) nativeAd).c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        container.removeAllViews();
        container.addView(adView);
    }

    private static void showText(View view, String text) {
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            ((TextView) view).setText(text);
        }
    }
}
