/*
 * Waits on a one-count latch in its own thread, which the constructor starts, and calls the
 * callback's onTimeout when the latch is not counted down within timeoutMillis or the wait is
 * interrupted. The callback is held weakly, so a callback that has been collected gets no call and
 * timedOut stays false.
 */
package app.timeout;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutThread extends Thread {

    public final WeakReference<TimeoutCallback> targetRef;
    public final CountDownLatch latch;
    public final long timeoutMillis;
    /**
     * Written only on the waiting thread, and only after onTimeout has returned.
     */
    public boolean timedOut;

    @Override
    public final void run() {
        try {
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                TimeoutCallback callback = this.targetRef.get();
                if (callback != null) {
                    callback.onTimeout();
                    this.timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            TimeoutCallback callback = this.targetRef.get();
            if (callback != null) {
                callback.onTimeout();
                this.timedOut = true;
            }
        }
    }

    public TimeoutThread(TimeoutCallback callback, long timeoutMillis) {
        this.targetRef = new WeakReference<>(callback);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        start();
    }
}
