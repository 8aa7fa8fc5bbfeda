package app.signal.ui;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.signal.FreSignalActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Finishes the signal activity whenever the observed value changes. The value itself is ignored.
 */
public final class ActivityFinishObserver implements Observer {
    public final FreSignalActivity activity;

    public ActivityFinishObserver(FreSignalActivity freSignalActivity) {
        this.activity = freSignalActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Activity freSignalActivity = this.activity;
        Intrinsics.checkNotNullParameter(freSignalActivity, "this$0");
        freSignalActivity.finish();
    }
}
