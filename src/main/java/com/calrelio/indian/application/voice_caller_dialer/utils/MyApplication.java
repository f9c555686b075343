package com.calrelio.indian.application.voice_caller_dialer.utils;

import android.app.Application;
import android.util.Log;

import java.util.Map;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.initialization.AdapterStatus;

/** Application class that initializes, loads and show ads when activities change states. */
public class MyApplication extends Application {
  @Override
  public void onCreate()
  {
    super.onCreate();

      MobileAds.initialize(
        this,
        initializationStatus -> {
          // Each adapter's status is logged. The %d in the format needs getLatency() to return an
          // integral value, or String.format throws.
          Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
          for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            Log.d(
                "MyApp",
                String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.getDescription(), status.getLatency()));
          }
        });

      // The instance is not stored. It stays reachable through the lifecycle callbacks it
      // registers in its constructor.
      new AppOpenManager(this);
  }
}
