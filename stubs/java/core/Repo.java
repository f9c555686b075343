// Stand-in for the Realtime Database's repo: reads a node in the REST form, GET <url>/<path>.json.
package core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import database.DataSnapshot;
import database.DatabaseAccessException;

public class Repo {
    private final String url;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "database-repo");
        thread.setDaemon(true);
        return thread;
    });

    public Repo(String url) {
        this.url = url;
    }

    public void scheduleNow(Runnable task) {
        executor.execute(task);
    }

    /**
     * The node is read once and gets a single event, unlike the Realtime Database, whose value
     * listeners get another event on every later change to the node.
     */
    public void addEventCallback(EventRegistration registration) {
        Path path = registration.getQuerySpec().path;
        try {
            DataSnapshot snapshot = new DataSnapshot(path.getBack(), fetch(path));
            mainHandler.post(() -> {
                if (!registration.isZombied()) {
                    registration.fireEvent(snapshot);
                }
            });
        } catch (IOException | JSONException e) {
            DatabaseAccessException error = new DatabaseAccessException("Failed to read " + url + path + ": " + e);
            mainHandler.post(() -> {
                if (!registration.isZombied()) {
                    registration.fireCancelEvent(error);
                }
            });
        }
    }

    private Object fetch(Path path) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url + path + ".json").openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                return new JSONTokener(new String(in.readAllBytes(), StandardCharsets.UTF_8)).nextValue();
            }
        } finally {
            connection.disconnect();
        }
    }
}
