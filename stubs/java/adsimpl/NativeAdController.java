// Stand-in for Mobile Ads' native ad controller (called members only).
package adsimpl;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public interface NativeAdController {
    JSONObject getFullJson();

    JSONObject getLiteJson();

    void onTouch(View view, MotionEvent event);

    Map<String, WeakReference<View>> getViewMap();

    void onClick(ViewGroup container);
}
