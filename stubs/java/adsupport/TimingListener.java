// Stand-in for Google Mobile Ads SDK internals (called members only).
package adsupport;

public final class TimingListener implements Runnable {
    public TimingListener(SignalGenerator generator, long startTime) {
    }

    @Override
    public void run() {
    }
}
