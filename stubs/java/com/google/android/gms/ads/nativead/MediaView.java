// Stand-in for Google Mobile Ads (called members only).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the content, which the SDK's MediaView displays.
     */
    public void setMediaContent(Object mediaContent) {
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
    }
}
