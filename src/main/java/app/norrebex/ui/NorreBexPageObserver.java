package app.norrebex.ui;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.norrebex.FreNorreBexActivity;

/**
 * Observes a Long but ignores its value. Any emission swaps the activity to a new cleaning
 * fragment.
 */
public final class NorreBexPageObserver implements Observer<Long> {
    public final FreNorreBexActivity activity;

    public NorreBexPageObserver(FreNorreBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Long it) {
        FreNorreBexActivity activity = this.activity;
        // switch to the cleaning page
        activity.showFragment(new NorreBexCleanFragment());
    }
}
