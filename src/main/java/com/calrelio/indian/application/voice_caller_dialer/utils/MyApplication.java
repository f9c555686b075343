package com.calrelio.indian.application.voice_caller_dialer.utils;

import android.app.Application;
import android.util.Log;

import java.util.Map;

import l2.m_2;

import q2.a_2;

/** Application class that initializes, loads and show ads when activities change states. */
public class MyApplication extends Application {
  @Override
  public void onCreate()
  {
    super.onCreate();

      m_2.a(
        this,
        initializationStatus -> {
          // Each adapter's status is logged. The %d in the format needs b() to return an integral
          // value, or String.format throws.
          Map<String, q2.a_2> statusMap = initializationStatus.n();
          for (String adapterClass : statusMap.keySet()) {
            a_2 status = statusMap.get(adapterClass);
            Log.d(
                "MyApp",
                String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.a(), status.b()));
          }
        });

      // The instance is not stored. It stays reachable through the lifecycle callbacks it
      // registers in its constructor.
      new AppOpenManager(this);
  }
}
