/*
 * Receives the mobile ads SDK's initialization callback and writes one debug line per mediation
 * adapter, giving its name, description and latency, under the "MyApp" log tag.
 */
package app.dialer;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import android.util.Log;

import com.calrelio.indian.application.voice_caller_dialer.Activity.SplashActivity;

import java.util.Map;

public final class AdapterStatusLogger implements OnInitializationCompleteListener {
    /**
     * Holds no state, so one shared instance can be passed to every initialization call.
     */
    public static final AdapterStatusLogger INSTANCE = new AdapterStatusLogger();

    @Override
    public final void onInitializationComplete(InitializationStatus initStatus) {
        int initialFlag = SplashActivity.initialFlag;
        Map<String, AdapterStatus> statusMap = initStatus.getAdapterStatusMap();
        for (String adapterName : statusMap.keySet()) {
            AdapterStatus adapterStatus = statusMap.get(adapterName);
            // Latency is boxed with Integer.valueOf so it matches the %d placeholder in
            // String.format.
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterName, adapterStatus.getDescription(), Integer.valueOf(adapterStatus.getLatency())));
        }
    }
}
