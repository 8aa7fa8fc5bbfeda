/*
 * Checks deep acceleration on the NorreBex screen, the usage-access guide shown without that
 * permission, and normal acceleration with its cooldown, all under Robolectric. setUp installs
 * three packages with launcher activities, resets the deep-clean time and clears the kill record.
 * The KillRecorder shadow replaces ActivityManager's kill call, so a test can compare every
 * package stopped, in order, with the installed list. await polls a condition while moving the
 * main looper and sleeping, so results from worker threads can arrive. Each scenario ends at the
 * result page, and a second launch checks that a recent clean goes straight there.
 */
package com.dravivia.server.ctswifi.function.norrebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Process;
import android.view.View;


import app.dialog.accelerate.AccelerateResultProvider;
import app.dialog.accelerate.CleanCooldown;
import app.library.process.model.AppInfo;
import app.norrebex.ui.NorreBexScanFragment;
import app.norrebex.ui.NorreBexViewModel;
import app.norrebex.ui.PowerAccelerateResult;
import app.permission.ActionDialog;

import com.dravivia.server.ctswifi.StartChainTest;
import com.dravivia.server.ctswifi.function.accspeed.FreAccSpeedActivity;
import com.dravivia.server.ctswifi.function.result.FreResultActivity;
import com.dravivia.server.ctswifi.function.result.ResultPageTest;
import com.support.prefs.store.AppPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AccelerateTest.KillRecorder.class)
public class AccelerateTest {
    /** Robolectric's ActivityManager shadow keeps only the last package; this keeps each. */
    @Implements(ActivityManager.class)
    public static class KillRecorder extends ShadowActivityManager {
        /**
         * The list is static, so it persists across tests and is emptied in setUp.
         */
        static final List<String> killed = new ArrayList<>();

        @Implementation
        @Override
        protected void killBackgroundProcesses(String packageName) {
            // It records instead of calling the superclass, so Robolectric's own last-package
            // record stays unchanged.
            killed.add(packageName);
        }
    }

    /**
     * The scan and the kills are expected in this order.
     */
    private static final List<String> APPS = Arrays.asList("com.example.mail", "com.example.maps", "com.example.music");
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        KillRecorder.killed.clear();
        // A stored time of zero means no deep clean counts as recent, so the screen scans instead
        // of opening the result.
        AppPrefs.getInstance().putLong("DEEP_ACC_CLEAN_TIME", 0L);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (String pkg : APPS) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
            ResolveInfo resolve = new ResolveInfo();
            resolve.activityInfo = new ActivityInfo();
            resolve.activityInfo.packageName = pkg;
            resolve.activityInfo.name = pkg + ".Main";
            resolve.activityInfo.applicationInfo = info.applicationInfo;
            // Each package also answers the MAIN/LAUNCHER intent, with an activity named after the
            // package.
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, resolve);
        }
    }

    /**
     * Gives up after 500 rounds, about 10 s of looper time and 5 s of real time, and then fails
     * the final assert.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private FreNorreBexActivity launch(int usageMode) {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // The usage-stats op is set for this app's own uid and package, choosing whether the scan
        // or the guide opens.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), usageMode);
        FreNorreBexActivity.Companion.launch(app, "cleaner");
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(FreNorreBexActivity.class, intent).setup().get();
    }

    @Test
    public void deepAccelerateListsTheInstalledAppsAndStopsEach() throws Exception {
        FreNorreBexActivity activity = launch(AppOpsManager.MODE_ALLOWED);
        NorreBexViewModel model = activity.getViewModel();
        // The scan result is posted from other work, so the test waits until it is set.
        await(() -> model.scanResult.getValue() != null);
        List<String> listed = new ArrayList<>();
        for (AppInfo info : model.scanResult.getValue()) listed.add(info.packageName);
        assertEquals(APPS, listed);
        NorreBexScanFragment scan = (NorreBexScanFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(3, scan.appAdapter.getItemCount());

        scan.getBinding().scanButton.performClick();
        // The message is set when the cleaning ends; by then every package has been stopped and
        // the result started.
        await(() -> model.message.getValue() != null);
        StartChainTest.assertTitled("cleaning", activity.getWindow().getDecorView());
        assertEquals(APPS, KillRecorder.killed);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("深度加速已完成", ((PowerAccelerateResult) result.getParcelableExtra("key_header_provider")).message);
        // The screen finishes after handing over to the result page.
        assertTrue(activity.isFinishing());

        // cleaned within the hour: straight to the result page
        FreNorreBexActivity.Companion.launch(app, "cleaner");
        assertEquals(FreResultActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutUsageAccessTheGuideOpens() {
        FreNorreBexActivity activity = launch(AppOpsManager.MODE_IGNORED);
        // Runs the pending fragment work, so the dialog is added and the scan fragment would be
        // too, if one were added.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof NorreBexScanFragment));
        ActionDialog dialog = (ActionDialog) activity.getSupportFragmentManager().findFragmentByTag("usage-permission");
        assertTrue(dialog.getBinding().messageText.getText().toString().contains("使用情况访问权限"));
        // The right button opens the app's own guide screen, not the settings.
        dialog.getBinding().rightButton.performClick();
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(app, FreUsageSettingActivity.class), guide.getComponent());
        FreUsageSettingActivity guideActivity = Robolectric.buildActivity(FreUsageSettingActivity.class, guide).setup().get();
        // The guide itself starts the system usage-access settings.
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(guideActivity).getNextStartedActivity().getAction());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // After a second, the guide's first step is visible.
        assertEquals(View.VISIBLE, guideActivity.step1View.getVisibility());
    }

    @Test
    public void accelerateAnimatesThenOpensTheResultAndCoolsDown() throws Exception {
        // as the home screen's CleanerClickListener calls it, from the clicked view's activity
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FreAccSpeedActivity.Companion.start(FreAccSpeedActivity.companion, home, "cleaner", null, 4);
        Intent intent = shadowOf(home).getNextStartedActivity();
        FreAccSpeedActivity activity = Robolectric.buildActivity(FreAccSpeedActivity.class, intent).setup().get();
        // Finishing marks the end of the animation, after which the result has been started.
        await(activity::isFinishing);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreResultActivity.class.getName(), result.getComponent().getClassName());
        // The finished run records a clean, so the cooldown now applies.
        assertTrue(CleanCooldown.isRecentlyCleaned(app));
        ResultPageTest.header(result, "手机加速已完成");

        FreAccSpeedActivity.Companion.start(FreAccSpeedActivity.companion, home, "cleaner", null, 4);
        result = shadowOf(home).getNextStartedActivity();
        assertEquals(FreResultActivity.class.getName(), result.getComponent().getClassName());
        // The second start, within the cooldown, goes from the calling activity straight to the
        // result, with the already-optimized text.
        assertEquals("您已经优化过了", ((AccelerateResultProvider) result.getParcelableExtra("key_header_provider")).content);
    }
}
