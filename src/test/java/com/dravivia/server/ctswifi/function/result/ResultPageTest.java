/*
 * Checks the page shown after a job finishes: a header built from a provider, a list of other jobs
 * to try, and where a row click leads. Each test starts the page through the companion's start,
 * builds the activity from the recorded intent and idles the main looper before reading any views.
 * The jobs listed depend on last-run times kept in the AppPrefs singleton and in per-job shared
 * preferences. For that reason setUp zeroes the AppPrefs times, and tests mark jobs as recent
 * through recent. texts and header are public statics that other job tests use to check a result
 * page.
 */
package com.dravivia.server.ctswifi.function.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.accelerate.AccelerateResultProvider;
import app.norrebex.ui.PowerAccelerateResult;
import app.result.ui.ResultBean;
import app.result.ui.ResultCard;
import app.result.ui.ResultViewModel;

import com.dravivia.server.ctswifi.function.filemanager.FileManagerJobTest;
import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.accspeed.FreAccSpeedActivity;
import com.dravivia.server.ctswifi.function.ads.AdsPageName;
import com.dravivia.server.ctswifi.function.ash.FreAshRemovalActivity;
import com.support.prefs.store.AppPrefs;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultPageTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppPrefs is one instance for the whole run: no job ran recently unless a test says so
        AppPrefs.getInstance().putLong("DEEP_ACC_CLEAN_TIME", 0L);
        AppPrefs.getInstance().putLong("SIGNAL_OPTING_TIME", 0L);
    }

    /** Starts the page with the intent FreResultActivity.start builds. */
    private FreResultActivity open(ResultCard card) {
        // Started from the application context, so Robolectric records the intent on the
        // application's shadow instead of launching anything.
        FreResultActivity.companion.start(app, card, AdsPageName.AdsPage.ACCELERATE);
        Intent intent = shadowOf(app).getNextStartedActivity();
        FreResultActivity activity = Robolectric.buildActivity(FreResultActivity.class, intent).setup().get();
        // idle runs only the tasks that are already due; unlike idleFor, it does not move the
        // clock forward.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Set<FreResultType> types(FreResultActivity activity) {
        // An EnumSet drops duplicates, so when its size matches the data size, every listed type
        // is distinct.
        Set<FreResultType> types = EnumSet.noneOf(FreResultType.class);
        for (Object bean : activity.getAdapter().getData()) types.add(((ResultBean) bean).type);
        return types;
    }

    /** The texts shown (laid out with a height) under view. */
    public static void texts(View view, Set<String> out) {
        // Text views with zero height, such as those never laid out, are skipped, so the set holds
        // only texts that are actually on screen.
        if (view instanceof TextView && view.getHeight() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Recurses depth-first through every child, so text views nested inside containers are
            // collected as well.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Opens the result page a job started; its header shows these texts above the list and its dimming. */
    public static FreResultActivity header(Intent result, String... texts) {
        FreResultActivity page = Robolectric.buildActivity(FreResultActivity.class, result).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View top = page.getBinding().mTopContainer;
        Set<String> shown = new HashSet<>();
        texts(top, shown);
        // Requires only that the given texts are present and allows others. The collected set
        // becomes the failure message.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(texts)));
        // The list's parent and the dimming overlay must each be hidden or begin at or below the
        // header's bottom edge, so neither one covers the header.
        for (View below : new View[] {(View) page.getBinding().mRecyclerView.getParent(), page.getBinding().mOverlayView}) {
            assertTrue(below.getVisibility() == View.GONE || below.getTop() >= top.getBottom());
        }
        return page;
    }

    private void recent(String prefs) {
        // Stores the current time under "time" in the named preferences file, which the page
        // treats as that job's last run. commit writes synchronously, so the page sees the value
        // when it is built.
        app.getSharedPreferences(prefs, 0).edit().putLong("time", System.currentTimeMillis()).commit();
    }

    @Test
    public void showsTheJobsHeaderAndSixOtherJobsThenBackCloses() {
        FreResultActivity activity = open(new AccelerateResultProvider("您已经优化过了"));
        Set<String> header = new HashSet<>();
        texts(activity.getBinding().mTopContainer, header);
        assertTrue(header.contains("您已经优化过了"));
        Set<String> title = new HashSet<>();
        texts(activity.getBinding().mTitleBar, title);
        assertTrue(title.contains(activity.getString(R.string.fre_acc_speed_title)));

        // Six rows with six distinct types, and none of them is the accelerate job that the header
        // reports.
        assertEquals(6, activity.getAdapter().getData().size());
        assertEquals(6, types(activity).size());
        assertFalse(types(activity).contains(FreResultType.ACC_SPEED));
        // laidOut gives the RecyclerView a layout pass so its rows exist as child views; all six
        // must be present.
        RecyclerView list = FileManagerJobTest.laidOut(activity.getBinding().mRecyclerView);
        assertEquals(6, list.getChildCount());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void jobsThatRanRecentlyAreLeftOut() {
        // Signal boost, memory clean and battery are marked as run just now, and what the page
        // lists must be exactly the six types below.
        AppPrefs.getInstance().putLong("SIGNAL_OPTING_TIME", System.currentTimeMillis());
        recent("memory_clean");
        recent("battery");
        FreResultActivity activity = open(new PowerAccelerateResult("深度加速已完成"));
        assertEquals(EnumSet.of(FreResultType.CAMERA_DETECTION, FreResultType.NETWORK_SCORE_EVALUATION,
                FreResultType.PHONE_NUMBER_QUERY, FreResultType.TRAFFIC_STATE, FreResultType.CHANNEL,
                FreResultType.DASHING_DRAIN_AWAY_WATER), types(activity));

        // a row click opens its job and closes the page
        RecyclerView list = FileManagerJobTest.laidOut(activity.getBinding().mRecyclerView);
        // Maps each visible row back to its bean through the row's adapter position, then clicks
        // the row whose type is the water drain job.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((ResultBean) activity.getAdapter().getData().get(list.getChildAdapterPosition(row))).type
                    == FreResultType.DASHING_DRAIN_AWAY_WATER) row.performClick();
        }
        assertEquals(FreAshRemovalActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The click both starts the ash removal page and finishes this one.
        assertTrue(activity.isFinishing());
    }

    /** Clicks the item on a fresh page (a click on a closing page is ignored) and returns what it starts. */
    private Intent click(FreResultType type) {
        FreResultActivity activity = open(new PowerAccelerateResult("x"));
        // Calls the adapter's listener directly with the bean kept in ResultViewModel.beans, so
        // the type need not be among the visible rows.
        activity.getAdapter().listener.onItemClick(ResultViewModel.beans.get(type));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void accelerateItemOpensTheJobOrItsResultWithinTheCooldown() {
        // With no recent memory clean, the accelerate item opens the accelerate job itself.
        assertEquals(FreAccSpeedActivity.class.getName(), click(FreResultType.ACC_SPEED).getComponent().getClassName());

        // After a memory clean marked as just now, the same item goes straight to a result page
        // whose header provider is the accelerate one.
        recent("memory_clean");
        Intent result = click(FreResultType.ACC_SPEED);
        assertEquals(FreResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getParcelableExtra("key_header_provider") instanceof AccelerateResultProvider);
    }
}
