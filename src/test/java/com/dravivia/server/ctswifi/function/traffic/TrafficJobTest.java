/*
 * Drives the data-usage monitor and its plan screen through Robolectric. NetworkStatsManager is
 * replaced by a shadow whose summary query sums an in-memory list of {type, time, bytes} records.
 * setUp clears those records, puts a real manager on the application so the shadow is reached,
 * grants usage access and marks "no plan" in AppPrefs; tearDown writes the preference values back
 * because AppPrefs outlives each test. Screens are reached as a user would reach them: a click
 * captures the started intent, and the activity is then built from it. Figures arrive
 * asynchronously, so await advances the main looper until a condition holds.
 */
package com.dravivia.server.ctswifi.function.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.INetworkStatsService;
import android.os.Looper;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.ActionDialog;
import app.traffic.listeners.TrafficSettingFragment;
import app.ui.binding.SettingStatusBinding;
import app.ui.binding.TabPagerBindingBase;
import app.ui.binding.TrafficSettingBinding;
import app.ui.binding.TrafficWaveBindingImpl;

import com.dravivia.server.ctswifi.StartChainTest;
import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.ash.FreAshRemovalActivity;
import com.dravivia.server.ctswifi.function.main.FreMainActivity;
import com.dravivia.server.ctswifi.function.norrebex.FreUsageSettingActivity;
import com.dravivia.server.ctswifi.function.setting.FreSettingActivity;
import com.support.prefs.store.AppPrefs;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The data-usage monitor from the home screen and its monthly plan from the setting screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TrafficJobTest.StatsService.class)
public class TrafficJobTest {
    /** The device's usage records {type, time, bytes}; a summary sums those in [start, end]. */
    @Implements(NetworkStatsManager.class)
    public static class StatsService {
        /**
         * Static, so the tests and whatever shadow instance Robolectric creates see the same data;
         * setUp clears records before each test.
         */
        public static final List<long[]> records = new ArrayList<>();
        /**
         * Keeps the last subscriber id passed for each network type, so a test can check which id
         * the mobile query used; it is never cleared, only overwritten per type.
         */
        static final Map<Integer, String> subscriberIds = new HashMap<>();

        @Implementation
        protected NetworkStats.Bucket querySummaryForDevice(int type, String subscriberId, long start, long end) {
            subscriberIds.put(type, subscriberId);
            long bytes = 0;
            // Both ends are inclusive, so a record stamped exactly at start or end counts; a
            // record one millisecond before the month start does not.
            for (long[] r : records) if (r[0] == type && r[1] >= start && r[1] <= end) bytes += r[2];
            NetworkStats.Bucket bucket = new NetworkStats.Bucket();
            // A quarter goes to received and the rest to transmitted, so rx plus tx always gives
            // back the whole sum; for example 412 MB splits into 103 MB rx and 309 MB tx.
            ReflectionHelpers.setField(bucket, "mRxBytes", bytes / 4);
            ReflectionHelpers.setField(bucket, "mTxBytes", bytes - bytes / 4);
            return bucket;
        }
    }

    /**
     * The product is computed in int and then widened; 1048576 fits easily, and the tests multiply
     * it as a long afterwards.
     */
    private static final long MB = 1024 * 1024;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StatsService.records.clear();
        // Must run before any activity asks for NETWORK_STATS_SERVICE, or the code under test
        // would get no manager.
        statsService(app);
        // Usage access is granted by default; the dialog test overrides it with MODE_IGNORED.
        usageAccess(AppOpsManager.MODE_ALLOWED);
        // -1 stands for "no plan set", as the Wi-Fi branch and the red-threshold checks rely on.
        AppPrefs.getInstance().putLong("traffic_warn_setting", -1L);
    }

    @After
    public void tearDown() {
        // AppPrefs is one instance for the whole run
        for (String job : new String[]{"traffic_warn_setting", "SIGNAL_OPTING_TIME", "DEEP_ACC_CLEAN_TIME"}) {
            // The plan key goes back to -1 (no plan), the two job timestamps to 0.
            AppPrefs.getInstance().putLong(job, job.startsWith("traffic") ? -1L : 0L);
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds, each advancing 50 ms of looper time and sleeping 10 ms of real time
        // so background threads can post back; that is about 15 s of virtual time before giving
        // up.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // Fails the test if the condition is still false after the last round.
        assertTrue(done.getAsBoolean());
    }

    /** The text of the last toast; utilcode's ToastUtils shows it in a view of its own. */
    private static String toast() {
        // Reads the message TextView inside the toast's custom view; this needs at least one toast
        // to have been shown.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Robolectric registers no stats service; the application's is then the shadowed manager. */
    public static void statsService(Application app) {
        // Builds the manager through its hidden constructor with a null binder; the summary query
        // it serves is the shadowed one above.
        shadowOf(app).setSystemService(Context.NETWORK_STATS_SERVICE, ReflectionHelpers.callConstructor(NetworkStatsManager.class,
                ReflectionHelpers.ClassParameter.from(Context.class, app),
                ReflectionHelpers.ClassParameter.from(INetworkStatsService.class, null)));
    }

    private void usageAccess(int mode) {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Sets the usage-stats app op for this app's uid and package, which decides whether the
        // monitor shows its figures or the permission dialog.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    /** The home screen (policy agreed) and a click on its bottom item 3, "流量监控". */
    private FreTrafficActivity openFromHome() {
        // Both splash flags are stored as already answered before FreMainActivity is set up.
        app.getSharedPreferences("fre_splash", 0).edit().putBoolean("policy_agreement", true)
                .putBoolean("permission_des_dialog", true).commit();
        FreMainActivity main = Robolectric.buildActivity(FreMainActivity.class).setup().get();
        // Idling lets the bottom list bind its rows before a view holder is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView bottom = StartChainTest.toolBinding(main).recyclerList;
        // Adapter position 2 is the third bottom item.
        bottom.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The intent is captured rather than followed; building the activity from it carries over
        // whatever extras the home screen set.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FreTrafficActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FreTrafficActivity.class, intent).setup().get();
    }

    /** The plan screen as the setting screen's traffic item opens it. */
    private TrafficSettingBinding planScreen() {
        // A fresh setting screen is built on each call, so the plan screen always reads its values
        // from stored state.
        Robolectric.buildActivity(FreSettingActivity.class).setup().get().getBinding().trafficItem.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        FreTrafficSettingActivity plan = Robolectric.buildActivity(FreTrafficSettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return plan.getBinding();
    }

    private static TrafficWaveBindingImpl page(FreTrafficActivity activity, int duration) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Matches on the fragment's duration field; the tests use 1 for the month page.
            if (f instanceof TrafficSettingFragment && ((TrafficSettingFragment) f).duration == duration) {
                return (TrafficWaveBindingImpl) ((TrafficSettingFragment) f).getBinding();
            }
        }
        // Fails loudly when no page with that duration has been added.
        throw new AssertionError("no page " + duration);
    }

    @Test
    public void withoutUsageAccessTheDialogLeadsToTheGuide() {
        usageAccess(AppOpsManager.MODE_IGNORED);
        FreTrafficActivity activity = openFromHome();
        shadowOf(Looper.getMainLooper()).idle();
        // Without usage access the content stays invisible and the "usage-permission" dialog is
        // shown instead.
        assertEquals(View.INVISIBLE, activity.getBinding().scrollContainer.getVisibility());
        ActionDialog dialog = (ActionDialog) activity.getSupportFragmentManager().findFragmentByTag("usage-permission");
        // The dialog's right button must lead to the usage-access guide screen.
        dialog.getBinding().rightButton.performClick();
        assertEquals(FreUsageSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMonitorShowsMonthAndDayAgainstThePlanTypedInTheSettings() throws Exception {
        // Phone-state permission plus a subscriber id let the mobile query carry that id, which is
        // checked further down.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId("460001234567890");
        Calendar c = Calendar.getInstance();
        // Midnight today; setting the day of month to 1 afterwards gives midnight on the first of
        // the month.
        for (int field : new int[]{Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND}) c.set(field, 0);
        long today = c.getTimeInMillis();
        c.set(Calendar.DAY_OF_MONTH, 1);
        long month = c.getTimeInMillis();
        // The record at month - 1 falls before the month range, so this month's mobile total is
        // 412 + 100 = 512 MB; Wi-Fi has 2048 MB, shown as 2.0 GB.
        StatsService.records.add(new long[]{ConnectivityManager.TYPE_MOBILE, month - 1, 900 * MB});
        StatsService.records.add(new long[]{ConnectivityManager.TYPE_MOBILE, month, 412 * MB});
        StatsService.records.add(new long[]{ConnectivityManager.TYPE_MOBILE, today, 100 * MB});
        StatsService.records.add(new long[]{ConnectivityManager.TYPE_WIFI, today, 2048 * MB});

        TrafficSettingBinding plan = planScreen();
        // Saving with an empty field only shows a toast; saving "0" is refused the same way.
        plan.titleText.performClick();
        assertEquals("输入不能为空", toast());
        plan.inputField.setText("0");
        plan.titleText.performClick();
        assertEquals("输入不能为0", toast());
        plan.inputField.setText("1024");
        // The unit chosen here makes 1024 a 1024 MB plan, as the 50% at 512 MB below shows.
        plan.countText.performClick();
        plan.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A valid save closes the plan screen.
        assertTrue(((FreTrafficSettingActivity) plan.getRoot().getContext()).isFinishing());

        FreTrafficActivity activity = openFromHome();
        TabPagerBindingBase tabs = activity.getBinding();
        // The day tab gets its text once the queries have finished, so waiting on it also covers
        // the month tab.
        await(() -> tabs.tabLayout.getTabAt(1).getText() != null);
        assertEquals("本月512.0MB", tabs.tabLayout.getTabAt(0).getText().toString());
        // on the first of the month all of the month's use is today's
        assertEquals(today == month ? "当日512.0MB" : "当日100.0MB", tabs.tabLayout.getTabAt(1).getText().toString());
        assertEquals("460001234567890", StatsService.subscriberIds.get(ConnectivityManager.TYPE_MOBILE));
        TrafficWaveBindingImpl monthPage = page(activity, 1);
        // 512 of 1024 MB used gives 50%, with 1024 - 512 = 512 MB left.
        assertEquals("已用50%，剩512.0MB", monthPage.mboundView5.getText().toString());
        assertEquals(50, monthPage.waveView.getProcess());

        // Wi-Fi in the title bar: no plan applies
        tabs.titleBar.findViewById(R.id.wifi_tab).performClick();
        await(() -> "本月2.0GB".contentEquals(tabs.tabLayout.getTabAt(0).getText()));
        assertEquals("当日2.0GB", tabs.tabLayout.getTabAt(1).getText().toString());
        // For Wi-Fi only the used label is shown and the wave is hidden, since the plan covers
        // mobile data.
        assertEquals("已使用", monthPage.mboundView5.getText().toString());
        assertEquals(View.GONE, monthPage.waveView.getVisibility());

        // the warning text opens the plan screen, which reads the plan back
        monthPage.mboundView6.performClick();
        assertEquals(FreTrafficSettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Reopening the plan screen must show the stored 1024 and the update caption on its
        // button.
        TrafficSettingBinding again = planScreen();
        assertEquals("1024", again.inputField.getText().toString());
        assertEquals("更新设置", again.titleText.getText().toString());
    }

    @Test
    public void jobsDoneWithinTheHourAreLeftOutAndARowOpensItsJob() throws Exception {
        long now = System.currentTimeMillis();
        // 59 minutes ago is still within the hour, so this job is hidden just like the two stamped
        // now.
        AppPrefs.getInstance().putLong("SIGNAL_OPTING_TIME", now - 59 * 60_000L);
        AppPrefs.getInstance().putLong("DEEP_ACC_CLEAN_TIME", now);
        app.getSharedPreferences("memory_clean", 0).edit().putLong("time", now).commit();
        FreTrafficActivity activity = openFromHome();
        RecyclerView list = activity.getBinding().recyclerList;
        // Waits for the adapter to fill; rows are then read from the laid-out children.
        await(() -> list.getAdapter().getItemCount() > 0);
        Set<String> names = new HashSet<>();
        View drain = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            SettingStatusBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            names.add(row.valueText.getText().toString());
            if ("清灰排水".contentEquals(row.valueText.getText())) drain = list.getChildAt(i);
        }
        // Six jobs remain once the three recent ones are left out.
        assertEquals(new HashSet<>(Arrays.asList("摄像头检测", "网络评测", "归属地查询", "信道检测", "清灰排水", "超级省电")), names);
        drain.performClick();
        assertEquals(FreAshRemovalActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Opening a job closes the monitor behind it.
        assertTrue("the monitor closes behind the job", activity.isFinishing());
    }

    @Test
    public void aPlanInGigabytesCapsTheWarningAtItsSize() {
        TrafficSettingBinding plan = planScreen();
        // "2" with the summaryText unit stores a 2048 MB plan, which is what the figures below
        // assume.
        plan.inputField.setText("2");
        plan.summaryText.performClick();
        plan.titleText.performClick();
        ActTrafficViewModel vm = new ActTrafficViewModel();
        // 1024 MB against a 2048 MB plan gives 50 and 1.0 GB left.
        ActTrafficViewModel.UiState half = new ActTrafficViewModel.UiState(vm, 1024 * MB, 1, 1);
        assertEquals(50, half.getProgress());
        assertEquals("已用50%，剩1.0GB", half.getTrafficDesc());
        // 3072 MB exceeds the plan; progress is capped at 100 and the remainder floors at 0B.
        ActTrafficViewModel.UiState over = new ActTrafficViewModel.UiState(vm, 3072 * MB, 1, 1);
        assertEquals(100, over.getProgress());
        assertEquals("已用100%，剩0B", over.getTrafficDesc());
        // Only the third argument changed, from 1 to 2, and progress becomes -1.
        assertEquals(-1, new ActTrafficViewModel.UiState(vm, 1024 * MB, 2, 1).getProgress());

        // without a plan, over 10 GB this month turns the figures red
        AppPrefs.getInstance().putLong("traffic_warn_setting", -1L);
        // 10 GB is 10240 MB; 10241 MB turns red while exactly 10240 MB stays green, so the
        // threshold is strictly greater.
        assertEquals(Color.parseColor("#FFFF2500"), new ActTrafficViewModel.UiState(vm, 10241 * MB, 1, 1).getTrafficTextColor());
        assertEquals(Color.parseColor("#FF007A4F"), new ActTrafficViewModel.UiState(vm, 10240 * MB, 1, 1).getTrafficTextColor());
    }
}
