/*
 * Holds a main-looper handler and the integer state LiveData that ExitStateRunnable sets.
 */
package app.ui.exit;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.startup.ui.BaseViewModel;

public final class ExitViewModel extends BaseViewModel {
    /**
     * Uses the main looper, so runnables posted here may call setValue on stateData.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final MutableLiveData<Integer> stateData = new MutableLiveData<>();
}
