// Stand-in for Play Core's review flow result receiver (called members only).
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.play.core.tasks.TaskCompletionSource;

public final class ReviewFlowResultReceiver extends ResultReceiver {
    private final TaskCompletionSource source;

    public ReviewFlowResultReceiver(Handler handler, TaskCompletionSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.task.setResult(null);
    }
}
