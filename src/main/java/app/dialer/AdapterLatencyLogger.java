/*
 * Logs one debug line under the tag "MyApp" for each adapter in the status map received when
 * Mobile Ads initialization completes, giving its name, description and latency. The class holds
 * no state, so the one shared INSTANCE can be registered wherever a completion listener is needed.
 */
package app.dialer;

import android.util.Log;

import java.util.Map;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class AdapterLatencyLogger implements OnInitializationCompleteListener {
    public static final AdapterLatencyLogger INSTANCE = new AdapterLatencyLogger();

    @Override
    public final void onInitializationComplete(InitializationStatus initStatus) {
        Map<String, AdapterStatus> statusMap = initStatus.getAdapterStatusMap();
        for (String adapterName : statusMap.keySet()) {
            AdapterStatus state = statusMap.get(adapterName);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterName, state.getDescription(), Integer.valueOf(state.getLatency())));
        }
    }
}
