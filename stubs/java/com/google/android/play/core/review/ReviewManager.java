// Stand-in for Play Core's in-app review manager (called members only).
package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

import review.ReviewClient;

/**
 * A concrete class here, where Play Core declares ReviewManager as an interface.
 */
public final class ReviewManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ReviewClient client;

    public ReviewManager(ReviewClient client) {
        this.client = client;
    }
}
