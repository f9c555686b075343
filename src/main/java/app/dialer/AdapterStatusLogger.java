package app.dialer;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import android.util.Log;

import com.calrelio.indian.application.voice_caller_dialer.Activity.SplashActivity;

import java.util.Map;

/**
 * Logs each entry of the status map under tag "MyApp" at debug level: key, description and
 * latency.
 */
public final class AdapterStatusLogger implements OnInitializationCompleteListener {
    public static final AdapterStatusLogger INSTANCE = new AdapterStatusLogger();

    @Override
    public final void onInitializationComplete(InitializationStatus b_2Var) {
        int i = SplashActivity.initialFlag;
        Map<String, AdapterStatus> statusMap = b_2Var.getAdapterStatusMap();
        for (String str : statusMap.keySet()) {
            AdapterStatus a_2Var = statusMap.get(str);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", str, a_2Var.getDescription(), Integer.valueOf(a_2Var.getLatency())));
        }
    }
}
