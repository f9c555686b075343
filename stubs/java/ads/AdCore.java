// Stand-in for Google Mobile Ads: every load completes here, on the main looper, with no network.
package ads;

import com.google.android.gms.ads.LoadAdError;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class AdCore {
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void load(String adUnitId, Consumer<LoadAdError> onFailure, Runnable onSuccess) {
        post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                onFailure.accept(new LoadAdError(1, "Invalid request: no ad unit id."));
            } else {
                onSuccess.run();
            }
        });
    }
}
