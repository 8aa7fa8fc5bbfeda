/*
 * Maps a string tag to a fragment action and always returns Unit. Four tags open screens directly.
 * The two detail tags start FreSignalActivity only when a context exists, location is available
 * and READ_PHONE_STATE is granted, and any other tag does nothing.
 */
package app.tool.ui.header;

import android.content.Context;

import com.dravivia.server.ctswifi.function.main.FreToolManagerFragment;
import com.dravivia.server.ctswifi.function.signal.FreSignalActivity;

import app.device.util.LocationUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pub.devrel.easypermissions.EasyPermissions;

public final class TagClickHandler implements Function1<String, Unit> {
    public final FreToolManagerFragment fragment;
    public TagClickHandler(FreToolManagerFragment freToolManagerFragment) {
        this.fragment = freToolManagerFragment;
    }

    @Override
    public Unit invoke(String str) {
        // A null tag throws here, before the switch, which would throw on a null string anyway.
        Intrinsics.checkNotNullParameter(str, "tag");
        switch (str) {
            case "wifi_list":
                this.fragment.openWifiList(true);
                break;
            case "channel":
                this.fragment.openChannelPage();
                break;
            case "camera":
                this.fragment.openCameraFeature();
                break;
            case "evaluation_wifi_list":
                this.fragment.openWifiListFeature();
                break;
            case "helper_click_wifi_to_detail": {
                Context context = this.fragment.getContext();
                // If any of the three conditions fails the tag is ignored silently, with no prompt
                // or fallback.
                if (context != null && LocationUtilsKt.isLocationAvailable(context)) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    if (EasyPermissions.hasPermissions(context, "android.permission.READ_PHONE_STATE")) {
                        // The Wi-Fi detail path passes 2 and the mobile detail path passes 1 as
                        // the second argument.
                        FreSignalActivity.Companion.start(context, 2);
                        break;
                    }
                }
                break;
            }
            case "helper_click_mobile_to_detail": {
                Context context2 = this.fragment.getContext();
                if (context2 != null && LocationUtilsKt.isLocationAvailable(context2)) {
                    Intrinsics.checkNotNullParameter(context2, "context");
                    if (EasyPermissions.hasPermissions(context2, "android.permission.READ_PHONE_STATE")) {
                        FreSignalActivity.Companion.start(context2, 1);
                        // Only the mobile path dismisses the controller's mobile bubble, after the
                        // activity start; a null mTopHeaderHelper throws here, once the activity
                        // has already been started.
                        ToolTabController toolTabController = this.fragment.mTopHeaderHelper;
                        if (toolTabController != null) {
                            toolTabController.dismissMobileBubble(context2);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mTopHeaderHelper");
                            throw null;
                        }
                    }
                }
                break;
            }
        }
        // Unit comes back whether or not an action ran, so callers cannot tell a handled tag from
        // an ignored one.
        return Unit.INSTANCE;
    }
}
