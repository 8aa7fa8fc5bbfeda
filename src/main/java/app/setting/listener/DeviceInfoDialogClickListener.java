/*
 * Builds a multi-line diagnostic report on a settings tap and shows it in an alert dialog, but
 * only for preview channels. The report gathers screen metrics, a fixed version name and code, the
 * channel name, values from SystemInfo, Build fields, two flags from the policy manager's default
 * page and the last attribution if there is one. Each entry is a label, a value and a newline. On
 * any other channel the click does nothing.
 */
package app.setting.listener;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dravivia.server.ctswifi.App;
import com.dravivia.server.ctswifi.function.setting.FreSettingActivity;
import com.zenralix.matrix.SystemInfo;

import app.common.text.util.StringHelper;
import sdk.attribution.AttributionManager;
import sdk.attribution.TrackingCore;
import app.sdk.config.PolicyManager;
import app.sdk.config.store.PreferenceStore;
import app.tracker.util.DebugLog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * description：点击显示设备信息弹窗监听
 */
public final class DeviceInfoDialogClickListener implements View.OnClickListener {
    public DeviceInfoDialogClickListener(final FreSettingActivity deviceInfoDialog) {
        this.activity = deviceInfoDialog;
    }

    @Override
    public final void onClick(View view) {
        final AppCompatActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The version name is a fixed literal rather than read from the package. The version code
        // printed below is also the constant 1.
        String versionName = "1.0.8053";

            Intrinsics.checkNotNullParameter(activity, "ctx");

            // 仅测试渠道弹出设备信息
            boolean isPreview =
                    App.channelName.equals("0") ||
                    App.channelName.equals("A0") ||
                    App.channelName.equals("B0") ||
                    App.channelName.equals("P0") ||
                    StringsKt.contains(App.channelName, "test", true);

        // Preview means the channel is exactly "0", "A0", "B0" or "P0", or contains "test" in any
        // letter case, because the true argument makes the match ignore case. For example,
        // "MyTest2" qualifies and "A01" does not.
        if (isPreview) {
            // The buffer is appended in place throughout and is handed straight to the dialog as
            // its message, since setMessage accepts a CharSequence.
            StringBuffer buffer = new StringBuffer();
                        // Width and height are in pixels. density is the scale factor over 160
                        // dpi, so a densityDpi of 480 shows as a density of 3.0.
                        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            Intrinsics.checkNotNullExpressionValue(displayMetrics, "ctx.resources.displayMetrics");
            buffer.append("ScreenWidth:");
            buffer.append(displayMetrics.widthPixels);
             buffer.append("\n");
             buffer.append("ScreenHeight:");
             buffer.append(displayMetrics.heightPixels);
             buffer.append("\n");
             buffer.append("ScreenDensity:");
             buffer.append(displayMetrics.density);
             buffer.append("\n");
             buffer.append("DensityDPI:");
             buffer.append(displayMetrics.densityDpi);
             buffer.append("\n");
             buffer.append("VersionName:");

            buffer.append(versionName);
                        buffer.append("\n");
                        buffer.append("VersionCode:");
                        buffer.append(1);
                        buffer.append("\n");
                        buffer.append("Channel:");
                        buffer.append(App.channelName);
                        buffer.append("\n");
                        buffer.append("GoogleADID:");
                        buffer.append(SystemInfo.e(activity));
                        buffer.append("\n");
                        buffer.append("UserDimen:");
                        buffer.append(SystemInfo.l(activity));
                        buffer.append("\n");
                        buffer.append("AndroidID:");
                        buffer.append(SystemInfo.e(activity));
                        buffer.append("\n");
                        buffer.append("Build.MANUFACTURER:");
                        // Each appendField call is passed the value, a newline and then the next
                        // entry's label, in that order, so one call closes one entry and opens the
                        // next.
                        StringHelper.appendField(buffer, Build.MANUFACTURER, "\n", "Build.MODEL:");
                        StringHelper.appendField(buffer, Build.MODEL, "\n", "Build.PRODUCT:");
                        StringHelper.appendField(buffer, Build.PRODUCT, "\n", "Build.VERSION.RELEASE:");
                        StringHelper.appendField(buffer, Build.VERSION.RELEASE, "\n", "Build.VERSION.SDK_INT:");
                        buffer.append(Build.VERSION.SDK_INT);
                        buffer.append("\n");
                        buffer.append("policy version code:");
                        buffer.append(PolicyManager.getInstance().getVersionCode());
                        buffer.append("\n");
                        buffer.append("Re:");
                        // Both flags come from the "page_default" page cast to PreferenceStore,
                        // with true passed as the default argument. A page of any other type would
                        // make the cast throw ClassCastException.
                        buffer.append(((PreferenceStore) PolicyManager.getInstance().getPage("page_default")).getBoolean("key_is_verify", true));
                        buffer.append("\n");
                        buffer.append("pause_lazarus:");
                        buffer.append(((PreferenceStore) PolicyManager.getInstance().getPage("page_default")).getBoolean("key_pause_lazarus", true));
                        buffer.append("\n");
                        // With no stored attribution, the else branch passes appendField the
                        // label, the text "null" and a newline, in that order.
                        TrackingCore.Attribution recentAttribution = AttributionManager.getAttribution(activity);
            if (recentAttribution != null) {
                buffer.append("Attribution media source:");
                StringHelper.appendField(buffer, recentAttribution.mediaSource, "\n", "Attribution media adSiteId:");
                StringHelper.appendField(buffer, recentAttribution.adSiteId, "\n", "Attribution media adCampaignId:");
                buffer.append(recentAttribution.adCampaignId);
                buffer.append("\n");
            } else {
                StringHelper.appendField(buffer, "Attribution media source:", "null", "\n");
            }
            // Each preview click builds and shows a new dialog, and no reference to it is kept.
            new AlertDialog.Builder(activity).setMessage(buffer).show();

            // The value from SystemInfo.e is also written to the debug log with the prefix
            // "androidId:".
            DebugLog.log(Intrinsics.stringPlus("androidId:", SystemInfo.e(activity)));
        }
    }

    public final FreSettingActivity activity;
}
