package app.tracking;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Runs the tracker's active-event report on the tracker thread once per interval, besides the
 * alarm (the report itself checks whether the interval has passed).
 */
public final class ActiveEventScheduler implements Runnable {
    private final Handler handler;
    private final long intervalMillis;
    private final Tracker tracker;

    public ActiveEventScheduler(HandlerThread thread, long intervalMillis, Tracker tracker) {
        thread.start();
        this.handler = new Handler(thread.getLooper());
        this.intervalMillis = intervalMillis;
        this.tracker = tracker;
        handler.postDelayed(this, intervalMillis);
    }

    @Override
    public void run() {
        tracker.reportActiveEvent();
        handler.postDelayed(this, intervalMillis);
    }
}
