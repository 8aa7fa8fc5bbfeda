// Stand-in for the unserved tracker SDK: AlarmActiveEventReceiver, the target of the repeating
// "<package>.action.report" alarm that app.tracking.Tracker sets; each alarm runs the tracker's
// active-event report (which itself checks whether the report interval has passed).
package com.zenralix.tracker.internal.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmActiveEventReceiver extends BroadcastReceiver {
    /** Set by the tracker that schedules the alarm. */
    public static volatile Runnable activeEventReporter;

    @Override
    public void onReceive(Context context, Intent intent) {
        Runnable reporter = activeEventReporter;
        if (reporter != null && (context.getPackageName() + ".action.report").equals(intent.getAction())) {
            reporter.run();
        }
    }
}
