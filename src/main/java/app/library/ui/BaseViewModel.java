package app.library.ui;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel whose subclasses free what they hold (handlers, running scans) in release(), which runs
 * when the ViewModel is cleared.
 */
public class BaseViewModel extends ViewModel {

    public void release() {
    }

    @Override
    protected void onCleared() {
        release();
    }
}
