package com.dravivia.server.ctswifi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWifiInfo;
import speedtest.SpeedTestServer;
import com.dravivia.server.ctswifi.cleanlib.function.filemanager.control.FileDataProviderTest;
import com.dravivia.server.ctswifi.function.filemanager.FileManagerJobTest;
import com.dravivia.server.ctswifi.function.traffic.TrafficJobTest;
import app.traffic.listeners.TrafficStatsHelper;

/**
 * The start of the app here (no device): runs the launcher activity under Robolectric, follows
 * the activities it starts, lets the main looper run the screens' timers, then prints the
 * activity that shows with its view tree (and its open dialogs') and saves a screenshot to target/start.png.
 * -Dclick=name1,name2 clicks the views with those id names, else taps the views that show that
 * text, in turn (in the newest dialog, else in the screen; "back" presses back, "type:abc" types abc into
 * the first text field that shows), following what
 * they start; -Dwifi sets the Wi-Fi networks around the device, -Dtraffic its mobile data usage.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = TrafficJobTest.StatsService.class)
public class AppStart {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(AppStart.class, "start"));
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        wifi(System.getProperty("wifi", ""));
        files(System.getProperty("files", ""));
        traffic(System.getProperty("traffic", ""));
        // the device's Bluetooth and location are on
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // the device plays sounds: each lasts 30 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 0));
        // the device has 8 GB of memory, 3 GB of it available
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 8_000_000_000L;
        memory.availMem = 3_000_000_000L;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        Activity activity = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        if (activity == null) return;
        activity = follow(activity);
        String clicks = System.getProperty("click", "");
        for (String name : clicks.split(",")) {
            if (name.isEmpty()) continue;
            System.out.println("click " + name);
            if (name.equals("back")) {
                activity.onBackPressed();
                activity = follow(activity);
                continue;
            }
            // the newest dialog that shows it first (the app's dialogs are windows of their own), then the screen
            List<View> roots = new ArrayList<>();
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                if (dialogs.get(i).isShowing()) roots.add(dialogs.get(i).getWindow().getDecorView());
            }
            roots.add(activity.getWindow().getDecorView());
            int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
            View view = null;
            for (int i = 0; view == null && id != 0 && i < roots.size(); i++) view = roots.get(i).findViewById(id);
            if (name.startsWith("type:") && (view = shownField(roots.get(0))) != null) {
                ((TextView) view).setText(name.substring(5));
            } else if (view != null) {
                view.performClick();
            } else if ((view = shownText(roots, name)) != null) {
                FileManagerJobTest.touch(view);
            } else {
                System.out.println("  no such view");
                continue;
            }
            activity = follow(activity);
        }
        // -Dwait=N: N more seconds for a long job (the speed test) to run on
        for (long end = System.currentTimeMillis() + 1000 * Long.getLong("wait", 0); System.currentTimeMillis() < end; ) {
            activity = follow(activity);
        }
        System.out.println("showing: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, "");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("dialog:");
                print(dialog.getWindow().getDecorView(), "");
            }
        }
        save(root);
    }

    /**
     * Runs the looper a while, answers a permission request as a user who allows it, then starts
     * each activity that was started, until none is. One that closes at once (a permission
     * request) hands its result back to the one below, which resumes; when the screen itself
     * closes, the one below it shows again.
     */
    private static Activity follow(Activity activity) {
        for (int i = 0; i < 10; i++) {
            settle(activity);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            Activity started = start(next);
            if (started == null) break;
            settle(started);
            if (!started.isFinishing()) {
                activity = started;
            } else {
                if (shadowOf(activity).getNextStartedActivityForResult() != null) {
                    shadowOf(activity).receiveResult(next, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
                }
                controllers.get(activity).pause().resume();
            }
        }
        return below(activity);
    }

    /** The newest started activity that is still open, resumed, when that one has closed. */
    private static Activity below(Activity activity) {
        if (!activity.isFinishing()) return activity;
        Activity open = activity;
        for (Activity a : controllers.keySet()) if (!a.isFinishing()) open = a;
        if (open != activity) controllers.get(open).pause().resume();
        return open;
    }

    private static ShadowActivity.PermissionsRequest answered;

    /** Lets the screen's timers and background loads run, and allows what it asks for. */
    private static void settle(Activity activity) {
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                System.out.println("allowed: " + String.join(", ", request.requestedPermissions));
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[request.requestedPermissions.length]);
            }
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The device's storage is there, 64 GB with 16 GB free; -Dfiles=Download/a.txt,DCIM/b.txt puts files of
     * the same content on it, a .jpg or .png one a picture of one plain colour.
     */
    private static void files(String paths) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 15_625_000, 3_906_250, 3_906_250);
        for (String path : paths.split(",")) {
            if (path.isEmpty()) continue;
            File file = FileDataProviderTest.write(path, "same content");
            String name = path.toLowerCase(Locale.ROOT);
            if (!name.endsWith(".jpg") && !name.endsWith(".png")) continue;
            Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.rgb(0x4c, 0x8b, 0xf5));
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
    }

    /**
     * The device counts its data usage (the stand-in stats service); -Dtraffic=986,36: its mobile
     * data usage, MB this month and MB of it today.
     */
    private static void traffic(String usage) {
        TrafficJobTest.statsService(RuntimeEnvironment.getApplication());
        if (usage.isEmpty()) return;
        String[] mb = usage.split(",");
        long month = Long.parseLong(mb[0]) << 20, today = Long.parseLong(mb[1]) << 20;
        TrafficJobTest.StatsService.records.add(new long[]{ConnectivityManager.TYPE_MOBILE, TrafficStatsHelper.INSTANCE.monthStartTime(), month - today});
        TrafficJobTest.StatsService.records.add(new long[]{ConnectivityManager.TYPE_MOBILE, TrafficStatsHelper.INSTANCE.dayStartTime(), today});
    }

    /**
     * -Dwifi=Home:-55,Cafe:-40: the Wi-Fi networks around this device (SSID:dBm), the first one
     * connected, with this machine's loopback address; the speed test's server (the stand-in) on
     * loopback too.
     */
    private static void wifi(String networks) throws Exception {
        if (networks.isEmpty()) return;
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> results = new ArrayList<>();
        String[] specs = networks.split(",");
        for (int i = 0; i < specs.length; i++) {
            String[] spec = specs[i].split(":");
            results.add(ShadowScanResult.newInstance(spec[0], String.format("02:00:00:00:00:%02x", i + 1),
                    "[WPA2-PSK-CCMP][ESS]", Integer.parseInt(spec[1]), 2412 + 5 * (i % 11)));
        }
        shadowOf(wifi).setScanResults(results);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(results.get(0).SSID);
        shadowOf(info).setBSSID(results.get(0).BSSID);
        shadowOf(info).setRssi(results.get(0).level);
        shadowOf(info).setFrequency(results.get(0).frequency);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(info).setInetAddress(InetAddress.getLoopbackAddress());
        shadowOf(info).setLinkSpeed(72);
        shadowOf(wifi).setConnectionInfo(info);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        SpeedTestServer server = new SpeedTestServer(InetAddress.getLoopbackAddress().getHostAddress(), 16 << 20);
        app.getSharedPreferences("fre_speed_test", Context.MODE_PRIVATE).edit().putString("server_url", server.url()).commit();
    }

    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new LinkedHashMap<>();

    private static Activity start(Intent intent) {
        System.out.println("started: " + intent.getComponent().getClassName());
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            System.out.println("  not in the build yet: " + e.getMessage());
            return null;
        }
    }

    /** The first shown text view whose text is that name. */
    private static View shownText(List<View> roots, String text) {
        for (View root : roots) {
            ArrayList<View> found = new ArrayList<>();
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) if (v.isShown() && ((TextView) v).getText().toString().equals(text)) return v;
        }
        return null;
    }

    /** The first text field that shows under root, which a user types into. */
    private static View shownField(View root) {
        if (root instanceof EditText && root.isShown()) return root;
        if (!(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View field = shownField(((ViewGroup) root).getChildAt(i));
            if (field != null) return field;
        }
        return null;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName()).append(" " + view.getWidth() + "x" + view.getHeight());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    private static void save(View root) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }
}
