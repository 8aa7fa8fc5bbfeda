/*
 * Drives the number location screen through Robolectric. Each test opens the screen the way the
 * home screen does, then types, pastes or queries numbers through its view binding and checks the
 * button state and the result text. The JVM default locale is forced to China for each test and
 * put back afterwards, alongside the zh-rCN resource qualifier. openWithClip sets the clipboard
 * before calling open, so the screen sees the clip when it starts.
 */
package com.dravivia.server.ctswifi.function.phonenumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import app.ui.binding.PhoneNumberBinding;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Number location lookup, opened as the home screen's bottom item opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class PhoneNumberJobTest {
    /**
     * Captured when the test instance is created, before setUp changes the default, so tearDown
     * can restore whatever default the run had.
     */
    private final Locale before = Locale.getDefault();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Set for each test and undone in tearDown, because the default locale is JVM-wide and
        // would otherwise carry into later tests.
        Locale.setDefault(Locale.CHINA);
    }

    @After
    public void tearDown() {
        Locale.setDefault(before);
    }

    private PhoneNumberBinding open() {
        // The home screen starts it from its activity.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // start only records an intent on the home activity's shadow. The screen is then built
        // from that intent, so whatever start put in it, such as the "home" source, reaches the
        // screen.
        FrePhoneNumberActivity.start(home, "home");
        Intent intent = shadowOf(home).getNextStartedActivity();
        FrePhoneNumberActivity activity = Robolectric.buildActivity(FrePhoneNumberActivity.class, intent).setup().get();
        // Advances the main looper 700 ms so that delayed setup work has run before the binding is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        return activity.getBinding();
    }

    /**
     * Requires the query button to be enabled for the given number before clicking. Only 11-digit
     * input enables it, so callers pass 11 digits. Returns the result text the click left.
     */
    private static String query(PhoneNumberBinding b, String number) {
        b.etPhoneText.setText(number);
        assertTrue(b.btnQuery.isEnabled());
        b.btnQuery.performClick();
        return b.tvPhoneMess.getText().toString();
    }

    @Test
    public void numbersOfTwoCarriersGiveTheirPlaceAndCarrier() {
        PhoneNumberBinding b = open();
        String mobile = query(b, "13800138000");
        String telecom = query(b, "18912345678");
        assertTrue(mobile, mobile.endsWith(" 中国移动"));
        assertTrue(telecom, telecom.endsWith(" 中国电信"));
        // Each result ends with a space and a four-character carrier name, so dropping the last
        // five characters leaves the place. For a 20-character result this is substring(0, 15).
        String mobilePlace = mobile.substring(0, mobile.length() - 5);
        assertFalse(mobilePlace.isEmpty());
        // Numbers of different carriers must resolve to different places, so a lookup that
        // returned one fixed place would fail here.
        assertNotEquals(mobilePlace, telecom.substring(0, telecom.length() - 5));
    }

    @Test
    public void theButtonIsOnOnlyForElevenDigits() {
        PhoneNumberBinding b = open();
        assertFalse(b.btnQuery.isEnabled());
        b.etPhoneText.setText("1380013800");
        assertFalse(b.btnQuery.isEnabled());
        // Thirteen digits are cut to the first eleven, so the field caps its length at 11, and the
        // button turns on for the shortened value.
        b.etPhoneText.setText("1380013800099");
        assertEquals("13800138000", b.etPhoneText.getText().toString());
        assertTrue(b.btnQuery.isEnabled());
        b.etPhoneText.setText("");
        assertFalse(b.btnQuery.isEnabled());
        // Sent as key events rather than through setText so the field's input filtering applies:
        // the digit is kept, while the minus and the space are rejected.
        for (int key : new int[] {KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_MINUS, KeyEvent.KEYCODE_SPACE}) {
            b.etPhoneText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        assertEquals("only digits can be typed", "1", b.etPhoneText.getText().toString());
    }

    private PhoneNumberBinding openWithClip(String text) {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("n", text));
        return open();
    }

    @Test
    public void aNumberOnTheClipboardIsOfferedAndPasted() {
        PhoneNumberBinding b = openWithClip("13800138000");
        // The offer is a fixed prompt followed by the clip's number. Clicking it fills etPhone,
        // which is a different field from the etPhoneText used by query.
        assertEquals("点击输入：13800138000", b.tvProlongTime.getText().toString());
        b.tvProlongTime.performClick();
        assertEquals("13800138000", b.etPhone.getText().toString());
        assertTrue(b.btnQuery.isEnabled());
    }

    @Test
    public void aClipOfElevenWithAnUnderscoreIsNotOffered() {
        // The clip is eleven characters but not all digits, so no offer text is shown, and
        // clicking the blank offer must leave the query button off.
        PhoneNumberBinding b = openWithClip("138_0013800");
        assertEquals("", b.tvProlongTime.getText().toString());
        b.tvProlongTime.performClick();
        assertFalse("the query would crash on the underscore", b.btnQuery.isEnabled());
    }
}
