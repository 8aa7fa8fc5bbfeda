/*
 * Watches app foreground and background changes to decide when to relaunch the splash screen on a
 * warm return. Going to the background stores the current time in HotStartAdManager.lastShowTime.
 * Coming back more than 30 seconds later scans the open activities and may start FreSplashActivity
 * in a new task. Each foreground return with a non-null activity list resets the timestamp to 0,
 * so one background period leads to at most one check.
 */
package app.startup;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.library.util.ActivityState;
import app.common.text.util.StringHelper;

import com.dravivia.server.ctswifi.App;
import com.dravivia.server.ctswifi.cleanlib.common.utils.State;
import com.dravivia.server.ctswifi.function.ads.HotStartAdManager;
import com.dravivia.server.ctswifi.function.splash.FreSplashActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProcessObserver implements Observer {
    public static final ProcessObserver      instance      = new ProcessObserver();

    @Override
    public final void onChanged(Object o) {
        // The value is cast to ActivityState, so this observer must only be attached to LiveData
        // carrying that type.
        ActivityState activityState = (ActivityState) o;
        if (activityState.state == State.BACKGROUND) {
            HotStartAdManager.Companion.getInstance().lastShowTime = System.currentTimeMillis();
        } else if (activityState.state == State.FOREGROUND) {
            HotStartAdManager manager = HotStartAdManager.Companion.getInstance();
            ArrayList<Activity> arrayList = activityState.activities;
            // A null activity list leaves lastShowTime as it is, so the next foreground return
            // still measures from the original background time.
            if (arrayList != null) {
                long backgroundTime = manager.lastShowTime;
                // 0 means no background time is pending, for example on the first foreground event
                // or after an earlier return already used it.
                if (backgroundTime != 0) {
                    long elapsed = System.currentTimeMillis() - backgroundTime;
                    manager.lastShowTime = 0;
                    // For example, returning after 45 s gives elapsed 45000 > 30000 and runs the
                    // scan; after 20 s nothing is shown, but the timestamp is still cleared.
                    if (TimeUnit.SECONDS.toMillis(30) < elapsed) {
                        // Starts true, so an empty activity list shows the splash.
                        boolean showSplash = true;
                        Iterator<Activity> it = arrayList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Activity activity = it.next();
                            String name = activity.getClass().getName();
                            Intrinsics.checkNotNullExpressionValue(name, "name");
                            // An activity under the main.ads or main.outside subpackages stops the
                            // scan with no splash, through the false assignment below.
                            if (!StringsKt.startsWith(name, "com.dravivia.server.ctswifi.main.ads", false)) {
                                String name2 = activity.getClass().getName();
                                Intrinsics.checkNotNullExpressionValue(name2, "name");
                                if (!StringsKt.startsWith(name2, "com.dravivia.server.ctswifi.main.outside", false)) {
                                    String name3 = activity.getClass().getName();
                                    Intrinsics.checkNotNullExpressionValue(name3, "name");
                                    // Activities from the app's own package or com.apowersoft are
                                    // allowed and the scan continues; any other package stops the
                                    // scan without a splash.
                                    if (!StringsKt.startsWith(name3, "com.dravivia.server.ctswifi", false)) {
                                        String name4 = activity.getClass().getName();
                                        Intrinsics.checkNotNullExpressionValue(name4, "name");
                                        if (!StringsKt.startsWith(name4, "com.apowersoft", false)) {
                                            // activity from another package: no splash
                                            showSplash = false;
                                            break;
                                        }
                                    }
                                    // An allowed activity that is FreSplashActivity also stops the
                                    // scan without a splash.
                                    if (!(activity instanceof FreSplashActivity)) {
                                        continue;
                                    }
                                }
                            }
                            showSplash = false;
                            break;
                        }
                        StringBuilder builder = StringHelper.newBuilder("isToShowSplash activity size is ");
                        builder.append(arrayList.size());
                        builder.append(" ret is ");
                        builder.append(showSplash);
                        Log.d("process_observer", builder.toString());
                        if (showSplash) {
                            String activityNames = "";
                            // Joins every activity class name with a trailing ';', so two
                            // activities A and B give "A;B;".
                            int size = arrayList.size() - 1;
                            if (size >= 0) {
                                int i = 0;
                                while (true) {
                                    int next = i + 1;
                                    Activity activity2 = arrayList.get(i);
                                    activityNames = activityNames + activity2.getClass().getName() + ';';
                                    if (next <= size) {
                                        i = next;
                                    } else {
                                        break;
                                    }
                                }
                            }
                            String str2 = "source";
                            Intrinsics.checkNotNullParameter(activityNames, str2);
                            Application application = App.mApplication;
                            if (application == null) {
                                // App.mApplication must be set before any foreground event reaches
                                // here, otherwise this throws.
                                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                                throw null;
                            }
                            Intent intent = new Intent(application, FreSplashActivity.class);
                            // The splash receives false for EXTRA_GOTO_MAIN and the joined
                            // activity names as GOTO_MAIN_SOURCE.
                            intent.putExtra("EXTRA_GOTO_MAIN", false);
                            intent.putExtra("GOTO_MAIN_SOURCE", activityNames);
                            // Android requires this flag when starting an activity from an
                            // Application context.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            application.startActivity(intent);
                        }
                    }
                }
            }
        }
    }
}
