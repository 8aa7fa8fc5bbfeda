/*
 * Guide screen shown next to the system usage access settings. onCreate hides the two step views
 * and sizes both from SystemInfo calls on their context. It then opens the usage access settings
 * page in a new task, pulls this activity's task back to the front, and after one second posts
 * ShowStep1Task on the handler. The second step view gets a FinishClickListener, and onDestroy
 * clears animations on both views.
 */
package com.dravivia.server.ctswifi.function.norrebex;

import com.dravivia.server.ctswifi.R;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zenralix.matrix.SystemInfo;

import app.norrebex.ui.FinishClickListener;
import app.norrebex.ui.ShowStep1Task;

public final class FreUsageSettingActivity extends AppCompatActivity {
    public static final int defaultValue = 0;
    /**
     * Created on the thread running onCreate, so posted tasks run on the main looper.
     */
    public final Handler handler = new Handler();
    public View step1View;
    public View step2View;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fre_usage_setting_guide);
        View findViewById = findViewById(R.id.usage_step1);
        step1View = findViewById;
        View findViewById2 = findViewById(R.id.usage_step2);
        step2View = findViewById2;
        View view = step1View;
        // The step views stay hidden until the delayed task runs.
        view.setVisibility(View.GONE);
        Context context = view.getContext();
        // The layout params are changed in onCreate, before the first layout pass, so the new
        // sizes apply without a requestLayout call.
        view.getLayoutParams().width = SystemInfo.j(context);
        Context context2 = view.getContext();
        view.getLayoutParams().height = SystemInfo.i(context2);
        View view2 = step2View;
        view2.setVisibility(View.GONE);
        Context context3 = view2.getContext();
        view2.getLayoutParams().width = SystemInfo.j(context3);
        Context context4 = view2.getContext();
        view2.getLayoutParams().height = SystemInfo.i(context4);
        view2.setOnClickListener(new FinishClickListener(this));
        try {
            Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // Bring this guide back on top of the system settings screen
            try {
                Object systemService = getSystemService("activity");
                ActivityManager activityManager = null;
                if (systemService instanceof ActivityManager) {
                    activityManager = (ActivityManager) systemService;
                }
                if (activityManager != null) {
                    activityManager.moveTaskToFront(getTaskId(), 0);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Reached only if starting the settings page did not throw; otherwise both step views
            // stay hidden.
            handler.postDelayed(new ShowStep1Task(this), 1000);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        View view = step1View;
        view.clearAnimation();
        View view2 = step2View;
        view2.clearAnimation();
    }
}
