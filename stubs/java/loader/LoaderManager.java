// Stand-in for AndroidX LoaderManager (called members only).
package loader;

import android.app.Activity;
import android.content.AsyncTaskLoader;
import android.content.Loader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class LoaderManager {
    public static LoaderManager getInstance(Activity activity) {
        return new LoaderManager();
    }

    // Gives the loader its id, loads on the main looper and hands the result to onLoadFinished.
    public <D> void c(int id, Bundle args, LoaderCallbacks<D> callbacks) {
        Loader<D> loader = callbacks.onCreateLoader(id, args);
        loader.registerListener(id, callbacks::onLoadFinished);
        if (loader instanceof AsyncTaskLoader) {
            AsyncTaskLoader<D> taskLoader = (AsyncTaskLoader<D>) loader;
            // loadInBackground runs on the main thread here, though an AsyncTaskLoader's load
            // normally runs on a background thread.
            new Handler(Looper.getMainLooper()).post(() -> callbacks.onLoadFinished(taskLoader, taskLoader.loadInBackground()));
        }
    }

    public interface LoaderCallbacks<D> {
        Loader<D> onCreateLoader(int id, Bundle args);

        void onLoadFinished(Loader<D> loader, D data);
    }
}
