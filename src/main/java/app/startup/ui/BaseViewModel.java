package app.startup.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Base ViewModel - ViewModel基类，持有当前页面的Context
 */
public class BaseViewModel extends ViewModel {
    
    /**
     * 当前页面的Context
     */
    public final MutableLiveData<Context> contextLiveData = new MutableLiveData<>();

    /**
     * 获取当前Context，未设置时返回null
     */
    public final Context getContext() {
        // Null before a fragment sets it and after onDestroyView or onCleared.
        return this.contextLiveData.getValue();
    }

    /**
     * Frees what a subclass holds (listeners, running work); runs when the ViewModel is cleared.
     */
    public void release() {
    }

    /**
     * setValue needs the main thread, which is where onCleared runs.
     */
    @Override
    public void onCleared() {
        release();
        // 清空Context引用，防止内存泄漏
        this.contextLiveData.setValue(null);
    }
}
