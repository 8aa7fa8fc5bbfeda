/*
 * Runs when the shared view model's cleanTime changes: it stores the current time under
 * DEEP_ACC_CLEAN_TIME in AppPrefs and posts a fixed completion message to message.
 */
package app.norrebex.ui;

import androidx.lifecycle.Observer;

import com.support.prefs.store.AppPrefs;

public final class CleanTimeObserver implements Observer<Long> {
    public final NorreBexCleanFragment fragment;

    public CleanTimeObserver(NorreBexCleanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Long it) {
        NorreBexCleanFragment fragment = this.fragment;
        // remember when the last deep clean finished
        AppPrefs.getInstance().putLong("DEEP_ACC_CLEAN_TIME", System.currentTimeMillis());
        fragment.getActivityViewModel().message.postValue("深度加速已完成");
    }
}
