package wifi.evaluation.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.library.ui.BaseViewModel;

import wifi.evaluation.model.EvaluationItem;
import wifi.network.Config;

import java.util.List;

/**
 * WIFI信息监测
 */
public final class WifiInfoViewModel extends BaseViewModel {
    public final MutableLiveData<List<EvaluationItem>> itemsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> connectedLiveData = new MutableLiveData<>();

    public final MutableLiveData<Float> progressLiveData = new MutableLiveData<>();

    /**
     * Uses the main looper, so the callback may call setValue on the LiveData fields.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new EvaluationHandlerCallback(this));

    public Config currentNetwork;

    @Override
    public void release() {
        // Remove any pending posts of callbacks and sent messages whose obj is token.
        // If token is null, all callbacks and messages will be removed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Schedules message 2 in 90 ms and adds 0.01 to the progress. A null value starts at 0, so the
     * first call leaves 0.01. Must run on the main thread.
     */
    public final void startProgress() {
        handler.sendEmptyMessageDelayed(2, 90L);

        if (progressLiveData.getValue() == null) {
            progressLiveData.setValue(0F);
        }

        Float progress = progressLiveData.getValue();
        if (progress != null) {
            progressLiveData.setValue(progress + 0.01f);
        }
    }
}
