// Stand-in for Play Core's in-app review service client (called members only).
package review;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import logging.PlayLogger;
import playcore.RequestError;
import com.google.android.play.core.tasks.TaskCompletionSource;

public final class ReviewClient {
    public static final PlayLogger LOGGER = new PlayLogger("ReviewService");

    public final String packageName;

    public final Service service = new Service();

    public ReviewClient(Context context) {
        this.packageName = context.getPackageName();
    }

    // Runs requests on the main looper, in place of the store's bound service.
    public static final class Service {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void execute(Runnable request, TaskCompletionSource<?> source) {
            if (!handler.post(request)) {
                source.task.setException(new RequestError(-1, 2));
            }
        }
    }
}
