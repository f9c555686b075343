// Stand-in for Google Mobile Ads SDK internals (called members only).
package tasks;

import app.util.TaggedHolder;

public final class HolderTask implements Runnable {
    public HolderTask(TaggedHolder<?> holder) {
    }

    @Override
    public void run() {
    }
}
