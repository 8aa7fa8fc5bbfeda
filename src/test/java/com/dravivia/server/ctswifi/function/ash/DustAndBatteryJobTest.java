/*
 * Drives the dust-removal and battery-saving screens under Robolectric, from clicks on the home
 * binding to the started result page, and checks the sound, vibration, volume and battery figures
 * along the way. Time passes only through idle, which moves the main looper's clock, so each
 * delayed step runs when a test idles past it. Each call to next consumes one started intent,
 * builds that activity and runs it through setup. A tone must be registered before a screen
 * creates its MediaPlayer, so the player gets a 5000 ms length. All tests read the same
 * application, audio manager and vibrator shadow through the fields.
 */
package com.dravivia.server.ctswifi.function.ash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import app.device.util.ClickThrottle;
import app.dialog.ash.DustResultProvider;
import app.library.clean.scan.DuplicateScanner;
import app.library.util.ClickDebouncer;
import app.ui.binding.ExtendedBindingBase;
import app.ui.binding.FragmentBatteryOptBinding;
import battery.saving.BatteryResultProvider;
import battery.saving.BatterySavingScanFragment;

import com.dravivia.server.ctswifi.StartChainTest;
import com.dravivia.server.ctswifi.function.filemanager.FileManagerJobTest;
import com.dravivia.server.ctswifi.function.result.ResultPageTest;
import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.battery.FreBatteryOptActivity;
import com.dravivia.server.ctswifi.function.main.FreMainActivity;
import com.dravivia.server.ctswifi.function.result.FreResultActivity;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import androidx.fragment.app.DialogFragment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;

/** Dust removal and battery saving, from the home screen's clicks to the result page. */
@RunWith(RobolectricTestRunner.class)
public class DustAndBatteryJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The audio manager reports the stream volumes that the screens raise and that tests expect to
     * be restored after destroy.
     */
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    /**
     * This shadow of the system vibrator reports whether the screen is vibrating at the moment of
     * the check.
     */
    private final ShadowVibrator vibrator = shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));

    /**
     * Runs every main-looper task due within the given seconds of virtual time. For example,
     * idle(3) runs the updates of the first 3 s of the tone.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks a different start.
     * With no start left, the intent is null and getComponent throws a NullPointerException.
     */
    private <T extends Activity> ActivityController<T> next(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The home screen as the launcher reaches it with the policy agreed. */
    private ExtendedBindingBase home() {
        FreMainActivity main = StartChainTest.home();
        // Runs the home screen's delayed work before its binding is clicked.
        idle(1);
        return StartChainTest.toolBinding(main);
    }

    /** A click past the app's 100 ms throttle and 400 ms debounce. */
    private static void click(View view) {
        // Moving the static last click time 500 ms back clears both the 100 ms and the 400 ms
        // windows. The null check is there because no debouncer may exist before the first click.
        ClickThrottle.lastClickTime -= 500;
        if (ClickDebouncer.instance != null) ClickDebouncer.instance.lastClickTimes.clear();
        view.performClick();
    }

    /** A 5 s tone for the raw sound, named as Robolectric's MediaPlayer.create(context, id) names it. */
    private void tone(int raw) {
        // MediaInfo(5000, 0) gives a duration of 5000 ms and no preparation delay, so the tone
        // ends between the 3 s and 6 s idles.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + raw),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    @Test
    public void dustRemovalRaisesTheVolumePlaysThenOpensTheResultAndRestores() {
        tone(R.raw.earpiece);
        // Starting at 3 gives the restore after destroy a known value to compare against.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        home().tvSpeedFunDeashing.performClick();
        ActivityController<FreAshRemovalActivity> screen = next(FreAshRemovalActivity.class);
        FreAshRemovalActivity activity = screen.get();
        click(activity.getBinding().earpieceCleanButton);
        // Tapping the earpiece button raises the music stream to its maximum before playback
        // starts.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        MediaPlayer player = activity.mediaPlayer;
        assertTrue(player.isPlaying());
        assertTrue(vibrator.isVibrating());
        idle(3);
        // At 3 s into the 5000 ms tone, the bar stands at 3000.
        assertEquals(3000, activity.getBinding().cleanProgress.getProgress());

        idle(3); // the tone ends
        // Six seconds in all is past the 5 s tone, so the player is released, the vibration stops
        // and the screen finishes on its own.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertFalse(vibrator.isVibrating());
        assertTrue(activity.isFinishing());
        ResultPageTest.header(shadowOf(app).getNextStartedActivity(), "手机清灰已完成");
        // The volume is restored only when the screen is destroyed, so the check comes after
        // destroy.
        screen.pause().stop().destroy();
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void stopEndsTheCleaningWithoutResultAndDrainageHasItsOwnTitle() {
        tone(R.raw.earpiece);
        // Both sounds are registered because this test plays the cleaning and then the drainage.
        tone(R.raw.speaker);
        // This path uses the voice-call stream, not the music stream, so that stream is set to 2
        // and checked.
        audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 2, 0);
        FreAshRemovalActivity.launch(app, "cleaner");
        ActivityController<FreAshRemovalActivity> screen = next(FreAshRemovalActivity.class);
        FreAshRemovalActivity activity = screen.get();
        click(activity.getBinding().cleanButton);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
        MediaPlayer player = activity.mediaPlayer;
        // A second tap on the same button stops the cleaning at once: the player reaches END and
        // the vibration ends.
        click(activity.getBinding().cleanButton);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertFalse(vibrator.isVibrating());
        idle(6);
        // Even 6 s after the stop, no activity has started, so stopping cancels the result rather
        // than delaying it.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.getBinding().earpieceCleanButton.getVisibility());
        activity.onBackPressed();
        // idle(0) runs the pending fragment commit so the "back" dialog can be found.
        idle(0);
        DialogFragment prompt = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("back");
        FileManagerJobTest.text(prompt.getDialog().getWindow().getDecorView(), "继续").performClick();
        assertFalse("继续 stays on the task", activity.isFinishing());

        // After switching to the drainage tab, the same clean button runs that task to its end.
        click(activity.getBinding().drainageTab);
        click(activity.getBinding().cleanButton);
        idle(6);
        DustResultProvider header = next(FreResultActivity.class).get().getIntent().getParcelableExtra("key_header_provider");
        assertEquals("手机排水已完成", header.content);
        screen.pause().stop().destroy();
        // The voice-call stream returns to its earlier value of 2 on destroy.
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
    }

    /** The scan page of the battery screen that was started. */
    private FragmentBatteryOptBinding batteryPage() {
        // Waits one second so the battery screen can add its fragment, which sits first in the
        // manager and holds the scan page.
        FreBatteryOptActivity activity = next(FreBatteryOptActivity.class).get();
        idle(1);
        return ((BatterySavingScanFragment) activity.getSupportFragmentManager().getFragments().get(0)).getBinding();
    }

    @Test
    public void batteryScreenShowsTheBatteryFiguresThenSavesAndOpensTheResult() {
        // The temperature is in tenths of a degree and the voltage in millivolts, so 305 is shown
        // as 30.5℃ and 3850 as 3.9V.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 75).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 305).putExtra(BatteryManager.EXTRA_VOLTAGE, 3850)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        BatteryManager manager = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        // The charge counter is in microampere-hours and the current in microamperes. A negative
        // current means discharging, so these are 3000 mAh at 500 mA.
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 3_000_000);
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -500_000);
        // Empty preferences mean no earlier save counts as recent, which gives the 待优化 state and
        // the delay offer.
        app.getSharedPreferences("battery", 0).edit().clear().commit();
        DuplicateScanner.instance = null; // one per process; an earlier test's holds that test's application
        home().tvSpeedFunBatterySaving.performClick();
        FragmentBatteryOptBinding page = batteryPage();
        Set<String> shown = new HashSet<>();
        // Collects the text of every view under the page root, so each figure is checked wherever
        // it sits.
        ResultPageTest.texts(page.getRoot(), shown);
        // 3000 mAh left at 500 mA: 6 hours; 75 % gives 75 * 12 / 100 = 9 minutes
        for (String figure : new String[] {"6.0小时", "3000mAh", "30.5℃", "3.9V", "Li-ion", "点击延迟续航9分钟", "电池状态：待优化"}) {
            assertTrue(figure + " in " + shown, shown.contains(figure));
        }
        click(page.actionButton);
        idle(9); // the optimization takes 6 to 8 s
        assertTrue(next(FreResultActivity.class).get().getIntent().getParcelableExtra("key_header_provider") instanceof BatteryResultProvider);

        // saved within the half hour: the page shows the level, no offer, and its button opens the result
        FreBatteryOptActivity.launch(Robolectric.buildActivity(Activity.class).setup().get(), "result");
        // The save just made is recorded, so this launch shows the level line instead of the
        // offer.
        page = batteryPage();
        assertEquals("当前电量：75%", page.tvBatteryState.getText().toString());
        assertEquals(View.GONE, page.tvDelayTime.getVisibility());
        click(page.actionButton);
        idle(1);
        // A second after the tap, the result screen must have started; next asserts its class.
        next(FreResultActivity.class);
    }
}
