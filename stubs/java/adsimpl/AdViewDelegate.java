// Stand-in for Mobile Ads' native ad view delegate (called members only).
package adsimpl;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface AdViewDelegate {
    JSONObject toJsonFull();

    JSONObject toJsonLite();

    void onTouchEvent(MotionEvent event);
}
