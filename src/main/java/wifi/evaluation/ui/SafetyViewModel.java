/*
 * Holds the safety page's checklist, finished flag and progress value. It also owns a main-looper
 * handler whose callback runs the timed step chain and the 90 ms progress loop. The fragment
 * starts both, and release stops them.
 */
package wifi.evaluation.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.library.ui.BaseViewModel;

import wifi.evaluation.model.EvaluationItem;

import java.util.List;

public final class SafetyViewModel extends BaseViewModel {
    public final MutableLiveData<List<EvaluationItem>> safetyItems = new MutableLiveData<>();
    public final MutableLiveData<Boolean> finished = new MutableLiveData<>();
    public final MutableLiveData<Float> progress = new MutableLiveData<>();
    /**
     * The handler uses the main looper, so LiveData.setValue in the callback runs on the main
     * thread, as setValue requires.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new SafetyHandlerCallback(this));

    public final void advanceProgress() {
        // The next tick is scheduled before the value is updated, so every call keeps the loop
        // alive. On the first call the null value becomes 0 and then 0.01.
        this.handler.sendEmptyMessageDelayed(2068, 90L);
        if (this.progress.getValue() == null) {
            this.progress.setValue(Float.valueOf(0.0f));
        }
        Float value = this.progress.getValue();
        if (value != null) {
            this.progress.setValue(Float.valueOf(value.floatValue() + 0.01f));
        }
    }

    @Override // app.library.ui.BaseViewModel
    public void release() {
        // Passing null removes every pending message and callback, which stops both the step chain
        // and the progress loop.
        this.handler.removeCallbacksAndMessages(null);
    }
}
