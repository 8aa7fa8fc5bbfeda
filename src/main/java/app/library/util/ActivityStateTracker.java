/*
 * Counts the started activities, so each move to the background or foreground is posted once. A
 * stop and restart caused by an activity being recreated for a configuration change posts nothing.
 * Lifecycle callbacks run on the main thread, which setValue requires.
 */
package app.library.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.dravivia.server.ctswifi.cleanlib.common.utils.State;

import java.util.ArrayList;

/**
 * Keeps the app's open activities and posts an ActivityState when the app goes to the background
 * (its last started activity stops) or comes back to the foreground (the first one starts).
 */
public final class ActivityStateTracker implements Application.ActivityLifecycleCallbacks {
    public static final MutableLiveData<ActivityState> stateData = new MutableLiveData<>();
    private final ArrayList<Activity> activities = new ArrayList<>();
    /**
     * Activities between onStart and onStop; only a change from 0 to 1 or from 1 to 0 can post.
     */
    private int started;
    /**
     * Set by each stop and cleared by the next start. Example, rotating the only activity: the
     * stop drops started to 0 with the flag true, so no BACKGROUND; the new instance raises it to
     * 1 and sees the flag, so no FOREGROUND.
     */
    private boolean changingConfigurations;

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityStateTracker());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0 && !changingConfigurations) stateData.setValue(new ActivityState(State.FOREGROUND, activities));
        changingConfigurations = false;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        changingConfigurations = activity.isChangingConfigurations();
        if (--started == 0 && !changingConfigurations) stateData.setValue(new ActivityState(State.BACKGROUND, activities));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
