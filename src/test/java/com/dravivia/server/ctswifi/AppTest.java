/*
 * Robolectric tests of the application object the runner starts from the manifest.
 * App.getInstance() and App.mApplication must both hold that object, and the channel name must be
 * set at start. Of the alarms the app schedules, the one whose intent action ends in action.report
 * must carry an immutable PendingIntent.
 */
package com.dravivia.server.ctswifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startsFromTheManifestAndSetsUp() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        assertSame(app, App.mApplication);
        assertEquals("official", App.channelName);
    }

    @Test
    public void theReportAlarmIsImmutable() {
        App app = (App) RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Scans the alarms the shadow AlarmManager recorded and keeps the first whose saved intent
        // action ends with action.report; get() throws when none matches, so a missing alarm also
        // fails the test.
        ShadowAlarmManager.ScheduledAlarm report = shadowOf(alarms).getScheduledAlarms().stream()
                .filter(a -> shadowOf(a.operation).getSavedIntent().getAction().endsWith("action.report"))
                .findFirst().get();
        assertTrue("without FLAG_IMMUTABLE the app crashes at start on Android 12+",
                shadowOf(report.operation).isImmutable());
    }
}
