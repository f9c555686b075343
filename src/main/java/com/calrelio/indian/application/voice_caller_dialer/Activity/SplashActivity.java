/*
 * Runs the splash screen. When a network is reported, it resolves a Firebase Realtime Database
 * instance step by step and registers a value listener on the root child "ID". That listener
 * copies every child into preferences and then posts an ActivityNavigationTask to the main thread.
 * Without a network it shows a button and a toast instead. The registration field links onCreate,
 * which adds it to the shared ZombieEventManager map, with onDestroy, which removes and zombifies
 * it, so the two must stay in step.
 */
package com.calrelio.indian.application.voice_caller_dialer.Activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.calrelio.indian.application.voice_caller_dialer.R;
import com.calrelio.indian.application.voice_caller_dialer.utils.AppOpenManager;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.MobileAds;

import database.DatabaseAccessException;
import database.DatabaseComponent;
import database.DatabaseInstance;
import database.Query;
import database.Reference;
import database.RegisterListenerTask;
import database.ValueListener;

import core.EventRegistration;
import core.Path;
import core.Repo;
import core.RepoManager;
import core.ValueEventRegistration;
import core.ZombieEventManager;

import app.dialer.ActivityNavigationTask;
import app.dialer.AdapterStatusLogger;
import database.DataSnapshot;
import util.PreferenceUtils;

import text.StringConcat;

import util.NetworkUtils;

import utilities.ParsedUrl;
import utilities.Utilities;
import utilities.Validation;

import query.QueryParams;
import query.QuerySpec;

public class SplashActivity extends AppCompatActivity {

    public AppOpenManager appOpenManager;
    public RelativeLayout buttonLayout;
    // The listener registered on the "ID" node, removed again in onDestroy.
    public ValueEventRegistration registration;
    public static final int initialFlag;

    static {
        initialFlag = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations. It is set only
        // from API 19 up.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        setContentView(R.layout.activity_splash);
        // The ads SDK starts before the network check, so it runs offline too;
        // AdapterStatusLogger.INSTANCE is passed in as the initialization-complete listener.
        MobileAds.initialize(this, AdapterStatusLogger.INSTANCE);

        appOpenManager = new AppOpenManager(this);

        buttonLayout = findViewById(R.id.button);

        // Only this branch creates a registration; offline, the field stays null and onDestroy
        // skips its cleanup.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Resolve the database URL, falling back to the project's default instance
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            firebaseApp.a();
            String databaseUrl = firebaseApp.c.c;
            // A null URL falls back to one built from a second value, which must itself be
            // non-null or a DatabaseAccessException is thrown before any lock is taken.
            if (databaseUrl == null) {
                firebaseApp.a();
                if (firebaseApp.c.g == null) {
                    throw new DatabaseAccessException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }
                StringBuilder urlBuilder = new StringBuilder().append("https://");
                firebaseApp.a();
                databaseUrl = StringConcat.build(urlBuilder, firebaseApp.c.g, "-default-rtdb.firebaseio.com");
            }
            DatabaseInstance databaseInstance;
            synchronized (DatabaseInstance.class) {
                // TextUtils.isEmpty treats null and "" alike, so either kind of URL is rejected
                // here.
                if (TextUtils.isEmpty(databaseUrl)) {
                    throw new DatabaseAccessException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                }
                Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
                firebaseApp.a();
                DatabaseComponent component = firebaseApp.d.a(DatabaseComponent.class);
                Preconditions.checkNotNull(component, "Firebase Database component is not present.");
                ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
                // The URL must name the database root: one that parses to any non-empty path, such
                // as a URL ending in /users, is refused.
                if (!parsedUrl.path.isEmpty()) {
                    throw new DatabaseAccessException("Specified Database URL '" + databaseUrl
                            + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                            + parsedUrl.path.toString());
                }
                databaseInstance = component.instanceFor(parsedUrl.repoInfo);
            }
            // The repo is created lazily under the instance's own lock, so concurrent callers on
            // one instance cannot both create it, and later calls reuse the stored one.
            synchronized (databaseInstance) {
                if (databaseInstance.repo == null) {
                    databaseInstance.config.getClass();
                    databaseInstance.repo = RepoManager.create(databaseInstance.repoInfo, databaseInstance.config, databaseInstance);
                }
            }
            Repo repo = databaseInstance.repo;
            Path rootPath = Path.EMPTY;
            QueryParams defaultParams = QueryParams.DEFAULT;
            if (rootPath.isEmpty()) {
                Validation.validateRootPathString("ID");
            } else {
                Validation.validatePathString("ID");
            }
            Path childPath = rootPath.child(new Path("ID"));
            Query query = new Reference(repo, childPath);
            ValueListener valueListener = new SplashTask();
            // Register a value listener on the "ID" node
            registration = new ValueEventRegistration(query.repo, valueListener, new QuerySpec(query.path, query.params));
            ZombieEventManager eventManager = ZombieEventManager.INSTANCE;
            // The registration is filed in the shared map under its own key while that map's lock
            // is held; onDestroy takes the same lock to remove it.
            synchronized (eventManager.registrations) {
                List<EventRegistration> registrationList = eventManager.registrations.get(registration);
                if (registrationList == null) {
                    registrationList = new ArrayList<>();
                    eventManager.registrations.put(registration, registrationList);
                }
                registrationList.add(registration);
                // A registration whose spec is not the default one is also listed under a clone
                // keyed by the default query at the same path, so either key finds it.
                if (!registration.getQuerySpec().isDefault()) {
                    EventRegistration defaultRegistration = registration.clone(QuerySpec.defaultQueryAtPath(registration.getQuerySpec().path));
                    List<EventRegistration> defaultList = eventManager.registrations.get(defaultRegistration);
                    if (defaultList == null) {
                        defaultList = new ArrayList<>();
                        eventManager.registrations.put(defaultRegistration, defaultList);
                    }
                    defaultList.add(registration);
                }
                registration.userInitiated = true;
                // These asserts require a fresh registration: one that already went through here
                // would find zombieListener already set to the manager.
                Utilities.hardAssert(!registration.isZombied(), "");
                Utilities.hardAssert(registration.zombieListener == null, "");
                registration.zombieListener = eventManager;
            }


            // Adding the listener to the repo itself is handed over through scheduleNow as a
            // RegisterListenerTask, so onDataChange can arrive only after that task runs.
            query.repo.scheduleNow(new RegisterListenerTask(query, registration));
        } else {
            // Offline, no database work happens; the button layout is made visible and a long
            // toast asks for a connection.
            buttonLayout.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Please connect internet", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Unregisters the "ID" listener, so neither it nor this activity stays referenced and no later
     * value reaches a finished screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (registration != null) {
            synchronized (ZombieEventManager.INSTANCE.registrations) {
                ZombieEventManager.INSTANCE.registrations.remove(registration);
            }
            registration.zombify();
        }
    }

    /**
     * The value listener of the "ID" node: stores each ad unit id under its key, then moves on.
     */
    public class SplashTask implements ValueListener {
        public final SplashActivity outerActivity = SplashActivity.this;

        @Override
        public void onDataChange(DataSnapshot snapshot) {
            // Each child becomes one preference named by its key; String.valueOf stores a null
            // value as the text "null" and any other value through its toString.
            for (DataSnapshot child : snapshot.getChildren()) {
                PreferenceUtils.putString(outerActivity, child.getKey(), String.valueOf(child.getValue()));
            }
            // Posting to the main looper runs navigation on the UI thread, whatever thread
            // delivered the snapshot, and only after every key is written; each later change to
            // "ID" repeats both while the listener stays registered.
            new Handler(Looper.getMainLooper()).post(new ActivityNavigationTask(this));
        }
    }

    /**
     * finish() followed by startActivity(getIntent()) relaunches this activity with the same
     * intent, so onCreate runs the network check again; the visibility change applies to the
     * finishing instance.
     */
    public void onClick(View view) {
        finish();
        startActivity(getIntent());
        buttonLayout.setVisibility(View.GONE);
    }
}
