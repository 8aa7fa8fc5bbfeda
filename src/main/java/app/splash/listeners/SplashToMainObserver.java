package app.splash.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.main.FreMainActivity;
import com.dravivia.server.ctswifi.function.splash.FreSplashActivity;

import kotlin.jvm.internal.Intrinsics;

//处理在启动页直接进入主界面
public final class SplashToMainObserver implements Observer {

    public final FreSplashActivity activity;

    public SplashToMainObserver(FreSplashActivity freSplashActivity) {
        this.activity = freSplashActivity;
    }

    /**
     * The emitted value is ignored; any emission opens the main screen, unless the hot start
     * (EXTRA_GOTO_MAIN false) only shows the splash over the page the user left.
     */
    @Override
    public final void onChanged(Object obj) {
        FreSplashActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity, FreMainActivity.class);
        // The main activity is started before the splash finishes, so Back does not return to the
        // splash.
        if (activity.getIntent().getBooleanExtra("EXTRA_GOTO_MAIN", true)) {
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
