package app.dialer;

import android.util.Log;

import com.calrelio.indian.application.voice_caller_dialer.Activity.SplashActivity;

import java.util.Map;

/**
 * Logs each entry of the status map under tag "MyApp" at debug level: key, description and
 * latency.
 */
public final class AdapterStatusLogger implements q2.c_2 {
    public static final AdapterStatusLogger INSTANCE = new AdapterStatusLogger();

    @Override
    public final void a(q2.b_2 b_2Var) {
        int i = SplashActivity.initialFlag;
        Map<String, q2.a_2> statusMap = b_2Var.n();
        for (String str : statusMap.keySet()) {
            q2.a_2 a_2Var = statusMap.get(str);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", str, a_2Var.a(), Integer.valueOf(a_2Var.b())));
        }
    }
}
