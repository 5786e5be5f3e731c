/*
 * Stand-in for the Play services advertising-ID client that TimeoutThread watches (not served):
 * only onTimeout, which the thread calls when the latch is not counted down in time.
 */
package app.timeout;

public interface TimeoutCallback {
    void onTimeout();
}
