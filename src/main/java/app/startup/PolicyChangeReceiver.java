/*
 * On each broadcast, splits the current policy value into a version and a group and reports them
 * as an event_policy_changed event. It then reloads the app's verify flag and flushes
 * EventTracker. For example, 0x0000000300000007 gives version 7 and group 3.
 */
package app.startup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.sdk.config.PolicyManager;
import sdk.analytics.EventTracker;

import com.dravivia.server.ctswifi.App;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class PolicyChangeReceiver extends BroadcastReceiver {
    public final App app;

    public PolicyChangeReceiver(App app) {
        this.app = app;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // low 32 bits: policy version, high 32 bits: policy group
        long lRef = PolicyManager.getInstance().getPolicyValue();
        JSONObject jSONObject = new JSONObject();
        // Each putOpt has its own try, so a failure on one key still lets the other key be added
        // before the event is sent.
        try {
            jSONObject.putOpt("policy_version", Integer.valueOf((int) lRef));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jSONObject.putOpt("policy_group", Integer.valueOf((int) (lRef >> 32)));
        } catch (JSONException e3) {
            e3.printStackTrace();
        }
        EventTracker.track("event_policy_changed", jSONObject);
        // A null app throws here, after the event is tracked but before the flag reload and flush.
        App app = this.app;
        Objects.requireNonNull(app);
        app.loadVerifyFlag();
        // The flush runs while holding EventTracker's class monitor, so it cannot interleave with
        // other code synchronized on that class.
        synchronized (EventTracker.class) {
            EventTracker.instance.flush();
        }
    }
}
