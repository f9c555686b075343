package app.dialer;

import android.util.Log;

import java.util.Map;

import initialization.AdapterState;
import initialization.InitCompleteListener;
import initialization.InitStatus;

/**
 * Stateless and shared through INSTANCE. It logs one line per adapter, e.g. "Adapter name: A,
 * Description: ok, Latency: 120".
 */
public final class AdapterLatencyLogger implements InitCompleteListener {
    public static final AdapterLatencyLogger INSTANCE = new AdapterLatencyLogger();

    @Override
    public final void onInitializationComplete(InitStatus initStatus) {
        Map<String, AdapterState> statusMap = initStatus.getAdapterStatusMap();
        // Lines follow the map's keySet iteration order.
        for (String adapterName : statusMap.keySet()) {
            AdapterState state = statusMap.get(adapterName);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", new Object[]{adapterName, state.getDescription(), Integer.valueOf(state.getLatency())}));
        }
    }
}
