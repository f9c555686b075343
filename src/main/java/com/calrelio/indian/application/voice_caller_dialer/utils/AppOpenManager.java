package com.calrelio.indian.application.voice_caller_dialer.utils;

import com.google.android.gms.ads.AdError;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Date;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import adsinternal.AdapterCreator;
import adsinternal.OrientationConfig;
import adsinternal.AppOpenListenerWrapper;
import adsinternal.AdManagerTask;
import adsinternal.AppOpenAdManager;
import adsinternal.ClientApi;
import adsinternal.ClientRegistry;
import adsinternal.RequestParcelFactory;
import adsinternal.RequestDataBuilder;
import adsinternal.AdSizeParcel;
import adsinternal.RequestData;

import com.google.android.gms.ads.appopen.AppOpenAd;

import logging.AdLogger;

/**
 * Keeps at most one preloaded app-open ad and tracks the latest started or resumed activity so the
 * ad is shown over it.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

  public AppOpenAd appOpenAd = null;
  public AppOpenAd.AppOpenAdLoadCallback loadCallback;
  public Activity currentActivity;

  /**
   * Set true only by onAdShowedFullScreenContent and cleared only by onAdDismissedFullScreenContent,
   * so showAdIfAvailable never starts a second show while one is marked showing.
   */
  public boolean isShowingAd = false;
  /**
   * Epoch milliseconds of the last successful load. It stays 0 until then.
   */
  public long loadTime = 0;

  /** Constructor. */
  public AppOpenManager(Activity activity) {
    currentActivity = activity;
    ProcessLifecycleOwner.instance.lifecycle.addObserver(this);
  }

  /** Constructor. */
  public AppOpenManager(MyApplication myApplication) {
    myApplication.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.instance.lifecycle.addObserver(this);
  }

  /** Request an ad. */
  public void loadAd() {
    // Do not load ad if there is an unused ad that can still be shown.
    if (isAdAvailable()) {
      // Only an available ad stops a new request. A load already in flight does not, and whichever
      // callback finishes last replaces appOpenAd.
      return;
    }

    loadCallback =
            new AppOpenAd.AppOpenAdLoadCallback() {
              /**
               * Called when an app open ad has loaded.
               *
               * @param ad the loaded app open ad.
               */
              @Override
              public void onAdLoaded(Object ad) {
                // The ad and its timestamp are set together, because isAdAvailable measures age
                // from loadTime.
                AppOpenManager.this.appOpenAd = (AppOpenAd) ad;
                AppOpenManager.this.loadTime = (new Date()).getTime();
              }

              /**
               * Called when an app open ad has failed to load.
               *
               * @param loadAdError the error.
               */
              @Override
              public void onAdFailedToLoad(LoadAdError loadAdError) {}
            };

    RequestDataBuilder requestBuilder = new RequestDataBuilder();
    requestBuilder.testDeviceIds.add("YOUR_TEST_DEVICE_ID");
    RequestData adRequest = new RequestData(requestBuilder);
    Activity activity = currentActivity;
    AppOpenAd.AppOpenAdLoadCallback cb = loadCallback;
    Preconditions.checkNotNull(activity, "Context cannot be null.");
    Preconditions.checkNotNull("YOUR_APP_OPEN_AD_UNIT_ID", "adUnitId cannot be null.");
    AdapterCreator adapterCreator = new AdapterCreator();
    RequestParcelFactory requestMapper = RequestParcelFactory.INSTANCE;
    try {
      AdSizeParcel adSize = AdSizeParcel.appOpen();
      ClientApi clientApi = ClientRegistry.INSTANCE.clientApi;
      clientApi.getClass();
      AppOpenAdManager appOpenLoader = new AdManagerTask(clientApi, activity, adSize,
              "YOUR_APP_OPEN_AD_UNIT_ID",
              adapterCreator, 1).execute(activity, false);
      OrientationConfig orientationConfig = new OrientationConfig(1);
      // When no loader is returned, no request is sent and loadCallback never fires.
      if (appOpenLoader != null) {
        appOpenLoader.setOrientationConfig(orientationConfig);
        appOpenLoader.setAppOpenListener(new AppOpenListenerWrapper(cb, "YOUR_APP_OPEN_AD_UNIT_ID"));
        appOpenLoader.loadAd(requestMapper.create(activity, adRequest));
      }
    } catch (RemoteException e) {
      AdLogger.error("#007 Could not call remote method.", e);
    }
  }

  /** Called once the splash has opened the next screen: shows a loaded ad, or loads one. */
  public void onSplashFinished() {
    showAdIfAvailable();
  }

  /** Check if ad exists and can be shown. */
  public boolean isAdAvailable() {
    // an ad stays usable for four hours after loading
    return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
  }

  /** Show the ad if one isn't already showing. */
  public void showAdIfAvailable() {

    // Only show ad if there is not already an app open ad currently showing.
    if (!isShowingAd && isAdAvailable()) {
      Log.d("AppOpenManager", "Will show ad.");

      // Dismissal clears the ad and flag and then preloads the next one. A failed show changes
      // nothing, so appOpenAd and isShowingAd keep their values.
      FullScreenContentCallback fullScreenContentCallback =
              new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                  // Set the reference to null so isAdAvailable() returns false.
                  AppOpenManager.this.appOpenAd = null;
                  isShowingAd = false;
                  loadAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {}

                @Override
                public void onAdShowedFullScreenContent() {
                  isShowingAd = true;
                }
              };
      appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
      // Show the ad.
      appOpenAd.show(currentActivity);
    } else {
      // app open ad  is not ready yet.
      loadAd();
    }
  }

  /** ActivityLifecycleCallback methods. */
  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(Activity activity) {
    // Both start and resume update currentActivity, so it follows the activity moving to the
    // foreground.
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Cleared when any activity is destroyed, even one that is not currentActivity.
    currentActivity = null;
  }

  /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    // Either shows a ready ad or only starts a load, so the first foreground start shows nothing.
    showAdIfAvailable();
    Log.d("AppOpenManager", "onStart");
  }
}
